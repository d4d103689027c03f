/*
 * Squeezes each page horizontally toward the screen edge it leaves by, while the base class keeps
 * the page in place.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Folds each page towards its outer edge while it leaves, the way an accordion closes.
 */
public class AccordionTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        ViewHelper.setPivotX(view, position < 0 ? 0 : view.getWidth());
        // A page at -0.25 gets width scale 0.75, pivoting on its left edge.
        ViewHelper.setScaleX(view, position < 0 ? 1f + position : 1f - position);
    }
}
