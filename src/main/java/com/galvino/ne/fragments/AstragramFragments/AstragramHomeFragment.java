/*
 * Shows the feed of posts from a reply passed as the "result" argument, with one
 * AstragramPostModel per entry of its posts array. Three server replies are told apart by f.
 * "addlike" copies the server's like state and count into the matching post. "loadcomments" opens
 * AstragramCommentsForPostFragment over the feed, with this fragment as its target. "delpost"
 * removes the post. astragramPostModels is shared: the adapter draws from it and the comments
 * screen writes into it, and each change is followed by notifyDataSetChanged. A reply with success
 * 0 only shows an error.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.models.AstragramPostModel;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The astragram feed: the posts of the "result" reply (astagram/loadposts or loadtagposts), with
 * likes, comments, options, details and the picture or PDF of each.
 */
public class AstragramHomeFragment extends Fragment implements Response.Listener, Response.ErrorListener, DialogInterface.OnClickListener {

    public static final long serialVersionUID = 0L;

    public View view;
    public ListView astragramListView;
    public TextView astragramEmptyTextView;
    /**
     * Read and changed directly by AstragramCommentsForPostFragment, which writes comment counts
     * into its entries.
     */
    public ArrayList<AstragramPostModel> astragramPostModels = new ArrayList<>();
    public AstragramAdapter astragramAdapter;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * The position onClick uses to choose the post whose id is sent for deletion.
     */
    public int index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_home, container, false);

        astragramListView = (ListView) view.findViewById(R.id.astragramListView);
        astragramEmptyTextView = (TextView) view.findViewById(R.id.astragramEmptyTextView);

        loginSharedPreferences = new LoginSharedPreferences();

        try {
            // If parsing fails partway, the posts read so far stay in the list and the rest are
            // dropped.
            JSONArray posts = new JSONObject(getArguments().getString("result")).getJSONObject("result").getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                astragramPostModels.add(new AstragramPostModel(posts.getJSONObject(i)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        astragramAdapter = new AstragramAdapter(this);
        astragramListView.setAdapter(astragramAdapter);
        astragramListView.setEmptyView(astragramEmptyTextView);

        return view;
    }

    // load the comments of the post, shown by AstragramCommentsForPostFragment when they come
    public void loadComments(int position) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            // position indexes astragramPostModels as it stands when the call is made.
            params.put("postid", astragramPostModels.get(position).getPostId());

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.loadcommentsUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "comments");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // options of the user's own post: delete it
    public void optionsDialog(int position) {
        // This fragment is the positive button's listener, so confirming runs onClick below;
        // cancel has no listener and just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.astragram_options)
                .setMessage(R.string.astragram_delete_post_confirm)
                .setPositiveButton(R.string.astragram_delete_post, this)
                .setNegativeButton(R.string.astragram_cancel, null)
                .show();
    }

    // the post's details
    public void showDialog(String details) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.astragram_details_title)
                .setMessage(details)
                .setPositiveButton(R.string.action_ok, null)
                .show();
    }

    // delete confirmed in the options dialog: delete the post at index
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The post at index is the one sent; it leaves the list only when the "delpost" reply
        // arrives.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("postid", astragramPostModels.get(index).getPostId());

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.deletePostUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "delpost");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
        // Dismissed only when the static dialog exists, so a failure with no dialog shown does not
        // throw here.
        if (ConnectionVolley.dialog != null) {
            ConnectionVolley.dialog.dismiss();
        }
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            String f = jsonObject.getString("f");
            JSONObject result = jsonObject.getJSONObject("result");

            // A success of 0 stops here for every f value.
            if (result.getInt("success") == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
            } else if (f.equals("addlike")) {
                // the server's count and state, in case they differ from the ones shown at once
                for (AstragramPostModel post : astragramPostModels) {
                    if (post.getPostId().equals(result.getString("postid"))) {
                        post.setLiked(result.getString("liked"));
                        post.setTotalLikes(result.getString("totallikes"));
                    }
                }
                astragramAdapter.notifyDataSetChanged();
            } else if (f.equals("loadcomments")) {
                AstragramCommentsForPostFragment astragramCommentsForPostFragment = new AstragramCommentsForPostFragment();
                Bundle bundle = new Bundle();
                // The whole reply text is handed on; the comments screen parses its "result"
                // object itself.
                bundle.putString("result", response.toString());
                astragramCommentsForPostFragment.setArguments(bundle);
                // The target lets the comments screen reach astragramPostModels and the adapter to
                // update comment counts.
                astragramCommentsForPostFragment.setTargetFragment(this, 0);

                // add rather than replace keeps this feed alive under the comments screen, so Back
                // returns to it with the counts already updated.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeFragmentContainer, astragramCommentsForPostFragment).addToBackStack("").commit();
            } else if (f.equals("delpost")) {
                // Walks backwards so removing an entry does not skip the one after it; every post
                // with the matching id is removed.
                for (int i = astragramPostModels.size() - 1; i >= 0; i--) {
                    if (astragramPostModels.get(i).getPostId().equals(result.getString("postid"))) {
                        astragramPostModels.remove(i);
                    }
                }
                astragramAdapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), getResources().getString(R.string.astragram_post_deleted), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The feed's rows; AstragramHomeFragment$AstragramAdapter$1..$7 are their listeners. */
    public static class AstragramAdapter extends BaseAdapter {

        /**
         * this$0 is the fragment whose list and stored user id every row is drawn from.
         */
        public final AstragramHomeFragment this$0;

        public AstragramAdapter(AstragramHomeFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public int getCount() {
            // The list is read live, so changes from onResponse or the comments screen show after
            // notifyDataSetChanged.
            return this$0.astragramPostModels.size();
        }

        @Override
        public Object getItem(int position) {
            return this$0.astragramPostModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Recycled rows keep old content, so every view and visibility is set again below.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.astragram_post_row, parent, false);
            }
            AstragramPostModel post = this$0.astragramPostModels.get(position);

            ImageView autherImageView = (ImageView) row.findViewById(R.id.autherImageView);
            ImageView postImageView = (ImageView) row.findViewById(R.id.postImageView);
            TextView pdfTextView = (TextView) row.findViewById(R.id.pdfTextView);
            TextView detailsTextView = (TextView) row.findViewById(R.id.detailsTextView);
            TextView likeButton = (TextView) row.findViewById(R.id.likeButton);
            TextView likesCountTextView = (TextView) row.findViewById(R.id.likesCountTextView);
            TextView commentButton = (TextView) row.findViewById(R.id.commentButton);
            TextView commentsCountTextView = (TextView) row.findViewById(R.id.commentsCountTextView);
            TextView optionsTextView = (TextView) row.findViewById(R.id.optionsTextView);

            ((TextView) row.findViewById(R.id.autherNameTextView)).setText(post.getAutherName());
            ((TextView) row.findViewById(R.id.dateTextView)).setText(post.getDate());
            Picasso.with(parent.getContext()).load(Url.avatarUrl + post.getAutherImage())
                    .placeholder(R.drawable.astragram_avatar).error(R.drawable.astragram_avatar).into(autherImageView);

            // A file type of "1" shows the picture loaded from Url.astragramUrl; any other value
            // hides it and shows the PDF label instead.
            if (post.getFileType().equals("1")) {
                postImageView.setVisibility(View.VISIBLE);
                pdfTextView.setVisibility(View.GONE);
                Picasso.with(parent.getContext()).load(Url.astragramUrl + post.getPostImage())
                        .placeholder(R.drawable.astragram_picture).error(R.drawable.astragram_picture).into(postImageView);
            } else {
                postImageView.setVisibility(View.GONE);
                pdfTextView.setVisibility(View.VISIBLE);
            }

            detailsTextView.setText(post.getDetails());
            // Only "1" counts as liked; any other value shows the unliked text and background.
            boolean liked = post.getLiked().equals("1");
            likeButton.setText(liked ? R.string.astragram_liked : R.string.astragram_like);
            likeButton.setBackgroundResource(liked ? R.drawable.astragram_like_on : R.drawable.astragram_like_off);
            // The count strings are format resources, filled with the stored counts as text.
            likesCountTextView.setText(row.getResources().getString(R.string.astragram_likes_count, post.getTotalLikes()));
            commentsCountTextView.setText(row.getResources().getString(R.string.astragram_comments_count, post.getTotalComments()));
            // Options appear only on posts whose author id equals the stored user id.
            optionsTextView.setVisibility(post.getAutherId().equals(this$0.loginSharedPreferences.getId(parent.getContext())) ? View.VISIBLE : View.GONE);

            // New listeners are made on every bind, each with the adapter and this row's position,
            // so a recycled row never keeps an old position.
            likesCountTextView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$1(this, position));
            commentButton.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$2(this, position));
            commentsCountTextView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$3(this, position));
            likeButton.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$4(this, position));
            optionsTextView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$5(this, position));
            postImageView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$6(this, position));
            // The picture and the PDF label get the same listener class with the same position,
            // and only one of them is visible.
            pdfTextView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$6(this, position));
            detailsTextView.setOnClickListener(new AstragramHomeFragment$AstragramAdapter$7(this, position));

            return row;
        }
    }
}
