/*
 * Shows the comments of one post and lets the signed-in user add a comment or delete their own.
 * Its "result" argument holds the whole loadcomments reply as a JSON string. onCreateView reads
 * postid and the comments array from that reply's "result" object. CommentsAdapter draws rows
 * straight from the comments field. Add and delete replies both carry the post's full new comments
 * array, which replaces the field before the list is redrawn, and the new count is written into
 * the matching post of the target AstragramHomeFragment. Each row's delete button is tagged with
 * its position, which confirmDelete and deleteComment use as an index into comments.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The comments of one post, from the "result" reply of comments/loadcomments: lists them, adds
 * one, and deletes the user's own after the confirm dialog.
 */
public class AstragramCommentsForPostFragment extends Fragment implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public static final long serialVersionUID = 0L;

    public View view;
    public ListView commentsListView;
    public TextView noCommentsTextView, sendCommentButton;
    public EditText commentEditText;
    public Dialog dialog;
    public LoginSharedPreferences loginSharedPreferences;
    public String postId;
    /**
     * Starts empty so the adapter has a list even when the arguments cannot be parsed; the array
     * is replaced whole, never edited in place.
     */
    public JSONArray comments = new JSONArray();
    public CommentsAdapter commentsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_comments_for_post, container, false);

        commentsListView = (ListView) view.findViewById(R.id.commentsListView);
        noCommentsTextView = (TextView) view.findViewById(R.id.noCommentsTextView);
        sendCommentButton = (TextView) view.findViewById(R.id.sendCommentButton);
        commentEditText = (EditText) view.findViewById(R.id.commentEditText);

        loginSharedPreferences = new LoginSharedPreferences();

        try {
            // A missing or bad argument leaves postId null and comments empty, so the list shows
            // the empty view.
            JSONObject result = new JSONObject(getArguments().getString("result")).getJSONObject("result");
            postId = result.getString("postid");
            comments = result.getJSONArray("comments");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        commentsAdapter = new CommentsAdapter(this);
        commentsListView.setAdapter(commentsAdapter);
        commentsListView.setEmptyView(noCommentsTextView);

        sendCommentButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendCommentButton:
                addComment();
                break;
            case R.id.deleteCommentButton:
                // The tag is the row's position, set in CommentsAdapter.getView, so it indexes
                // comments as they stood when the row was drawn.
                confirmDelete((Integer) v.getTag());
                break;
        }
    }

    private void addComment() {
        // Trimmed, so a comment of only spaces counts as empty and is refused; the trimmed text is
        // what gets sent.
        String comment = commentEditText.getText().toString().trim();
        if (comment.equals("")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.astragram_empty_comment), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("postid", postId);
            params.put("comment", comment);

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.addcommentUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "comments");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // asks before deleting the comment at index
    private void confirmDelete(int index) {
        // A new dialog on each request, replacing any earlier one in the field; the confirm
        // listener is given the index to delete.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.astragram_confirm_dialog);
        dialog.findViewById(R.id.confirmButton).setOnClickListener(new AstragramCommentsForPostFragmentConfirmClickListener(this, index));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new AstragramCommentsForPostFragmentDismissClickListener(this));
        dialog.show();
    }

    // deletes the comment at index
    public void deleteComment(int index) {
        // An index past the end of comments makes getJSONObject throw, which the catch below
        // prints, and nothing is sent.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("commentid", comments.getJSONObject(index).getString("id"));

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.deleteCommentsUrl, this, this, params, getActivity(), 1);
            // Uses the same "comments" tag as adding, so both share one name in AppController's
            // queue.
            AppController.getInstance().addToRequestQueue(connectionVolley, "comments");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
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

            // A success of 0 gets the same message for adding and deleting, and the list and field
            // stay as they were.
            if (result.getInt("success") == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
            } else if (f.equals("addcomment") || f.equals("delomment")) {
                if (f.equals("addcomment")) {
                    // The text is cleared only when the reply confirms an add, so a failed send
                    // keeps what was typed.
                    commentEditText.setText("");
                }
                // The reply's array replaces the list whole, so delete tags on rows drawn before
                // now index into the new array.
                comments = result.getJSONArray("comments");
                commentsAdapter.notifyDataSetChanged();

                // the feed's comment count of this post
                if (getTargetFragment() instanceof AstragramHomeFragment) {
                    AstragramHomeFragment home = (AstragramHomeFragment) getTargetFragment();
                    for (int i = 0; i < home.astragramPostModels.size(); i++) {
                        if (home.astragramPostModels.get(i).getPostId().equals(postId)) {
                            // The count is the array length as text: after deleting one of five
                            // comments, the reply holds four and the feed shows "4" for every post
                            // with this id.
                            home.astragramPostModels.get(i).setTotalComments(String.valueOf(comments.length()));
                        }
                    }
                    home.astragramAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The comment rows; the user's own carry a delete button. */
    public static class CommentsAdapter extends BaseAdapter {

        private final AstragramCommentsForPostFragment fragment;

        public CommentsAdapter(AstragramCommentsForPostFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The count and the items are read from the fragment's comments field on every call, so
         * replacing the field and calling notifyDataSetChanged is enough to redraw.
         */
        @Override
        public int getCount() {
            return fragment.comments.length();
        }

        @Override
        public Object getItem(int position) {
            // optJSONObject returns null rather than throwing for an index out of range or an
            // entry that is not an object.
            return fragment.comments.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Recycled rows are reused as they are, so every view in them is set again below;
            // otherwise data from an earlier comment would stay.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.astragram_comment_row, parent, false);
            }
            JSONObject comment = fragment.comments.optJSONObject(position);

            ((TextView) row.findViewById(R.id.commenterNameTextView)).setText(comment.optString("name"));
            ((TextView) row.findViewById(R.id.commentTextView)).setText(comment.optString("comment"));
            ((TextView) row.findViewById(R.id.commentDateTextView)).setText(comment.optString("date"));
            // The image name is appended to Url.avatarUrl; the avatar drawable shows while loading
            // and when loading fails.
            Picasso.with(parent.getContext()).load(Url.avatarUrl + comment.optString("image"))
                    .placeholder(R.drawable.astragram_avatar).error(R.drawable.astragram_avatar)
                    .into((ImageView) row.findViewById(R.id.commenterImageView));

            View deleteCommentButton = row.findViewById(R.id.deleteCommentButton);
            // A comment is the user's own when its userid equals the stored id, and only then is
            // delete shown.
            boolean own = comment.optString("userid").equals(fragment.loginSharedPreferences.getId(parent.getContext()));
            deleteCommentButton.setVisibility(own ? View.VISIBLE : View.GONE);
            deleteCommentButton.setTag(position);
            // The fragment's onClick reads the position tag back and opens the confirm dialog.
            deleteCommentButton.setOnClickListener(fragment);

            return row;
        }
    }
}
