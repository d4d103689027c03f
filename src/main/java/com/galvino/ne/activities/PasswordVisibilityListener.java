/*
 * Switches the login password field between shown and masked text as the toggle button's checked
 * state changes.
 */
package com.galvino.ne.activities;

import android.text.InputType;
import android.widget.CompoundButton;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

	private final LoginActivity activity;

	public static final long serialVersionUID = 0L;

	public PasswordVisibilityListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Password variation without the text class, so the characters are shown
			activity.passwordEditText
					.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else {
			// When unchecked, the field gets the text class plus the password variation, which
			// masks the typed characters.
			activity.passwordEditText
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

}
