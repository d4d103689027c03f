/*
 * Rotates each page about the middle of its top edge, with the angle opposite in sign to the
 * offset, while the pages slide normally.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Pages swing about the middle of their top edge while they slide.
 */
public class RotateUpTransformer extends BaseTransformer {

    private static final float ROT_MOD = 15f;

    @Override
    protected void onTransform(View view, float position) {
        ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
        ViewHelper.setPivotY(view, 0f);
        // Position 0.5 gives -7.5 degrees, a counter-clockwise turn.
        ViewHelper.setRotation(view, -ROT_MOD * position);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
