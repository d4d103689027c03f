/*
 * Lets the signed-in user pick a PDF with the system picker and post it with a text of details. On
 * Android 6 to 12, choosePdf first asks for read-storage permission and reopens itself after a
 * grant. onActivityResult keeps the picked Uri in pdfUri and shows the file's name. addPdf reads
 * the whole file, base64-encodes it and posts it with the user id and details. A reply with f
 * "addpdf" and success 1 closes this fragment by popping the back stack. pdfUri is the only state
 * carried from picking to sending.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.general.Permissions;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds a PDF post: the file is picked with the system picker, its bytes are sent base64 with the
 * details text to Url.addPdfUrl.
 */
public class AstragramAddPdfFragment extends Fragment implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public static final long serialVersionUID = 0L;
    /**
     * Request codes: PICK_PDF marks the picker's result and READ_STORAGE the permission result;
     * they only need to differ from each other within this fragment.
     */
    public static final int PICK_PDF = 1;
    public static final int READ_STORAGE = 2;

    public View view;
    public TextView choosePdfButton, pdfNameTextView, addPdfButton;
    public EditText pdfDetailsEditText;
    public LoginSharedPreferences loginSharedPreferences;
    public Uri pdfUri;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_astragram_add_pdf, container, false);

        choosePdfButton = (TextView) view.findViewById(R.id.choosePdfButton);
        pdfNameTextView = (TextView) view.findViewById(R.id.pdfNameTextView);
        pdfDetailsEditText = (EditText) view.findViewById(R.id.pdfDetailsEditText);
        addPdfButton = (TextView) view.findViewById(R.id.addPdfButton);

        loginSharedPreferences = new LoginSharedPreferences();

        choosePdfButton.setOnClickListener(this);
        addPdfButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choosePdfButton:
                choosePdf();
                break;
            case R.id.addPdfButton:
                addPdf();
                break;
        }
    }

    private void choosePdf() {
        // Android 6 to 12 grant reading storage at run time; from 13 on the permission is gone and the
        // picker's grant is enough.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33
                && !Permissions.hasPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The fragment's own requestPermissions is used so the answer arrives in this
            // fragment's onRequestPermissionsResult, which calls choosePdf again after a grant.
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE);
            return;
        }
        // GET_CONTENT with the openable category asks only for files that openInputStream can
        // read, limited to the PDF type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_PDF);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == READ_STORAGE) {
            // An empty result array, as when the request is cancelled, is treated like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePdf();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.profile_permission_needed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves any earlier choice in place.
        if (requestCode == PICK_PDF && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            pdfUri = data.getData();
            pdfNameTextView.setText(fileName(pdfUri));
        }
    }

    // the chosen file's name as its provider tells it, else the last part of its address
    private String fileName(Uri uri) {
        // The query may return null, or a cursor without a display-name column, where
        // getColumnIndex gives -1; both cases fall back to the Uri's last path segment.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (cursor.moveToFirst() && column >= 0) {
                    return cursor.getString(column);
                }
            } finally {
                // Closed in finally so the cursor is released on the early return too.
                cursor.close();
            }
        }
        return uri.getLastPathSegment();
    }

    private void addPdf() {
        // Nothing is sent until a file has been picked; the details text may be empty.
        if (pdfUri == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.profile_choose_pdf_first), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // The whole file is held in memory, then again as base64 text about four thirds its
            // size: a 3 MB PDF becomes about 4 MB of text in the request.
            InputStream in = getActivity().getContentResolver().openInputStream(pdfUri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each pass copies only
            // the n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // If opening or reading throws, the catch below prints the trace and no request is
            // sent.
            in.close();

            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("details", pdfDetailsEditText.getText().toString());
            // NO_WRAP keeps the base64 text on one line, with no line breaks added every 76
            // characters.
            params.put("pdf", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.addPdfUrl, this, this, params, getActivity(), 1);
            // Queued in AppController's shared queue under the "addPdf" tag.
            AppController.getInstance().addToRequestQueue(connectionVolley, "addPdf");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();

        // Only the static ConnectionVolley.dialog is closed; pdfUri and the details stay, so the
        // user can send again.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // Only an "addpdf" reply is handled; any other f is ignored.
            if (jsonObject.getString("f").equals("addpdf")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.profile_pdf_added), Toast.LENGTH_LONG).show();
                    // Popping the back stack leaves this screen once the post is stored.
                    getActivity().getSupportFragmentManager().popBackStack();
                } else if (result.getInt("success") == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
