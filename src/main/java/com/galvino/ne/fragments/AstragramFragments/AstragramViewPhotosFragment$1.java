/*
 * Click listener that closes the fragment's dialog and then passes the index it was built with
 * back to the fragment through access$000. The public constructor stores the fragment and index in
 * init$0. When the static $change hook is set, construction, clicks and superclass calls are
 * routed through IncrementalChange._access$dispatch using method-signature strings, and init$1 and
 * access$super pick the matching body by the hash code of those strings.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AstragramViewPhotosFragment$1 implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to hot-swapped code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Fragment whose dialog is dismissed on click; init$0 assigns it before checking $change, so
     * it is set on both the hook and the plain path.
     */
    public AstragramViewPhotosFragment this$0;
    /**
     * Index fixed at construction and passed unchanged to access$000 on each locally handled
     * click, so one listener instance always reports the same index.
     */
    public int val$index;

    public AstragramViewPhotosFragment$1(AstragramViewPhotosFragment astragramViewPhotosFragment, int n) {
        init$0(astragramViewPhotosFragment, n);
    }

    /**
     * Constructor used only when reloading: slot 1 of objectArray names the body to run, and
     * init$1 resolves it.
     */
    AstragramViewPhotosFragment$1(Object[] objectArray, InstantReloadException exception) {
        init$1(objectArray, exception);
    }

    private void init$0(AstragramViewPhotosFragment astragramViewPhotosFragment, int n) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = astragramViewPhotosFragment;
        this.val$index = n;
        if (incrementalChange != null) {
            // The init$args call sends null where the instance belongs, because the object is not
            // ready yet; the returned array carries the body arguments in slot 0.
            Object obj = incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$1;Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramViewPhotosFragment, new Integer(n), new Object[0]});
            Object[] objectArray = (Object[]) obj;
            Object[] bodyArgs = (Object[]) objectArray[0];
            init$1(objectArray, null);
            // Swapping in this before init$body is dispatched gives the replacement code the real
            // instance instead of the null placeholder.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$1;Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment;I[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        return;
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The dialog is closed before access$000 runs, so anything that call shows appears after
        // the dialog is gone; when $change is set, neither step runs here.
        this.this$0.dialog.dismiss();
        AstragramViewPhotosFragment.access$000(this.this$0, this.val$index);
    }

    private void init$1(Object[] objectArray, InstantReloadException exception) {
        String string = (String) objectArray[1];
        // Only the hash code of objectArray[1] selects the branch, and the string is never
        // compared with equals.
        switch (string.hashCode()) {
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", string, Integer.valueOf(string.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$1"));
            }
            case -96354364: {
                // Re-enters init$0 with the fragment from slot 2 and the int unboxed from the
                // Number in slot 3.
                init$0((AstragramViewPhotosFragment) objectArray[2], ((Number) objectArray[3]).intValue());
                return;
            }
            // This hash matches but runs nothing, so the constructor ends with no fields set.
            case -1968665286:
        }
    }

    // Lets hot-swapped code reach the superclass methods
    public static Object access$super(AstragramViewPhotosFragment$1 listener, String name, Object... args) {
        try {
            Object result;
            // Results from toString, getClass and clone are returned as they are, hashCode and
            // equals are boxed into Integer and Boolean, finalize and wait(long) give null, and
            // any other name throws InstantReloadException naming the string, its hash and this
            // class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(listener.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(listener.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unwrapped, so callers see the
            // original exception type.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable is thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow$(t), because the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * These super$ helpers reach Object's own implementations so that access$super can call them
     * by name.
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
        return super.clone();
    }
}
