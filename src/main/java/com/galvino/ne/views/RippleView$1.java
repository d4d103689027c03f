/*
 * A Runnable bound to one RippleView whose run calls invalidate on that outer view. The public
 * constructor and run each read the static $change slot first: when an incremental-change runtime
 * has set it, the call is forwarded by signature string through _access$dispatch; otherwise the
 * local body runs. The marker constructor and access$super serve that runtime, letting replacement
 * code build an instance with or without an outer view and call java.lang.Object's own methods on
 * it.
 */
package com.galvino.ne.views;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RippleView$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The outer view; assigned before any dispatch so forwarded code already sees it. It is null
     * only when the marker constructor takes its no-view branch.
     */
    public final RippleView this$0;

    public RippleView$1(RippleView rippleView) {
        // Read once into a local so that the null check and the dispatch both use the same value
        // even if $change is swapped concurrently.
        IncrementalChange change = $change;
        this.this$0 = rippleView;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/RippleView$1;Lcom/galvino/ne/views/RippleView;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, rippleView, new Object[0]});
            // init$args was given null in the instance slot, so slot 0 of the returned body
            // arguments is overwritten with this before init$body runs.
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/RippleView$1;Lcom/galvino/ne/views/RippleView;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            // The replacement receives this as its only argument; the local invalidate call below
            // is skipped entirely.
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            this$0.invalidate();
        }
    }

    // Constructor entry point used by reloaded code; args[1] names the constructor to run.
    RippleView$1(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[1];
        // Two names are accepted: one leaves this$0 null, the other takes the outer view from
        // args[2]; any other name throws. args[0] is not read here.
        switch (constructorName.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -1603882657:
                // Throws ClassCastException if args[2] is not a RippleView.
                this.this$0 = (RippleView) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/galvino/ne/views/RippleView$1"));
        }
    }

    // Lets reloaded code call the superclass implementations by signature.
    public static Object access$super(RippleView$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any boxed number is accepted for the timeout; a Long 0 becomes 0L.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Boxed because access$super returns Object; void helpers below report
                        // null.
                        result = new Integer(hashCode);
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
                default:
                    // Unknown names end here, reporting the name, its hash and this class's
                    // internal path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/galvino/ne/views/RippleView$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked throwables from wait, finalize or clone pass through unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure removes the cast to T at run time, so the throwable is rethrown exactly as
        // caught.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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

    private Object super$clone() throws CloneNotSupportedException {
        // Throws CloneNotSupportedException, since this class implements Runnable but not
        // Cloneable.
        return super.clone();
    }
}
