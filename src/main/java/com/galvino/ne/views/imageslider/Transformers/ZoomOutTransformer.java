/*
 * Keeps pages fixed in place and scales them up about their centres as they move away, fading them
 * as they grow.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Pages stay in the middle: the leaving one grows and fades out, the coming one shrinks from
 * double size and fades in.
 */
public class ZoomOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // Position ±0.5 gives scale 1.5.
        float scale = 1f + Math.abs(position);
        ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
        ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, scale);
        // Alpha is 1 minus the distance, so half a page away gives 0.5. Beyond one page the alpha
        // is 0.
        ViewHelper.setAlpha(view, position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}
