/*
 * Lets the leaving page scroll away with the pager while the next page stays fixed underneath and
 * grows about its centre.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * The current page slides off to the left and uncovers the next one, which grows from half size
 * in the middle.
 */
public class BackgroundToForegroundTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        if (position < 0) {
            // Zero undoes the base class's counter-translation, so this page moves with the
            // scroll.
            ViewHelper.setTranslationX(view, 0);
        } else {
            // Position 0.4 gives scale 0.8, and from 1 on the scale stays at 0.5.
            float scale = 1f - 0.5f * Math.min(position, 1f);
            ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
            ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
            ViewHelper.setScaleX(view, scale);
            ViewHelper.setScaleY(view, scale);
        }
    }
}
