/*
 * Lets the signed-in user change their name, email and picture, starting from the values held in
 * LoginSharedPreferences. The picture upload and the field save both post through ConnectionVolley
 * with this fragment as listener and error listener, so one onResponse tells the replies apart by
 * their "f" field. On success the returned user is written back to LoginSharedPreferences, the
 * avatar is reloaded from the newly stored image name, and a confirmation dialog opens. The views
 * and loginSharedPreferences are bound in onCreateView, and every later click and reply reads
 * them.
 */
package com.galvino.ne.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Edit profile: shows the stored name, email and picture; EditProfileFragment$1 picks and sends a
 * new picture, EditProfileFragment$2 saves the edited fields, and the success dialog's dismiss
 * (EditProfileFragment$3) restarts through the splash screen.
 */
public class EditProfileFragment extends Fragment implements Response.Listener, Response.ErrorListener {

    /**
     * Request code for the image picker; onActivityResult ignores any result that carries a
     * different code.
     */
    public static final int PICK_IMAGE = 1;

    public View view;
    public EditText nameEditText, emailEditText;
    public ImageView profileImageView;
    public Button changeImageButton, saveButton;
    public LoginSharedPreferences loginSharedPreferences;
    public Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);

        nameEditText = (EditText) view.findViewById(R.id.nameEditText);
        emailEditText = (EditText) view.findViewById(R.id.emailEditText);
        profileImageView = (ImageView) view.findViewById(R.id.profileImageView);
        changeImageButton = (Button) view.findViewById(R.id.changeImageButton);
        saveButton = (Button) view.findViewById(R.id.saveProfileButton);

        // This no-argument instance is only read from, always with the activity as context; new
        // values are written through the eight-argument constructor in storeUser.
        loginSharedPreferences = new LoginSharedPreferences();
        nameEditText.setText(loginSharedPreferences.getName(getActivity()));
        emailEditText.setText(loginSharedPreferences.getEmail(getActivity()));
        // The picture shown is whatever image name is stored at this moment, so calling showImage
        // again after storeUser picks up a new picture.
        showImage();

        changeImageButton.setOnClickListener(new EditProfileFragment$1(this));
        saveButton.setOnClickListener(new EditProfileFragment$2(this));

        return view;
    }

    // change picture button
    static void access$000(EditProfileFragment fragment) {
        fragment.pickImage();
    }

    // save button
    static void access$100(EditProfileFragment fragment) {
        fragment.saveProfile();
    }

    private void showImage() {
        Picasso.with(getActivity()).load(Url.avatarUrl + loginSharedPreferences.getImage(getActivity()))
                .placeholder(R.drawable.mainscreen_avatar).into(profileImageView);
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request's result or a result without a content URI returns
        // here, and nothing is sent.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // The whole file is copied into memory in 8 KB reads. Base64 then adds a third, so a
            // 3,000,000-byte photo becomes a 4,000,000-character field.
            InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();

            // the picture goes as base64 text in a form field
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            // NO_WRAP keeps the encoded picture as one unbroken line with no inserted line breaks.
            params.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));

            // The reply is handled by onResponse, the same method that handles the profile save's
            // reply.
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.updateProfileImageUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "avatar");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void saveProfile() {
        try {
            // Only exactly empty text is refused, so a field holding just spaces passes this check
            // and is sent.
            if (!nameEditText.getText().toString().equals("") && !emailEditText.getText().toString().equals("")) {
                Map<String, String> params = new HashMap<>();
                params.put("userid", loginSharedPreferences.getId(getActivity()));
                params.put("name", nameEditText.getText().toString());
                params.put("email", emailEditText.getText().toString());

                ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.updateprofileUrl, this, this, params, getActivity(), 1);
                AppController.getInstance().addToRequestQueue(connectionVolley, "profile");
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.fill_all_field_error), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // stores the user's new data as the sign-in does
    private void storeUser(JSONObject user) throws Exception {
        // Takes id, email, name and image from the server's user object and keeps the stored
        // password, remember and notification settings. A missing key throws, and onResponse's
        // catch then skips the reload and the dialog.
        new LoginSharedPreferences(getActivity(), user.getString("id"), user.getString("email"),
                loginSharedPreferences.getPassword(getActivity()), user.getString("name"), user.getString("image"),
                loginSharedPreferences.getRemember(getActivity()), loginSharedPreferences.getNotifications(getActivity()));
    }

    public void confirmationDialog() {
        // A new dialog is built on every success. The transparent background and full-width layout
        // leave the framing to message_dialog.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.message_header_text)).setText(getResources().getString(R.string.mainscreen_profile_saved));
        // Hiding the confirm text leaves only the "saved" header visible.
        dialog.findViewById(R.id.message_confirm_text).setVisibility(View.GONE);
        // Because the dialog is cancelable, Back also dismisses it, and this listener runs then
        // too.
        dialog.setOnDismissListener(new EditProfileFragment$3(this));
        dialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.server_error_msg), Toast.LENGTH_LONG).show();
        // Closes ConnectionVolley's shared dialog after the failed request.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // "f" names the request that a reply answers; replies with any other value pass
            // through without effect.
            String f = jsonObject.getString("f");
            if (f.equals("updateprofile") || f.equals("updateavatar")) {
                jsonObject = jsonObject.getJSONObject("result");
                if (jsonObject.getInt("success") == 1) {
                    // storeUser runs first so that showImage builds its address from the new image
                    // name.
                    storeUser(jsonObject.getJSONObject("user"));
                    showImage();
                    confirmationDialog();
                } else {
                    // Any success value other than 1 shows the generic error and stores nothing.
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
