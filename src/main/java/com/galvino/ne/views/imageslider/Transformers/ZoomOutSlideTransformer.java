/*
 * Shrinks and fades the pages near the centre about their middles while they slide, with alpha
 * tied linearly to scale.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Pages shrink to at most 85% and fade to half while they slide.
 */
public class ZoomOutSlideTransformer extends BaseTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View view, float position) {
        // Outside [-1, 1] the reset's values stand: scale 1 and, since the page is off screen,
        // alpha 0.
        if (position >= -1 && position <= 1) {
            // The scale falls with distance but stops at 0.85 from position 0.15 on.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
            ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
            ViewHelper.setScaleX(view, scale);
            ViewHelper.setScaleY(view, scale);
            // Maps scale 0.85..1 onto alpha 0.5..1. At position 0.1, scale 0.9 gives alpha of
            // about 0.67.
            ViewHelper.setAlpha(view, MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
