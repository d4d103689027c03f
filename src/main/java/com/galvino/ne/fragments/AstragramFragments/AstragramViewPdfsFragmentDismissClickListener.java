/*
 * Click handler that only closes the fragment's dialog, unlike the confirm listener, which also
 * calls deletePost.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

public class AstragramViewPdfsFragmentDismissClickListener  implements View.OnClickListener {
    public static final long serialVersionUID = 0L;

    private final AstragramViewPdfsFragment fragment;

    public AstragramViewPdfsFragmentDismissClickListener(AstragramViewPdfsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
