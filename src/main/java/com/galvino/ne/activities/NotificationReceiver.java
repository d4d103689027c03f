/*
 * On each broadcast, adds one to the notification count, which is stored as a string in the login
 * preferences, and shows the new value in the main activity's notifications text view.
 */
package com.galvino.ne.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

	private final MainActivity activity;

	public static final long serialVersionUID = 0L;
	
	public NotificationReceiver(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// A stored "3" becomes "4". A non-integer value throws, leaving both the store and the
			// view unchanged.
			activity.loginSharedPreferences.setNotifications(""
					+ (Integer.parseInt(activity.loginSharedPreferences
							.getNotifications(activity)) + 1));
			activity.notificationsTextView
					.setText(activity.loginSharedPreferences
							.getNotifications(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
