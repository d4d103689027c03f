/*
 * Click listener that only dismisses the fragment's dialog. The public constructor stores the
 * fragment through init$0; when the static $change hook is set, construction and clicks go to
 * IncrementalChange._access$dispatch instead. init$1 chooses a constructor body from the hash code
 * of a name string, and access$super exposes Object's methods to replacement code, with rethrow$
 * passing any exception on unchanged.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AstragramViewPhotosFragment$2 implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to hot-swapped code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * The only instance state; set in init$0 before the hook check, and read on every locally
     * handled click.
     */
    public AstragramViewPhotosFragment this$0;

    public AstragramViewPhotosFragment$2(AstragramViewPhotosFragment astragramViewPhotosFragment) {
        init$0(astragramViewPhotosFragment);
    }

    /**
     * Reload path: the exception argument is passed to init$1, which does not use it.
     */
    AstragramViewPhotosFragment$2(Object[] objectArray, InstantReloadException exception) {
        init$1(objectArray, exception);
    }

    private void init$0(AstragramViewPhotosFragment astragramViewPhotosFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = astragramViewPhotosFragment;
        if (incrementalChange != null) {
            // The instance slot is sent as null because construction is still running; slot 0 of
            // the reply holds the arguments for init$body.
            Object obj = incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$2;Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramViewPhotosFragment, new Object[0]});
            Object[] objectArray = (Object[]) obj;
            Object[] bodyArgs = (Object[]) objectArray[0];
            init$1(objectArray, null);
            // Without this assignment, init$body would get the null placeholder rather than the
            // object being built.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$2;Lcom/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        return;
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With the hook set, the click is forwarded with this and the view, and the dialog is
            // left to the replacement code.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // Closes the dialog and does nothing else.
        this.this$0.dialog.dismiss();
    }

    private void init$1(Object[] objectArray, InstantReloadException exception) {
        String string = (String) objectArray[1];
        // Of the two known hashes, one returns at once; the other leaves the switch and falls
        // through to the init$0 call below, so unlike the other listener, the branch that builds
        // is the one that does not return.
        switch (string.hashCode()) {
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", string, Integer.valueOf(string.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$2"));
            }
            case -1968665286: {
                return;
            }
            case -1637707714:
        }
        // Reached only by the case that breaks out of the switch, and uses the fragment in slot 2
        // of objectArray.
        init$0((AstragramViewPhotosFragment) objectArray[2]);
    }

    // Lets hot-swapped code reach the superclass methods
    public static Object access$super(AstragramViewPhotosFragment$2 listener, String name, Object... args) {
        try {
            Object result;
            // Hash codes pick a super$ helper; unknown names throw InstantReloadException with the
            // name, its hash and this class.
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
                    // Primitive results are boxed because the method returns Object.
                    result = new Integer(listener.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(listener.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramViewPhotosFragment$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from finalize, wait or clone pass through without being wrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable can be thrown without a throws clause;
     * the declared return type exists only so that the call can follow throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Calls Object's version directly, for access$super.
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
