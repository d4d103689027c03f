/*
 * Runnable that puts a ViewPagerEx back into its idle scroll state and then calls populate on it.
 * The pager is held in the final field this$0, which is set from the constructor argument or, on
 * the replacement path, from the dispatched arguments. Every entry point first checks the static
 * $change field and forwards to that IncrementalChange when it is set. access$super and the super*
 * helpers expose Object's methods to a replacement, and dispatchInit with selectConstructor hand
 * construction to it.
 */
package com.galvino.ne.views.imageslider.Tricks;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Returns the pager to the idle scroll state and repopulates its pages.
 */
public class ViewPagerEx$3 implements Runnable {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;
    /**
     * Outer pager that run acts on; it is assigned before dispatchInit, so it is already set if
     * construction is handed to a replacement.
     */
    public final ViewPagerEx this$0;

    public ViewPagerEx$3(ViewPagerEx pager) {
        this.this$0 = pager;
        dispatchInit(pager);
    }

    ViewPagerEx$3(Object[] args, InstantReloadException instantReloadException) {
        // A final field must be assigned in each constructor, so it is resolved from args before
        // selectConstructor runs.
        this.this$0 = pagerFromArgs(args);
        selectConstructor(args);
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            // Returning here keeps the local body from running as well.
            return;
        }
        // The state is set to idle before populate is called, so populate runs with the pager
        // already idle.
        this$0.setScrollState(ViewPagerEx.SCROLL_STATE_IDLE);
        this$0.populate();
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(ViewPagerEx$3 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases are chosen by the hashCode of the method name; an unmatched name throws
            // InstantReloadException naming it, its hash and this class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.superHashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.superEquals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$3"));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Hands construction over to a hot-swapped implementation when one is installed
    private void dispatchInit(ViewPagerEx pager) {
        IncrementalChange change = $change;
        if (change != null) {
            // The pager rides in the first argument array so the replacement's setup step sees it;
            // element 0 of the reply becomes the body's argument array.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$3;Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, pager, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            selectConstructor(args);
            // this is placed in slot 0 only after selectConstructor returns.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$3;Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Only the delegating constructor's arguments carry the outer pager
    private static ViewPagerEx pagerFromArgs(Object[] args) {
        String signature = (String) args[1];
        // Any other signature yields null.
        return signature.hashCode() == -1145635043 ? (ViewPagerEx) args[2] : null;
    }

    private void selectConstructor(Object[] args) {
        String signature = (String) args[1];

        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -1145635043:
                // args[2] is the pager for this signature, passed on so the dispatch repeats with
                // it.
                dispatchInit((ViewPagerEx) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$3"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave undeclared and unchanged.
        throw (T) th;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
