/*
 * Creator callbacks that rebuild ViewPagerEx.SavedState objects from a Parcel and allocate typed
 * arrays of them. createFromParcel hands the parcel and class loader straight to the SavedState
 * constructor, and newArray returns a new array of the requested size. Both methods first check
 * the static $change field and forward to an IncrementalChange replacement when it is set.
 * access$super with the super* helpers exposes Object's methods to that replacement, and
 * dispatchInit with selectConstructor route construction through it.
 */
package com.galvino.ne.views.imageslider.Tricks;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class ViewPagerEx$SavedState$1 implements ParcelableCompatCreatorCallbacks<ViewPagerEx.SavedState> {
    /**
     * Static and volatile: one assignment redirects all instances, and a null value runs the local
     * bodies.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;

    public ViewPagerEx$SavedState$1() {
        dispatchInit();
    }

    ViewPagerEx$SavedState$1(Object[] args, InstantReloadException instantReloadException) {
        selectConstructor(args);
    }

    @Override
    public ViewPagerEx.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        IncrementalChange change = $change;
        // The class loader is passed through unchanged, so SavedState reads the parcel with it;
        // the replacement path casts its result back to SavedState.
        return change != null ? (ViewPagerEx.SavedState) change._access$dispatch("createFromParcel.(Landroid/os/Parcel;Ljava/lang/ClassLoader;)Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState;", new Object[]{this, parcel, classLoader}) : new ViewPagerEx.SavedState(parcel, classLoader);
    }

    @Override
    public ViewPagerEx.SavedState[] newArray(int size) {
        IncrementalChange change = $change;
        // The local path returns an array of nulls, and a negative size throws
        // NegativeArraySizeException; the replacement receives size boxed as an Integer.
        return change != null ? (ViewPagerEx.SavedState[]) change._access$dispatch("newArray.(I)[Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState;", new Object[]{this, new Integer(size)}) : new ViewPagerEx.SavedState[size];
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(ViewPagerEx$SavedState$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases are picked by the hashCode of the method name; unmatched names throw
            // InstantReloadException with the name, hash and this class.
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
                    // Primitive results are boxed to fit the Object return; void calls yield null.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState$1"));
            }
            return result;
        } catch (Throwable th) {
            // rethrow passes the Throwable on unchanged rather than wrapping it.
            throw rethrow(th);
        }
    }

    // Hands construction over to a hot-swapped implementation when one is installed
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // Element 0 of the reply is the argument array for the body dispatch; element 1 is the
            // signature that selectConstructor checks.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            selectConstructor(args);
            // Slot 0 takes this only after selectConstructor returns, so the body dispatch sees
            // the object being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void selectConstructor(Object[] args) {
        String signature = (String) args[1];

        // One recognised signature needs no further setup, the other re-enters dispatchInit, and
        // any other throws InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -422701765:
                dispatchInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/Tricks/ViewPagerEx$SavedState$1"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked, so the original Throwable, even a checked one, is thrown as
        // is; the RuntimeException return never happens.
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
