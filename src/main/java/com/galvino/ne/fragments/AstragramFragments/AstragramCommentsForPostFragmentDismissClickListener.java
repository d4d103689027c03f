/*
 * Closes the fragment's dialog on click; unlike the confirm listener, it calls no delete method.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

public class AstragramCommentsForPostFragmentDismissClickListener implements View.OnClickListener {
    public static final long serialVersionUID = 0L;

    private final AstragramCommentsForPostFragment fragment;

    public AstragramCommentsForPostFragmentDismissClickListener(AstragramCommentsForPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog field is read from the fragment at each click, not stored here.
        fragment.dialog.dismiss();
    }
}
