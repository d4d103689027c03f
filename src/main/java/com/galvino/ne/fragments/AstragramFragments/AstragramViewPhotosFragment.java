/*
 * Shows the signed-in user's profile header and a grid of their picture posts, and deletes a
 * picture after confirmation. onCreateView fills the header from the "userName" and "userImage"
 * arguments and keeps the file-type "1" posts from the reply in "result". PhotosAdapter draws each
 * post as a bare ImageView. A long press opens a confirm dialog whose confirm listener is built
 * with this fragment and the position. access$000 forwards to the private deletePost, and
 * onResponse removes the confirmed post from the list and, through
 * AstragramViewPdfsFragment.removePost, from the reply stored in the arguments. The PDF screen is
 * opened on the very same arguments Bundle, so a deletion made on either screen is seen whenever
 * that reply is parsed again.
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in user's profile: a header with the name and picture (arguments "userName",
 * "userImage") and a grid of the user's picture posts from the loaduserposts reply (argument
 * "result"); a long press on a picture asks to delete it. "My PDFs" opens AstragramViewPdfsFragment
 * on the same reply.
 */
public class AstragramViewPhotosFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemLongClickListener, Response.Listener, Response.ErrorListener {

    public static final long serialVersionUID = 0L;

    public View view;
    public ImageView userImageView;
    public TextView userNameTextView, viewPdfsButton, noPhotosTextView;
    public GridView photosGridView;
    public Dialog dialog;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Holds only the picture posts, in reply order, and grid positions index it directly.
     */
    public ArrayList<AstragramPostModel> astragramPostModels = new ArrayList<>();
    public PhotosAdapter photosAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_view_photos, container, false);

        userImageView = (ImageView) view.findViewById(R.id.userImageView);
        userNameTextView = (TextView) view.findViewById(R.id.userNameTextView);
        viewPdfsButton = (TextView) view.findViewById(R.id.viewPdfsButton);
        noPhotosTextView = (TextView) view.findViewById(R.id.noPhotosTextView);
        photosGridView = (GridView) view.findViewById(R.id.photosGridView);

        loginSharedPreferences = new LoginSharedPreferences();

        // The header data comes straight from the arguments, not from the posts reply.
        userNameTextView.setText(getArguments().getString("userName"));
        // profile_avatar shows until the user's picture, fetched from Url.avatarUrl plus the
        // "userImage" path, has loaded.
        Picasso.with(getActivity()).load(Url.avatarUrl + getArguments().getString("userImage")).placeholder(R.drawable.profile_avatar).into(userImageView);

        // Cleared so that a second onCreateView on the same instance does not list the posts
        // twice.
        astragramPostModels.clear();
        try {
            // Reads the same reply shape as the PDF screen, {"result": {"posts": [...]}}. An
            // exception keeps the posts already collected.
            JSONArray posts = new JSONObject(getArguments().getString("result")).getJSONObject("result").getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                AstragramPostModel astragramPostModel = new AstragramPostModel(posts.getJSONObject(i));
                // Only file-type "1" posts are kept here; the PDF screen keeps the "2" ones.
                if (astragramPostModel.getFileType().equals("1")) {
                    astragramPostModels.add(astragramPostModel);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        photosAdapter = new PhotosAdapter();
        photosGridView.setAdapter(photosAdapter);
        photosGridView.setOnItemLongClickListener(this);
        viewPdfsButton.setOnClickListener(this);
        noPhotosTextView.setVisibility(astragramPostModels.isEmpty() ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.viewPdfsButton) {
            // The same arguments, so both screens keep one reply in step as posts are deleted.
            AstragramViewPdfsFragment astragramViewPdfsFragment = new AstragramViewPdfsFragment();
            // The Bundle object itself is handed on, not rebuilt.
            astragramViewPdfsFragment.setArguments(getArguments());
            // add, rather than replace, keeps this fragment and its view under the PDF screen, and
            // addToBackStack lets Back remove the PDF screen again.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, astragramViewPdfsFragment).addToBackStack("").commit();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A fresh dialog is built on each press, and the field keeps only the latest one.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_astragram_view_photos_dialog);
        ((TextView) dialog.findViewById(R.id.profileConfirmMessage)).setText(R.string.profile_delete_photo_confirm);
        // The confirm listener receives this fragment and the pressed position; the cancel
        // listener receives only the fragment.
        dialog.findViewById(R.id.profileConfirmButton).setOnClickListener(new AstragramViewPhotosFragment$1(this, position));
        dialog.findViewById(R.id.profileCancelButton).setOnClickListener(new AstragramViewPhotosFragment$2(this));
        dialog.show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }

    // delete the picture post at index (the confirm button of the dialog)
    static void access$000(AstragramViewPhotosFragment fragment, int index) {
        // Being static and package-visible, this method lets code outside the class reach the
        // private deletePost.
        fragment.deletePost(index);
    }

    /**
     * Posts userid and postid to Url.deletePostUrl under the "deletePost" tag. The grid changes
     * only once the server confirms in onResponse.
     */
    private void deletePost(int index) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("postid", astragramPostModels.get(index).getPostId());

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.deletePostUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "deletePost");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();

        // Dismisses the dialog held in the static ConnectionVolley.dialog field when the request
        // fails.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // Only "delpost" replies are acted on.
            if (jsonObject.getString("f").equals("delpost")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    // Removal goes by the id echoed in the reply, not by the long-pressed
                    // position. The loop runs back to front so that no match is skipped.
                    String postId = result.getString("postid");
                    for (int i = astragramPostModels.size() - 1; i >= 0; i--) {
                        if (astragramPostModels.get(i).getPostId().equals(postId)) {
                            astragramPostModels.remove(i);
                        }
                    }
                    // Also strips the post from the shared arguments, so the PDF screen, opened on
                    // the same Bundle, parses a reply without it.
                    AstragramViewPdfsFragment.removePost(getArguments(), postId);
                    photosAdapter.notifyDataSetChanged();
                    // The empty text is toggled by hand; for example, deleting the only picture
                    // empties the list and shows noPhotosTextView.
                    noPhotosTextView.setVisibility(astragramPostModels.isEmpty() ? View.VISIBLE : View.GONE);
                    Toast.makeText(getActivity(), getResources().getString(R.string.profile_post_deleted), Toast.LENGTH_LONG).show();
                } else if (result.getInt("success") == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The grid of the user's pictures. */
    public class PhotosAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return astragramPostModels.size();
        }

        @Override
        public Object getItem(int position) {
            return astragramPostModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The item layout's root must be an ImageView, because the cell view itself is
                // cast and passed to Picasso as the target below.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_astragram_view_photos_item, parent, false);
            }
            // The post's image path is appended to Url.astragramUrl. A recycled cell shows
            // profile_picture until the new picture arrives.
            Picasso.with(getActivity()).load(Url.astragramUrl + astragramPostModels.get(position).getPostImage())
                    .placeholder(R.drawable.profile_picture).into((ImageView) convertView);
            return convertView;
        }
    }
}
