/*
 * Lists the signed-in user's PDF posts and lets the user open or delete them. onCreateView parses
 * the posts array from the "result" argument and keeps those with file type "2" as
 * AstragramPostModel objects, which PdfsAdapter renders. A row tap hands the PDF to a viewer
 * through an ACTION_VIEW intent, and a row's Delete button shows a confirm dialog. deletePost
 * sends userid and postid to the server. onResponse then removes the confirmed post from the
 * in-memory list and, through removePost, from the reply JSON stored in the arguments Bundle, so
 * the list, the Bundle and the empty-text visibility stay consistent.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in user's PDF posts from the loaduserposts reply (argument "result"), opened from the
 * profile: a row opens its PDF in the document viewer, its Delete button asks first.
 */
public class AstragramViewPdfsFragment extends Fragment implements AdapterView.OnItemClickListener, Response.Listener, Response.ErrorListener {

    public static final long serialVersionUID = 0L;

    public View view;
    public ListView pdfsListView;
    public TextView noPdfsTextView;
    public Dialog dialog;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Holds only the file-type "2" posts, in reply order. List positions index it directly in the
     * adapter, in onItemClick and in deletePost.
     */
    public ArrayList<AstragramPostModel> astragramPostModels = new ArrayList<>();
    public PdfsAdapter pdfsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_view_pdfs, container, false);

        pdfsListView = (ListView) view.findViewById(R.id.pdfsListView);
        noPdfsTextView = (TextView) view.findViewById(R.id.noPdfsTextView);

        loginSharedPreferences = new LoginSharedPreferences();

        // Cleared first because the field outlives the view: if onCreateView runs again on the
        // same instance, the same posts would otherwise be appended twice.
        astragramPostModels.clear();
        try {
            // Expects the reply shaped {"result": {"posts": [...]}}. An exception anywhere ends
            // the loop and keeps the posts collected so far; for example, if the third post fails,
            // only the first two are listed.
            JSONArray posts = new JSONObject(getArguments().getString("result")).getJSONObject("result").getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                AstragramPostModel astragramPostModel = new AstragramPostModel(posts.getJSONObject(i));
                // Posts of other file types are parsed but dropped. The photo screen keeps the "1"
                // ones from the same reply.
                if (astragramPostModel.getFileType().equals("2")) {
                    astragramPostModels.add(astragramPostModel);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        pdfsAdapter = new PdfsAdapter();
        pdfsListView.setAdapter(pdfsAdapter);
        pdfsListView.setOnItemClickListener(this);
        // Toggled by hand because this screen uses a separate TextView rather than setEmptyView.
        // onResponse repeats the same check after each deletion.
        noPdfsTextView.setVisibility(astragramPostModels.isEmpty() ? View.VISIBLE : View.GONE);

        return view;
    }

    // open the PDF in the document viewer, as the feed does
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The post's PDF path is appended to Url.viewPdfUrl, and that whole address becomes
            // the url query parameter of the online document viewer. If no app handles the
            // ACTION_VIEW intent, startActivity throws and the catch below only logs it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url="
                    + Url.viewPdfUrl + astragramPostModels.get(position).getPdfUrl())));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reuses the photo screen's confirm layout, with a PDF message. index is the row position the
     * adapter captured when it bound the Delete button.
     */
    private void showDeleteDialog(int index) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_astragram_view_photos_dialog);
        ((TextView) dialog.findViewById(R.id.profileConfirmMessage)).setText(R.string.profile_delete_pdf_confirm);
        // Confirm and cancel are handled by separate listener objects. Both receive this fragment,
        // and the confirm one also receives the row index.
        dialog.findViewById(R.id.profileConfirmButton).setOnClickListener(new AstragramViewPdfsFragmentConfirmClickListener(this, index));
        dialog.findViewById(R.id.profileCancelButton).setOnClickListener(new AstragramViewPdfsFragmentDismissClickListener(this));
        dialog.show();
    }

    /**
     * Sends userid and postid to Url.deletePostUrl. The list is not touched here; it changes only
     * after the server confirms in onResponse.
     */
    public void deletePost(int index) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("postid", astragramPostModels.get(index).getPostId());

            // This fragment acts as both the success and the error listener, and the request is
            // queued under the "deletePost" tag.
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.deletePostUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "deletePost");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Drops post postId from the reply held in arguments, so a screen opened from them later lists what is left. */
    static void removePost(Bundle arguments, String postId) throws Exception {
        JSONObject reply = new JSONObject(arguments.getString("result"));
        JSONArray posts = reply.getJSONObject("result").getJSONArray("posts");
        // Walking backwards keeps indices valid while removing. With ids [5, 7, 7] and postId 7,
        // i=2 removes the last entry, i=1 the middle one, and i=0 keeps 5; a forward walk would
        // skip the element that slides into a removed slot.
        for (int i = posts.length() - 1; i >= 0; i--) {
            if (posts.getJSONObject(i).getString("id").equals(postId)) {
                posts.remove(i);
            }
        }
        // The Bundle is the same object the photo screen passes along, so any screen that later
        // parses those arguments sees this rewrite.
        arguments.putString("result", reply.toString());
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
            // Only "delpost" replies are acted on. Any other reply falls through, and a reply with
            // no "f" key is caught below.
            if (jsonObject.getString("f").equals("delpost")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    // The post id comes from the reply rather than from the tapped index, so the
                    // right post is removed even if positions shifted while the request was in
                    // flight.
                    String postId = result.getString("postid");
                    // Removed back to front so that no matching entry is skipped, as in
                    // removePost.
                    for (int i = astragramPostModels.size() - 1; i >= 0; i--) {
                        if (astragramPostModels.get(i).getPostId().equals(postId)) {
                            astragramPostModels.remove(i);
                        }
                    }
                    // Keeps the stored reply in step with the list, so parsing it again, here or
                    // on the photo screen, does not bring the post back.
                    removePost(getArguments(), postId);
                    // The adapter reads astragramPostModels directly, so notifying is all it needs
                    // to redraw.
                    pdfsAdapter.notifyDataSetChanged();
                    noPdfsTextView.setVisibility(astragramPostModels.isEmpty() ? View.VISIBLE : View.GONE);
                    Toast.makeText(getActivity(), getResources().getString(R.string.profile_post_deleted), Toast.LENGTH_LONG).show();
                } else if (result.getInt("success") == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** One row per PDF: its details and date, and a Delete button. */
    public class PdfsAdapter extends BaseAdapter {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated only when the ListView offers no recycled row.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_astragram_view_pdfs_row, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.pdfDetailsTextView)).setText(astragramPostModels.get(position).getDetails());
            ((TextView) convertView.findViewById(R.id.pdfDateTextView)).setText(astragramPostModels.get(position).getDate());
            // A new listener is set on every bind and replaces the one from the row's previous
            // position, so the dialog always receives this row's current position.
            convertView.findViewById(R.id.deletePdfButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(position);
                }
            });
            return convertView;
        }
    }
}
