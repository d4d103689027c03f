/*
 * Template for the slider's page transformers. transformPage resets a page's rotation, scale,
 * pivot, translation and visibility, then lets the subclass apply its effect. Finally it tells an
 * optional animation listener when a page lands exactly in the middle or sits a full page away.
 * Subclasses override onTransform and may change the two policy hooks that the reset step reads.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.galvino.ne.views.imageslider.Animations.BaseAnimationInterface;
import com.galvino.ne.views.imageslider.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

/**
 * Resets a page before each transform, so a transformer only sets what it changes. Position is the
 * page's offset from the middle in page widths: 0 in the middle, -1 one page left, 1 one page
 * right.
 */
public abstract class BaseTransformer implements ViewPagerEx.PageTransformer {

    private BaseAnimationInterface mCustomAnimationInterface;

    /**
     * Runs after the reset. The position it gets is not clamped, so pages further away arrive with
     * values beyond ±1.
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        // The reset must come first, so values from the previous frame or from a different
        // transformer don't carry into this one.
        onPreTransform(view, position);
        onTransform(view, position);
        onPostTransform(view, position);
    }

    /** Pages wholly off screen are made transparent and invisible, so they take no touches. */
    protected boolean hideOffscreenPages() {
        return true;
    }

    /** False keeps each page in place, so the transformer alone moves it; true lets it slide. */
    protected boolean isPagingEnabled() {
        return false;
    }

    protected void onPreTransform(View view, float position) {
        ViewHelper.setRotationX(view, 0);
        ViewHelper.setRotationY(view, 0);
        ViewHelper.setRotation(view, 0);
        ViewHelper.setScaleX(view, 1);
        ViewHelper.setScaleY(view, 1);
        ViewHelper.setPivotX(view, 0);
        ViewHelper.setPivotY(view, 0);
        ViewHelper.setTranslationY(view, 0);
        // With paging off, a page at 0.5 on a 400-pixel pager gets translationX -200, which
        // cancels the scroll so the page stays over the pager.
        ViewHelper.setTranslationX(view, isPagingEnabled() ? 0f : -view.getWidth() * position);
        // Exactly ±1 already counts as off screen, so a page that has just finished leaving is
        // hidden.
        boolean hidden = hideOffscreenPages() && (position <= -1f || position >= 1f);
        ViewHelper.setAlpha(view, hidden ? 0f : 1f);
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    protected void onPostTransform(View view, float position) {
        if (mCustomAnimationInterface == null) {
            return;
        }
        // This is an exact float comparison, so it fires only when the scroll ends precisely on
        // the page, not on frames that merely pass near 0.
        if (position == 0) {
            mCustomAnimationInterface.onNextItemAppear(view);
        } else if (position <= -1f || position >= 1f) {
            mCustomAnimationInterface.onCurrentItemDisappear(view);
        }
    }

    public void setCustomAnimationInterface(BaseAnimationInterface animationInterface) {
        mCustomAnimationInterface = animationInterface;
    }
}
