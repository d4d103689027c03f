/*
 * Turns each sliding page in 3D about its vertical centre line, by -30 degrees per page of offset.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Pages turn about their vertical middle line as they slide, up to 30 degrees one page away.
 */
public class TabletTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
        ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
        // Position -0.5 gives 15 degrees about the Y axis.
        ViewHelper.setRotationY(view, -30f * position);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
