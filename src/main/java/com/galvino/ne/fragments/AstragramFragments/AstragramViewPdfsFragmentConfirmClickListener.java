/*
 * On click, closes the fragment's dialog and then calls its deletePost with the index fixed at
 * construction.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

public class AstragramViewPdfsFragmentConfirmClickListener implements View.OnClickListener {
    public static final long serialVersionUID = 0L;

    private final AstragramViewPdfsFragment fragment;
    private final int index;

    public AstragramViewPdfsFragmentConfirmClickListener(AstragramViewPdfsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the dialog is closed even when deletePost throws.
        fragment.dialog.dismiss();
        fragment.deletePost(index);
    }
}
