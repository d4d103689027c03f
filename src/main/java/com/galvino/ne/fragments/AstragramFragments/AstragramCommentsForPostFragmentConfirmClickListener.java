package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

/**
 * The comment index is fixed when this listener is built, not read at click time.
 */
public class AstragramCommentsForPostFragmentConfirmClickListener implements View.OnClickListener {
    public static final long serialVersionUID = 0L;

    private final AstragramCommentsForPostFragment fragment;
    private final int index;

    public AstragramCommentsForPostFragmentConfirmClickListener(AstragramCommentsForPostFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes even if deleteComment throws.
        fragment.dialog.dismiss();
        fragment.deleteComment(index);
    }
}
