/*
 * Sorts pager item records by position: compare returns lhs.position minus rhs.position, so the
 * lower position comes first. Each public entry point reads the static $change field first. When
 * it is set, the call is forwarded to that IncrementalChange object by a signature string instead
 * of running the local body. access$super and the private super* helpers let such a replacement
 * reach Object's own methods, while dispatchInit and selectConstructor route construction through
 * it.
 */
package com.galvino.ne.views.imageslider.Tricks;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Comparator;

/**
 * Orders ItemInfo entries by their adapter position.
 */
public final class ViewPagerEx$1 implements Comparator<ViewPagerEx.ItemInfo> {
    /**
     * Static and volatile, so one assignment redirects every instance and the next call on any
     * thread sees it; null means the local code runs.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;

    public ViewPagerEx$1() {
        dispatchInit();
    }

    ViewPagerEx$1(Object[] args, InstantReloadException instantReloadException) {
        selectConstructor(args);
    }

    @Override
    public int compare(ViewPagerEx.ItemInfo lhs, ViewPagerEx.ItemInfo rhs) {
        IncrementalChange change = $change;
        // Example: positions 3 and 5 give -2, so 3 sorts first; equal positions give 0. A
        // replacement's result comes back as a Number and is unboxed with intValue.
        return change != null ? ((Number) change._access$dispatch("compare.(Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$ItemInfo;Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$ItemInfo;)I", new Object[]{this, lhs, rhs})).intValue() : lhs.position - rhs.position;
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(ViewPagerEx$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases are chosen by the hashCode of the method name; an unmatched name throws
            // InstantReloadException carrying the name, its hash and this class.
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
                    // Primitive results are boxed because the method returns Object; void calls
                    // yield null.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$1"));
            }
            return result;
        } catch (Throwable th) {
            // rethrow passes the Throwable on unchanged, including checked ones from finalize or
            // clone, without wrapping it.
            throw rethrow(th);
        }
    }

    // Hands construction over to a hot-swapped implementation when one is installed
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // The reply's element 0 is the argument array for the later body dispatch, and element
            // 1 is the signature that selectConstructor reads.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            selectConstructor(args);
            // Slot 0 receives this only after selectConstructor returns, so the body dispatch runs
            // against the object under construction.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void selectConstructor(Object[] args) {
        String signature = (String) args[1];

        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 701998235:
                dispatchInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$1"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
        // return type exists only so callers can write throw rethrow(th).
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
