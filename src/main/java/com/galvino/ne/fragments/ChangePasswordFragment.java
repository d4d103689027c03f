/*
 * Lets the logged-in user change their password. The save button checks that all three fields are
 * filled and that the new entries match, then posts the user id with the old and new passwords
 * through the Volley request queue. The server reply comes back to this same object, which shows
 * either a success dialog or a toast. Dismissing that dialog pops and removes the fragment. The
 * widgets and preferences assigned in onCreateView are read by the later callbacks, so those
 * callbacks depend on the view having been created first.
 */
package com.galvino.ne.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.server_connection.AsyncResponse;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePasswordFragment extends Fragment implements OnClickListener,Response.Listener, Response.ErrorListener,AsyncResponse {

    public View view;
    public EditText oldPasswordEditText,newPasswordEditText,retypePasswordEditText;
    public Button saveButton;
    public LoginSharedPreferences loginSharedPreferences;
    public TextView titleTextView;
    public Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view= inflater.inflate(R.layout.fragment_change_password,container,false);

        //Assign
        titleTextView=(TextView) view.findViewById(R.id.title_text);
        oldPasswordEditText=(EditText)view.findViewById(R.id.old_password_text);
        newPasswordEditText =(EditText)view.findViewById(R.id.new_password_text);
        retypePasswordEditText=(EditText)view.findViewById(R.id.retype_password_text);
        saveButton= (Button)view.findViewById(R.id.save_button);

        loginSharedPreferences= new LoginSharedPreferences();
        // The title is the header string, a single space, then the stored user name.
        titleTextView.setText(getResources().getString(R.string.change_password_header) + " " + loginSharedPreferences.getName(getActivity()));

        // The fragment handles its own clicks and dispatches them by view id in onClick.
        saveButton.setOnClickListener(this);


        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the save button's id is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.save_button:
                saveClick();
                break;
        }
    }

    private void saveClick() {
        try {
            // The empty check compares against "" exactly, with no trimming, so a field holding
            // only spaces counts as filled.
            if (!oldPasswordEditText.getText().toString().equals("") &&
                    !newPasswordEditText.getText().toString().equals("") &&
                    !retypePasswordEditText.getText().toString().equals("")){

                // The match is exact and case-sensitive. The old password is not checked here: a
                // wrong one only shows up as a reply whose success value is 0.
                if (newPasswordEditText.getText().toString().equals(retypePasswordEditText.getText().toString())){

                    Map<String,String> params = new HashMap<>();
                    params.put("userid",loginSharedPreferences.getId(getActivity()));
                    params.put("oldpassword",oldPasswordEditText.getText().toString());
                    params.put("newpassword",newPasswordEditText.getText().toString());

                    // Passing this twice makes the fragment both the success and the error
                    // listener for the request.
                    ConnectionVolley connectionVolley=new ConnectionVolley(Request.Method.POST,Url.changePasswordUrl,this,this,params,getActivity(),1);
                    AppController.getInstance().addToRequestQueue(connectionVolley, " ");

                }else {
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_match_password_msg), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getActivity(),getResources().getString(R.string.fill_all_field_error), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void confirmationDialog(){

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_dialog);
        dialog.setCancelable(true);
        // The transparent background lets the dialog layout's own shape show, and the dialog spans
        // the full width with its height fitted to its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.message_header_text);
        TextView confirmMessageTextView=(TextView)dialog.findViewById(R.id.message_confirm_text);
        // Only the header line of the shared message layout is used here.
        confirmMessageTextView.setVisibility(View.GONE);
        messageTextView.setText(getResources().getString(R.string.change_success_password_msg));
        // The dialog is cancelable, so closing it by back or by an outside touch also triggers
        // this listener and leaves the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The fragment is popped from the back stack, then also removed by an explicit
                // transaction.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction().remove(ChangePasswordFragment.this).commit();

            }
        });
        dialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.server_error_msg), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // A reply whose "f" is anything other than "changepassword" is ignored without
            // feedback. A missing key throws, which ends in the server error toast.
            if (jsonObject.getString("f").equals("changepassword")) {
                jsonObject= jsonObject.getJSONObject("result");
                // A success value of 1 opens the confirmation dialog and 0 shows the old-password
                // error; any other value shows nothing.
                if (jsonObject.getInt("success")==1){
                    confirmationDialog();
                }else if (jsonObject.getInt("success")==0){
                    Toast.makeText(getActivity(),getResources().getString(R.string.old_password_error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getResources().getString(R.string.server_error_msg), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The body is empty; results arrive through onResponse and onErrorResponse instead.
     */
    @Override
    public void processFinish(String output) {

    }
}
