/*
 * Handles the forgot-password click. If the typed text passes LoginActivity's email check, it is
 * passed to the activity to send the reset email. Otherwise the emailvalidation string is shown as
 * a short toast.
 */
package com.galvino.ne.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galvino.ne.R;

public class EmailForgotClickListener implements View.OnClickListener {

	private final LoginActivity activity;
	private final EditText emailForgotEditText;

	public static final long serialVersionUID = 0L;

	public EmailForgotClickListener(LoginActivity activity,
			EditText emailForgotEditText) {
		this.activity = activity;
		this.emailForgotEditText = emailForgotEditText;
	}

	public void onClick(View v) {
		if (LoginActivity.isValidEmail(emailForgotEditText.getText().toString())) {
			activity.sendForgotPasswordEmail(emailForgotEditText.getText()
					.toString());
		} else {
			// Invalid input sends nothing and leaves the user on the form.
			Toast.makeText(
					activity,
					activity.getResources().getString(
							R.string.emailvalidation), Toast.LENGTH_SHORT)
					.show();
		}
	}

}
