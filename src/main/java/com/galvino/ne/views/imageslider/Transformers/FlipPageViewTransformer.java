/*
 * Makes pager pages flip about their vertical axis as they scroll. onTransform turns the page's
 * offset into a percentage, which is 1 when the page is centred and 0 one page away, and passes it
 * to four helpers. The helpers set visibility, pin the page over the viewport, shrink it and
 * rotate it. Every method first checks the shared static $change and, when it is set, forwards the
 * call there with a signature string and boxed arguments instead of running its own body.
 * access$super and the super$ helpers let that forwarded code reach the inherited implementations
 * on this instance.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.os.Build;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.views.imageslider.Animations.BaseAnimationInterface;
import com.galvino.ne.views.imageslider.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

/**
 * the viewpager transformer class of flipping pages
 */

public class FlipPageViewTransformer extends BaseTransformer {
    /**
     * When non-null, every method in this class hands its call to this object and skips its own
     * body; volatile, so a value set on one thread is seen by the thread running the transforms.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    @Override
    public void onTransform(View view, float position) {
        // Reads $change once into a local, so the null check and the dispatch use the same object
        // even if the field changes in between.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[] { this, view, new Float(position) });
            return;
        }

        // position is the page's offset in page widths, 0 when centred; e.g. -0.4 gives 0.6, and
        // ±1 gives 0, and this value drives both scale and rotation.
        final float percentage = 1.0f - Math.abs(position);

        // The camera distance is set only on this SDK level or newer, and older devices run the
        // flip without it; a larger distance weakens the perspective stretch of the Y rotation
        // below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            view.setCameraDistance(12000);
        }

        // Each helper sets a different property of the view, so their order does not change the
        // result.
        setVisibility(view, position);
        setTranslation(view);
        setSize(view, position, percentage);
        setRotation(view, position, percentage);
    }

    /**
     * set view is visible or invisible
     */
    private void setVisibility(View page, float position) {
        IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
        localIncrementalChange._access$dispatch("setVisibility.(Landroid/view/View;F)V", new Object[] { this, page, new Float(position) });
    } else if ((position < 0.5D) && (position > -0.5D)) {
      // Only a page less than half a width from centre is shown; e.g. 0.4 stays visible, while 0.5
      // or -0.6 becomes INVISIBLE.
      page.setVisibility(View.VISIBLE);
    } else {
      page.setVisibility(View.INVISIBLE);
    }
        
    }

    /**
     * set view's position
     */
    private void setTranslation(View view) {
        IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("setTranslation.(Landroid/view/View;)V", new Object[] { this, view });
    } else {
      // The page's parent must be a ViewPagerEx, or this cast throws ClassCastException.
      ViewPagerEx viewPager = (ViewPagerEx) view.getParent();
      // scrollX minus the page's left edge is the page's distance from the visible area; e.g.
      // scrollX 1080 and left 2160 give -1080, so translating by it lays each page over the
      // current viewport and the flip happens in place instead of sliding.
      int scroll = viewPager.getScrollX() - view.getLeft();
      ViewHelper.setTranslationX(view, scroll);
    }
        
    }

    /**
     * set view's scale
     */
    private void setSize(View view, float position, float percentage) {
        IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("setSize.(Landroid/view/View;FF)V", new Object[] { this, view, new Float(position), new Float(percentage) });
    } else {
      // Scale follows the percentage from onTransform: position 0.25 gives
      // 0.75. Exactly 0 and exactly 1 keep full size, while position -1 gives 0.
      float scaleX = position != 0.0F ? percentage : 1.0F;
      if (position == 1.0F) {
        scaleX = 1.0F;
      }
      ViewHelper.setScaleX(view, scaleX);
      // Gives the same value as scaleX, with the condition written the other way round.
      float scaleY = position == 0.0F ? 1.0F : percentage;
      if (position == 1.0F) {
        scaleY = 1.0F;
      }
      ViewHelper.setScaleY(view, scaleY);
    }
        
    }

    /**
     * set view's rotation
     */
    private void setRotation(View view, float position, float percentage) {
        IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("setRotation.(Landroid/view/View;FF)V", new Object[] { this, view, new Float(position), new Float(percentage) });
    } else {
      // Pages right of centre turn negatively and the rest positively; e.g. 0.25 gives percentage
      // 0.75 and -180·1.75 = -315 degrees, -0.25 gives +315, and 0 takes the else branch with 360.
      if (position > 0.0F) {
        ViewHelper.setRotationY(view, -180.0F * (1.0F + percentage));
      } else {
        ViewHelper.setRotationY(view, 180.0F * (1.0F + percentage));
      }
    }
        
    }

    /**
     * Invokes superclass methods on behalf of reloaded code.
     */
    public static Object access$super(FlipPageViewTransformer transformer, String name, Object... args) {
        // Any Throwable from a superclass call, checked or not, goes through rethrow$ and is
        // thrown unchanged rather than wrapped.
        try {
            Object o;
            // Picks the call by the hash of name and reads args by position; primitive results
            // come back boxed, and void calls return null.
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
                    // A name whose hash matches no case fails here, and the message gives the
                    // name, its hash and this class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/galvino/ne/views/imageslider/Transformers/FlipPageViewTransformer"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow$(...), yet it never
     * returns; the cast to T is erased, so the original throwable, checked ones included, is
     * thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper runs the inherited method on this instance, which the static access$super
     * cannot do with super directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Only the timeout form of wait is exposed; access$super reads args[0] as a Number and passes
     * its long value.
     */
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
