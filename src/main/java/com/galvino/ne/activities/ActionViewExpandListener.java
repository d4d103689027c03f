/*
 * Recolors the main activity's support action bar while a menu item's action view is open: grey on
 * expand, light blue on collapse.
 */
package com.galvino.ne.activities;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.galvino.ne.R;

public class ActionViewExpandListener implements MenuItemCompat.OnActionExpandListener {

	private final MainActivity activity;

	public static final long serialVersionUID = 0L;

	public ActionViewExpandListener(MainActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	public boolean onMenuItemActionExpand(MenuItem item) {

		// The action bar may be absent; in that case the recolor is skipped but the expansion
		// still proceeds.
		if (activity.getSupportActionBar() != null) {
			activity.getSupportActionBar()
					.setBackgroundDrawable(
							new ColorDrawable(activity
									.getResources()
									.getColor(
											R.color.twitter_background_grey)));
		}
		// Returning true lets the action view expand; false would keep it collapsed.
		return true;
	}

	@SuppressWarnings("deprecation")
	public boolean onMenuItemActionCollapse(MenuItem item) {

		if (activity.getSupportActionBar() != null) {
			activity.getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(activity.getResources().getColor(
							R.color.notsolight_light_blue)));
		}
		// Returning true lets the collapse go ahead.
		return true;
	}

}
