/*
 * Shows who liked a post. The "result" argument is parsed as a JSON array of liker objects and
 * handed to LikesAdapter. The adapter draws one row per entry, with the liker's name and an avatar
 * loaded by Picasso. The adapter keeps the same array object the fragment parsed, and an empty
 * array makes the list switch to noLikesTextView.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.R;
import com.galvino.ne.server_connection.Url;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The users who liked a post, from "result": the post's likes as a JSON array [{id, name, image}].
 */
public class AstragramLikesForPostFragment extends Fragment {

    public static final long serialVersionUID = 0L;

    public View view;
    public ListView likesListView;
    /**
     * Starts as an empty array, so if parsing fails the adapter still gets a valid zero-length
     * list and the empty view shows.
     */
    public JSONArray likes = new JSONArray();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_likes_for_post, container, false);

        likesListView = (ListView) view.findViewById(R.id.likesListView);

        try {
            // Any failure here is caught below and leaves likes empty, whether the arguments are
            // missing, the key is absent or the text is not a JSON array.
            likes = new JSONArray(getArguments().getString("result"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        likesListView.setAdapter(new LikesAdapter(likes));
        // setEmptyView makes the ListView hide itself and show noLikesTextView whenever getCount()
        // returns 0.
        likesListView.setEmptyView(view.findViewById(R.id.noLikesTextView));

        return view;
    }

    /** One row per liker: avatar and name. */
    public static class LikesAdapter extends BaseAdapter {

        private final JSONArray likes;

        public LikesAdapter(JSONArray likes) {
            this.likes = likes;
        }

        @Override
        public int getCount() {
            return likes.length();
        }

        @Override
        public Object getItem(int position) {
            return likes.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Rows are recycled, so a new row is inflated only when the ListView offers none to
            // reuse. Every field is rewritten below, so no earlier liker's data stays in a reused
            // row.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.astragram_like_row, parent, false);
            }
            JSONObject liker = likes.optJSONObject(position);
            ((TextView) row.findViewById(R.id.likerNameTextView)).setText(liker.optString("name"));
            // The liker's image path is appended to Url.avatarUrl. The same drawable serves as the
            // placeholder while loading and as the image when loading fails.
            Picasso.with(parent.getContext()).load(Url.avatarUrl + liker.optString("image"))
                    .placeholder(R.drawable.astragram_avatar).error(R.drawable.astragram_avatar)
                    .into((ImageView) row.findViewById(R.id.likerImageView));
            return row;
        }
    }
}
