/*
 * A Scroller whose programmatic scrolls run for one stored duration in milliseconds instead of the
 * duration the caller passes or the default. The constructors set that duration: 1000, unless a
 * period is given. Both startScroll overloads pass it to Scroller's five-argument startScroll.
 * When the static $change hook is set, each startScroll sends its arguments to the hook and
 * returns without scrolling here. access$super lets that hook reach the Scroller and Object
 * methods through the private super$ helpers, choosing by the hash of a signature string.
 */
package com.galvino.ne.views.imageslider.Tricks;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FixedSpeedScroller extends Scroller {
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  /**
   * Duration in milliseconds for every startScroll that runs here. Only the constructors assign
   * it. Zero or negative values are passed to Scroller without a check.
   */
  private int mDuration;

  public FixedSpeedScroller(Context context) {
    super(context);
    mDuration = 1000;
  }

  public FixedSpeedScroller(Context context,
      Interpolator interpolator) {
    super(context, interpolator);
    mDuration = 1000;
  }

  /**
   * Chains to the two-argument constructor, which stores 1000, then overwrites that value. For
   * example, with period 400 a later startScroll(0, 0, 720, 0, 250) moves 720 pixels over 400 ms
   * rather than 250.
   */
  public FixedSpeedScroller(Context context,
      Interpolator interpolator, int period) {
    this(context, interpolator);
    mDuration = period;
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // Ignore received duration, use fixed one instead
    IncrementalChange change = $change;
    // Reads $change once. A non-null hook receives this plus the five boxed arguments and replaces
    // the whole body, so the fixed duration is applied only when no hook is set.
    if (change != null) { 
      change._access$dispatch("startScroll.(IIIII)V", new Object[] {this, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy), Integer.valueOf(duration)});
      return; 
    }

    // Passes mDuration in place of duration; the duration argument is used only when forwarding to
    // the hook.
    super.startScroll(startX, startY, dx, dy, mDuration);
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy) {
    // Use the fixed duration instead of the default one
    IncrementalChange change = $change;
    if (change != null) { 
      change._access$dispatch("startScroll.(IIII)V", new Object[] {this, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy)});
      return; 
    }

    // Goes straight to Scroller's five-argument form with mDuration, not through the override
    // above, so the hook check runs once per call.
    super.startScroll(startX, startY, dx, dy, mDuration);
  }

  /**
   * Converts each boxed argument through Number, so any numeric box type is accepted;
   * forceFinished alone needs a Boolean. The two startScroll cases call the super$ helpers, which
   * run Scroller's own methods and skip this class's overrides. A hook using them therefore gets
   * the duration it passes, or Scroller's default for the four-argument form.
   */
  public static Object access$super(FixedSpeedScroller scroller, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
        case -2128160755:
          result = scroller.super$toString();
          break;
        case -2122747696:
          scroller.super$forceFinished((Boolean) args[0]);
          result = null;
          break;
        case -1879508570: {
          int startX = scroller.super$getStartX();
          result = new Integer(startX);
          break;
        }
        case -1878585049: {
          int startY = scroller.super$getStartY();
          result = new Integer(startY);
          break;
        }
        case -1770803641: {
          boolean finished = scroller.super$isFinished();
          result = new Boolean(finished);
          break;
        }
        case -1554832987:
          scroller.super$finalize();
          result = null;
          break;
        case -1354884970:
          scroller.super$startScroll(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
              ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
          result = null;
          break;
        case -1021472056:
          scroller.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -935568355:
          scroller.super$setFriction(((Number) args[0]).floatValue());
          result = null;
          break;
        case -713011305: {
          int timePassed = scroller.super$timePassed();
          result = new Integer(timePassed);
          break;
        }
        case -568308574: {
          boolean computeScrollOffset = scroller.super$computeScrollOffset();
          result = new Boolean(computeScrollOffset);
          break;
        }
        case -533341874:
          scroller.super$extendDuration(((Number) args[0]).intValue());
          result = null;
          break;
        case -310150524: {
          int duration = scroller.super$getDuration();
          result = new Integer(duration);
          break;
        }
        case -249888456:
          scroller.super$setFinalX(((Number) args[0]).intValue());
          result = null;
          break;
        case -221259305:
          scroller.super$setFinalY(((Number) args[0]).intValue());
          result = null;
          break;
        case -135470493:
          scroller.super$fling(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
              ((Number) args[2]).intValue(), ((Number) args[3]).intValue(), ((Number) args[4]).intValue(),
              ((Number) args[5]).intValue(), ((Number) args[6]).intValue(), ((Number) args[7]).intValue());
          result = null;
          break;
        case 201261558:
          result = scroller.super$getClass();
          break;
        case 392745372: {
          float currVelocity = scroller.super$getCurrVelocity();
          result = new Float(currVelocity);
          break;
        }
        case 634016554: {
          int currX = scroller.super$getCurrX();
          result = new Integer(currX);
          break;
        }
        case 634940075: {
          int currY = scroller.super$getCurrY();
          result = new Integer(currY);
          break;
        }
        case 794818747:
          scroller.super$abortAnimation();
          result = null;
          break;
        case 948268333:
          scroller.super$startScroll(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
              ((Number) args[2]).intValue(), ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
          result = null;
          break;
        case 1403628309: {
          int hashCode = scroller.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = scroller.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = scroller.super$clone();
          break;
        case 2127300882: {
          int finalX = scroller.super$getFinalX();
          result = new Integer(finalX);
          break;
        }
        case 2128224403: {
          int finalY = scroller.super$getFinalY();
          result = new Integer(finalY);
          break;
        }
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/Tricks/FixedSpeedScroller" }));
      }
      return result;
    } catch (Throwable undeclared) {
      // Also carries the InstantReloadException from the default case, and any ClassCastException
      // or ArrayIndexOutOfBoundsException from bad arguments, without wrapping them.
      throw rethrow(undeclared);
    }
  }

  /**
   * The unchecked cast is erased, so the original Throwable is thrown as is; the declared return
   * type only satisfies throw rethrow(...).
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable exception) throws T {
  throw (T) exception;
}

  private String super$toString() {
    return super.toString();
  }

  private void super$forceFinished(boolean finished) {
    super.forceFinished(finished);
  }

  private int super$getStartX() {
    return super.getStartX();
  }

  private int super$getStartY() {
    return super.getStartY();
  }

  private boolean super$isFinished() {
    return super.isFinished();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  /**
   * Calls Scroller's four-argument version through super, so mDuration is not applied on this
   * path.
   */
  private void super$startScroll(int startX, int startY, int dx, int dy) {
    super.startScroll(startX, startY, dx, dy);
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void super$setFriction(float friction) {
    super.setFriction(friction);
  }

  private int super$timePassed() {
    return super.timePassed();
  }

  private boolean super$computeScrollOffset() {
    return super.computeScrollOffset();
  }

  private void super$extendDuration(int extend) {
    super.extendDuration(extend);
  }

  private int super$getDuration() {
    return super.getDuration();
  }

  private void super$setFinalX(int newX) {
    super.setFinalX(newX);
  }

  private void super$setFinalY(int newY) {
    super.setFinalY(newY);
  }

  private void super$fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
    super.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private float super$getCurrVelocity() {
    return super.getCurrVelocity();
  }

  private int super$getCurrX() {
    return super.getCurrX();
  }

  private int super$getCurrY() {
    return super.getCurrY();
  }

  private void super$abortAnimation() {
    super.abortAnimation();
  }

  /**
   * Uses the duration argument as given, unlike the public startScroll methods of this class.
   */
  private void super$startScroll(int startX, int startY, int dx, int dy, int duration) {
    super.startScroll(startX, startY, dx, dy, duration);
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }

  private int super$getFinalX() {
    return super.getFinalX();
  }

  private int super$getFinalY() {
    return super.getFinalY();
  }

}
