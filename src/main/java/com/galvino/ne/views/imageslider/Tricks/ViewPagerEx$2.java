/*
 * Supplies an easing curve: getInterpolation maps an input fraction to (input - 1)^5 + 1, rising
 * fast at first and levelling off at 1. When the static $change field holds an IncrementalChange,
 * each public entry point forwards to it by signature string instead of running the local body.
 * access$super with the super* helpers exposes Object's methods to that replacement, and
 * dispatchInit plus selectConstructor let it take over construction.
 */
package com.galvino.ne.views.imageslider.Tricks;

import android.view.animation.Interpolator;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class ViewPagerEx$2 implements Interpolator {
    /**
     * Each method reads this once into a local, so the null check and the dispatch in one call use
     * the same value.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;

    public ViewPagerEx$2() {
        dispatchInit();
    }

    /**
     * Constructor used by a replacement; args[1] carries the constructor signature that
     * selectConstructor matches.
     */
    ViewPagerEx$2(Object[] args, InstantReloadException instantReloadException) {
        selectConstructor(args);
    }

    @Override
    public float getInterpolation(float input) {
        IncrementalChange change = $change;
        if (change != null) {
            // The float is boxed into the argument array, and the replacement's result is unboxed
            // through Number.floatValue.
            return ((Number) change._access$dispatch("getInterpolation.(F)F", new Object[]{this, new Float(input)})).floatValue();
        }
        // (input - 1)^5 + 1 maps 0 to 0 and 1 to 1. For input = 0.5 it gives -0.03125 + 1 = 0.96875.
        // Input is not clamped, so input = 2 returns 2.
        float shifted = input - 1.0f;
        // The slope is 5 * shifted^4: 5 at input 0 and 0 at input 1, so motion starts fast and
        // settles smoothly; repeated multiplication keeps the work in float.
        return shifted * shifted * shifted * shifted * shifted + 1.0f;
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(ViewPagerEx$2 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed and is read through Number.longValue.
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
                    // An unmatched method name throws InstantReloadException carrying the name,
                    // its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$2"));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Hands construction over to a hot-swapped implementation when one is installed
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$2;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            selectConstructor(args);
            // Slot 0 takes this only after selectConstructor returns, so the body dispatch sees
            // the object being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$2;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void selectConstructor(Object[] args) {
        String signature = (String) args[1];

        // One recognised signature needs no further setup, the other re-enters dispatchInit, and
        // any other throws InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 702921756:
                dispatchInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$2"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Throws the original Throwable as is; the declared RuntimeException return is never
        // produced.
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
