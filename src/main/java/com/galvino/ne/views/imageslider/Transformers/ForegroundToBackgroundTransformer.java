/*
 * Pushes pages toward the background as a pager scrolls. A page left of centre shrinks around its
 * centre down to half size and drifts right at a quarter of the scroll, while a page right of
 * centre stays full size and moves right by its own offset. onTransform derives a scale from the
 * position, floors it at 0.5 with min, and sets scale, centre pivot and X translation through
 * ViewHelper. When the shared static $change is set, each method forwards there instead;
 * access$super and the super$ helpers expose the inherited implementations to that code.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.views.imageslider.Animations.BaseAnimationInterface;
import com.nineoldandroids.view.ViewHelper;

/**
 * the viewpager transformer class of foreground to background
 */
public class ForegroundToBackgroundTransformer extends BaseTransformer {
    /**
     * Static, so one value serves every instance; when set, onTransform and min forward to it and
     * skip their own code.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    @Override
    public void onTransform(View view, float position) {
        IncrementalChange localIncrementalChange = $change;
 if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[] { this, view, new Float(position) });
    } else {
      // Scale set through ViewHelper does not change the view's layout size, so pivot and
      // translation are based on the unscaled page.
      float height = view.getHeight();
      float width = view.getWidth();
      // Pages at or left of centre scale with 1 + position; e.g. -0.3 gives 0.7 and -0.8 gives
      // 0.2, while any page right of centre keeps 1.
      float scale = (position > 0 ? 1 : Math.abs(1.0f + position));
      // min returns the larger of its two values, so the 0.5 floor applies: 0.2 becomes 0.5 and
      // 0.7 stays 0.7.
      ViewHelper.setScaleX(view, min(scale, 0.5f));
      ViewHelper.setScaleY(view, min(scale, 0.5f));
      // Both pivots at the page centre, so the shrink happens about the middle of the page.
      ViewHelper.setPivotX(view, width * 0.5f);
      ViewHelper.setPivotY(view, height * 0.5f);
      // With width 1000, position 0.3 moves the page 300 right; position -0.4 gives
      // -1000·-0.4·0.25 = 100 right, so the left page trails the scroll at a quarter of its speed.
      ViewHelper.setTranslationX(view, position > 0 ? width * position : -width * position * 0.25f);
    }
        
    }

    /**
     * Returns val, but never less than min.
     */
    private static final float min(float val, float min) {
        // min is static, so the dispatch passes only the two boxed floats, with no this, and
        // unboxes the returned Number.
        IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      return ((Number)localIncrementalChange._access$dispatch("min.(FF)F", new Object[] { new Float(val), new Float(min) })).floatValue();
    }
     // Returns the floor when val is below it; an equal value returns val.
     return val < min ? min : val;
    }

    /**
     * Invokes superclass methods on behalf of reloaded code.
     */
    public static Object access$super(ForegroundToBackgroundTransformer transformer, String name, Object... args) {
        // Matches name by its hash, calls the chosen super$ helper with args cast by position,
        // boxes primitive results and returns null for void calls; any Throwable is rethrown
        // unchanged through rethrow$.
        try {
            Object o;
            switch (name.hashCode()) {
                case -2128160755:
                    o = transformer.super$toString();
                    break;
                case -1554832987:
                    transformer.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    transformer.super$wait(((Number) args[0]).longValue());
                    o = null;
                    break;
                case -1003482090:
                    {
                        boolean pagingEnabled = transformer.super$isPagingEnabled();
                        o = new Boolean(pagingEnabled);
                        break;
                    }
                case -36882366:
                    transformer.super$onPostTransform((View) args[0], ((Number) args[1]).floatValue());
                    o = null;
                    break;
                case 201261558:
                    o = transformer.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = transformer.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = transformer.super$equals(args[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 1979350742:
                    {
                        boolean hideOffscreenPages = transformer.super$hideOffscreenPages();
                        o = new Boolean(hideOffscreenPages);
                        break;
                    }
                case 1979865021:
                    transformer.super$onPreTransform((View) args[0], ((Number) args[1]).floatValue());
                    o = null;
                    break;
                case 2025021518:
                    o = transformer.super$clone();
                    break;
                case 2061066909:
                    transformer.super$setCustomAnimationInterface((BaseAnimationInterface) args[0]);
                    o = null;
                    break;
                case 2070581072:
                    transformer.super$transformPage((View) args[0], ((Number) args[1]).floatValue());
                    o = null;
                    break;
                default:
                    // An unmatched hash fails with InstantReloadException giving the name, its
                    // hash and this class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/galvino/ne/views/imageslider/Transformers/ForegroundToBackgroundTransformer"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns normally; the erased cast lets checked throwables escape without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper runs the inherited method on this instance, which the static access$super
     * cannot reach through super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$isPagingEnabled() {
        return super.isPagingEnabled();
    }

    private void super$onPostTransform(View view, float position) {
        super.onPostTransform(view, position);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private boolean super$hideOffscreenPages() {
        return super.hideOffscreenPages();
    }

    private void super$onPreTransform(View view, float position) {
        super.onPreTransform(view, position);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$setCustomAnimationInterface(BaseAnimationInterface animationInterface) {
        super.setCustomAnimationInterface(animationInterface);
    }

    private void super$transformPage(View view, float position) {
        super.transformPage(view, position);
    }
}
