/*
 * Dismiss listener tied to one EditProfileFragment. When its dialog is dismissed, it finishes the
 * fragment's host activity and starts SplashScreenActivity, unless a replacement in the static
 * $change field takes over the call. The reloading constructor and access$super choose their work
 * by the hashCode of a signature string, so replacement code can create instances and reach
 * Object's own methods. $change is read once per call, so a swap applies from the next
 * construction or dismissal.
 */
package com.galvino.ne.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.activities.SplashScreenActivity;

public class EditProfileFragment$3 implements DialogInterface.OnDismissListener {

    // Instant Run hook: when set, calls are forwarded to the hot-swapped implementation
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The owning fragment, assigned on every constructor path; only the first signature case of
     * the reloading constructor leaves it null. onDismiss dereferences it directly.
     */
    public final EditProfileFragment fragment;


    /**
     * The field is assigned before $change is checked, so a replacement init$body already finds it
     * set.
     */
    public EditProfileFragment$3(EditProfileFragment fragment) {
        // Read once into a local, so both dispatch calls below use the same replacement even if
        // the volatile field changes.
        IncrementalChange change = $change;
        this.fragment = fragment;
        if (change != null) {
            // init$args gets a null placeholder, the fragment and an empty array. Element 0 of its
            // result is the locals array passed to init$body.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/fragments/EditProfileFragment$3;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] locals = (Object[]) initArgs[0];
            // Replaces the placeholder with this instance, so the replacement body initialises the
            // real object.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/fragments/EditProfileFragment$3;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)V",
                    locals);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Single read, as in the constructor. The dialog argument is only passed on to a
        // replacement; the default path ignores it.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDismiss.(Landroid/content/DialogInterface;)V", new Object[]{this, dialog});
        } else {
            // finish() is called before the new activity starts. Both getActivity() calls must
            // return a non-null activity, so this path needs the fragment to be attached when the
            // dialog is dismissed.
            fragment.getActivity().finish();
            // The host activity serves as the context for the explicit Intent, and the fragment's
            // own startActivity launches it.
            Intent toSplash = new Intent(fragment.getActivity(), SplashScreenActivity.class);
            fragment.startActivity(toSplash);
        }
    }

    // Picks the constructor to run by the hash of its signature
    EditProfileFragment$3(Object[] args, InstantReloadException instantReloadException) {
        // Only args[1] and, in one case, args[2] are read. An unmatched hash throws
        // InstantReloadException naming the signature, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                fragment = null;
                break;
            case -886475067:
                // Cast from args[2]; any other type there fails with ClassCastException.
                fragment = (EditProfileFragment) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$3"));
        }
    }

    // Gives hot-swapped code access to the superclass methods
    public static Object access$super(EditProfileFragment$3 target, String signature, Object... args) {
        try {
            Object result;
            // Each case forwards to one private super$ helper. int and boolean results are boxed
            // so a single Object can be returned, and void methods return null. Example: for wait,
            // an Integer 500 in args[0] becomes a 500L timeout.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked throwables from finalize, wait or clone pass through this generic rethrow
            // unwrapped, keeping their type.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original object; the RuntimeException return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Since super calls compile only inside the class, each of these helpers exposes one Object
     * method to access$super.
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
