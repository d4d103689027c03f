/*
 * Signs a user in by posting the typed email and password, and asks for a forgotten password by
 * posting an email typed into a dialog. Both requests use this activity as their reply and error
 * handler. The reply's "f" value tells them apart in onResponse. A "login" reply with success 1
 * stores the user through LoginSharedPreferences, then opens MainActivity and closes this screen.
 * A "forgetpass" reply only shows the server's message. The dialog is kept in forgotDialog so
 * sendForgotPasswordEmail can close it, so that dialog must exist before that method runs.
 */
package com.galvino.ne.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign in with email and password; a signed-in user is stored in LoginSharedPreferences and the
 * main screen opens. Also asks the server to send a forgotten password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public EditText emailEditText;
    public EditText passwordEditText;
    public CheckBox showPasswordCheckBox;
    public CheckBox rememberCheckBox;
    public Button loginButton;
    public TextView forgotPasswordTextView;
    public AlertDialog forgotDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailEditText = (EditText) findViewById(R.id.emailEditText);
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.showPasswordCheckBox);
        rememberCheckBox = (CheckBox) findViewById(R.id.rememberCheckBox);
        loginButton = (Button) findViewById(R.id.loginButton);
        forgotPasswordTextView = (TextView) findViewById(R.id.forgotPasswordTextView);

        showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        loginButton.setOnClickListener(this);
        forgotPasswordTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views route here; clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.loginButton:
                login();
                break;
            case R.id.forgotPasswordTextView:
                forgotPasswordDialog();
                break;
        }
    }

    /**
     * True only when the whole string matches the platform's email address pattern, not just a
     * part of it.
     */
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // sign in
    private void login() {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        // Only emptiness is checked, so whitespace-only input is sent as typed; if either field is
        // empty, no request goes out.
        if (email.equals("") || password.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.fill_all_field_error), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);

        // The activity takes both the reply and the failure, and onResponse tells this request
        // from the forgot-password one by the reply's "f" value.
        Response.Listener response = this;
        Response.ErrorListener errorResponse = this;

        // start connection
        ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.loginUrl,
                this, response, params, errorResponse, 1);
        // The "login" tag names this request in AppController's shared queue.
        AppController.getInstance().addToRequestQueue(connectionVolley, "login");
    }

    // forgot password dialog
    private void forgotPasswordDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.forgot_password_dialog, null);
        EditText emailForgotEditText = (EditText) dialogView.findViewById(R.id.emailForgotEditText);
        Button sendButton = (Button) dialogView.findViewById(R.id.sendForgotButton);
        sendButton.setOnClickListener(new EmailForgotClickListener(this, emailForgotEditText));
        // Kept in a field rather than a local so sendForgotPasswordEmail can dismiss it; each open
        // replaces the reference with a new dialog.
        forgotDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        forgotDialog.show();
    }

    /**
     * Public, and it dismisses forgotDialog first, so it may only be called while
     * forgotPasswordDialog has built that dialog; the email is sent without any format check here.
     */
    public void sendForgotPasswordEmail(String email) {
        forgotDialog.dismiss();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        Response.Listener response = this;
        Response.ErrorListener errorResponse = this;

        // start connection
        ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.forgotPasswordUrl,
                this, response, params, errorResponse, 1);
        AppController.getInstance().addToRequestQueue(connectionVolley, "forgot");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(this, getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
        // ConnectionVolley.dialog is a static field shared by all requests; only it is closed on
        // failure, and the typed fields stay for a retry.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            // A parse error, a missing key or a wrong type lands in the catch below, which only
            // prints the trace, so the user sees nothing.
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONObject result = jsonObject.getJSONObject("result");
            if (jsonObject.getString("f").equals("login")) {
                // Any success value other than 1 counts as a failed sign-in.
                if (result.getInt("success") == 1) {
                    JSONObject user = result.getJSONObject("user");
                    // The password stored is the one still in the field, not one from the reply;
                    // remember is stored as "1" or "0", and SplashScreenActivity reads it to skip
                    // this screen next time.
                    new LoginSharedPreferences(this, user.getString("id"), user.getString("email"),
                            passwordEditText.getText().toString(), user.getString("name"), user.getString("image"),
                            rememberCheckBox.isChecked() ? "1" : "0", user.getString("notifications"));
                    startActivity(new Intent(this, MainActivity.class));
                    // finish() removes this screen, so Back from MainActivity leaves the app
                    // instead of returning here.
                    finish();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.login_error), Toast.LENGTH_LONG).show();
                }
            } else if (jsonObject.getString("f").equals("forgetpass")) {
                // The server's own message is shown whatever its success value.
                Toast.makeText(this, result.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
