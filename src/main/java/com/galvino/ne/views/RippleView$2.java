/*
 * A gesture listener tied to one RippleView. On a long press it runs the inherited long-press
 * handling, passes the same event to the view's animateRipple, and then calls
 * RippleView.access$000 with the view and true; single-tap-up and single-tap-confirmed report
 * true. Each of these methods and the public constructor first read the static $change slot and,
 * when it is set, forward the call with its signature string and arguments to _access$dispatch
 * instead of running locally. The marker constructor and access$super let replacement code create
 * instances and reach the inherited SimpleOnGestureListener and Object methods.
 */
package com.galvino.ne.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RippleView$2 extends GestureDetector.SimpleOnGestureListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The outer view that receives the ripple; assigned before any dispatch, and null only after
     * the marker constructor's no-view branch.
     */
    public final RippleView this$0;

    public RippleView$2(RippleView rippleView) {
        // Read once so the null check and the dispatch see the same replacement.
        IncrementalChange change = $change;
        this.this$0 = rippleView;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/RippleView$2;Lcom/galvino/ne/views/RippleView;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, rippleView, new Object[0]});
            // init$args received null in the instance slot; slot 0 of the body arguments is set to
            // this before init$body runs.
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/RippleView$2;Lcom/galvino/ne/views/RippleView;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // When a replacement is present, neither the inherited handling nor the ripple below runs.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onLongPress.(Landroid/view/MotionEvent;)V", new Object[]{this, event});
        } else {
            // Order matters here: inherited handling first, then animateRipple with the same
            // event, then access$000 with the flag true.
            super.onLongPress(event);
            this$0.animateRipple(event);
            RippleView.access$000(this$0, true);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        IncrementalChange change = $change;
        // Returning true marks the tap as consumed for GestureDetector. A replacement's result is
        // cast to Boolean and unboxed, so a null result would throw NullPointerException.
        return change != null
                ? ((Boolean) change._access$dispatch("onSingleTapConfirmed.(Landroid/view/MotionEvent;)Z",
                new Object[]{this, event})).booleanValue() : true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        IncrementalChange change = $change;
        // Follows the same pattern as onSingleTapConfirmed: true unless a replacement returns
        // otherwise.
        return change != null
                ? ((Boolean) change._access$dispatch("onSingleTapUp.(Landroid/view/MotionEvent;)Z",
                new Object[]{this, event})).booleanValue() : true;
    }

    // Constructor entry point used by reloaded code; args[1] names the constructor to run.
    RippleView$2(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[1];
        // An unknown name throws; of the two accepted names, one leaves this$0 null and the other
        // reads the outer view from args[2].
        switch (constructorName.hashCode()) {
            case -1679423436:
                this.this$0 = null;
                break;
            case -578390658:
                // Throws ClassCastException if args[2] is not a RippleView.
                this.this$0 = (RippleView) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/galvino/ne/views/RippleView$2"));
        }
    }

    // Lets reloaded code call the superclass implementations by signature.
    public static Object access$super(RippleView$2 target, String name, Object... args) {
        try {
            Object result;
            // The switch covers Object's methods plus each inherited gesture callback. MotionEvent
            // arguments are cast from args in order, and numeric ones are unboxed through Number.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -2043089436:
                    // Reaches the inherited onLongPress, so this path skips the ripple added by
                    // the override above.
                    target.super$onLongPress((MotionEvent) args[0]);
                    result = null;
                    break;
                case -2006164217:
                    {
                        boolean onDoubleTapEvent = target.super$onDoubleTapEvent((MotionEvent) args[0]);
                        result = new Boolean(onDoubleTapEvent);
                        break;
                    }
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1281834557:
                    target.super$onShowPress((MotionEvent) args[0]);
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -782828477:
                    {
                        // Reaches the inherited onSingleTapConfirmed, not the override that
                        // returns true.
                        boolean onSingleTapConfirmed = target.super$onSingleTapConfirmed((MotionEvent) args[0]);
                        result = new Boolean(onSingleTapConfirmed);
                        break;
                    }
                case -396748168:
                    {
                        boolean onContextClick = target.super$onContextClick((MotionEvent) args[0]);
                        result = new Boolean(onContextClick);
                        break;
                    }
                case -223117518:
                    {
                        // args[0] and args[1] are the two events, while args[2] and args[3] are
                        // the velocities; a Double 1200.0 in args[2] becomes 1200.0f.
                        boolean onFling = target.super$onFling((MotionEvent) args[0], (MotionEvent) args[1],
                                ((Number) args[2]).floatValue(), ((Number) args[3]).floatValue());
                        result = new Boolean(onFling);
                        break;
                    }
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 307521857:
                    {
                        // Same layout as onFling, except that args[2] and args[3] are the scroll
                        // distances.
                        boolean onScroll = target.super$onScroll((MotionEvent) args[0], (MotionEvent) args[1],
                                ((Number) args[2]).floatValue(), ((Number) args[3]).floatValue());
                        result = new Boolean(onScroll);
                        break;
                    }
                case 587072321:
                    {
                        boolean onDown = target.super$onDown((MotionEvent) args[0]);
                        result = new Boolean(onDown);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1575121015:
                    {
                        // Calls the inherited onSingleTapUp, bypassing this class's override.
                        boolean onSingleTapUp = target.super$onSingleTapUp((MotionEvent) args[0]);
                        result = new Boolean(onSingleTapUp);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                case 2050069395:
                    {
                        boolean onDoubleTap = target.super$onDoubleTap((MotionEvent) args[0]);
                        result = new Boolean(onDoubleTap);
                        break;
                    }
                default:
                    // Reached for any name whose hash matches no case; the message includes the
                    // name, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/galvino/ne/views/RippleView$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Lets checked throwables from clone, wait or finalize through unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // With T erased, the throwable is rethrown exactly as caught.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$onLongPress(MotionEvent event) {
        // Uses super directly, so any override in this class is bypassed; the same holds for every
        // super$ helper below.
        super.onLongPress(event);
    }

    private boolean super$onDoubleTapEvent(MotionEvent event) {
        return super.onDoubleTapEvent(event);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onShowPress(MotionEvent event) {
        super.onShowPress(event);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$onSingleTapConfirmed(MotionEvent event) {
        return super.onSingleTapConfirmed(event);
    }

    private boolean super$onContextClick(MotionEvent event) {
        return super.onContextClick(event);
    }

    private boolean super$onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        return super.onFling(first, second, velocityX, velocityY);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private boolean super$onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY) {
        return super.onScroll(first, second, distanceX, distanceY);
    }

    private boolean super$onDown(MotionEvent event) {
        return super.onDown(event);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$onSingleTapUp(MotionEvent event) {
        return super.onSingleTapUp(event);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Throws CloneNotSupportedException, because neither this class nor its listener
        // superclass is declared Cloneable here.
        return super.clone();
    }

    private boolean super$onDoubleTap(MotionEvent event) {
        return super.onDoubleTap(event);
    }
}
