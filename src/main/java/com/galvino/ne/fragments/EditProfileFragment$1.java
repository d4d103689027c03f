/*
 * Click listener tied to one EditProfileFragment. Each click goes to a replacement implementation
 * if the static $change field holds one; otherwise it goes to the fragment through
 * EditProfileFragment.access$000. The reloading constructor and access$super both choose their
 * work by the hashCode of a signature string, so that replacement code can build instances and
 * reach Object's own methods. Each call reads $change once, so a swap takes effect at the next
 * construction or click.
 */
package com.galvino.ne.fragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EditProfileFragment$1 implements View.OnClickListener {

    // Instant Run hook: when set, calls are forwarded to the hot-swapped implementation
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The owning fragment, assigned on every constructor path; only the first signature case of
     * the reloading constructor leaves it null.
     */
    public final EditProfileFragment fragment;


    /**
     * The fragment is stored before $change is consulted, so the field is already set when a
     * replacement init$body runs.
     */
    public EditProfileFragment$1(EditProfileFragment fragment) {
        // Copied into a local once, so a concurrent write to the volatile field cannot switch
        // implementations between the two dispatch calls below.
        IncrementalChange change = $change;
        this.fragment = fragment;
        if (change != null) {
            // First phase: init$args gets a null placeholder for the new object, the fragment and
            // an empty array. It returns an array whose first element is the locals array passed
            // on to init$body.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/fragments/EditProfileFragment$1;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] locals = (Object[]) initArgs[0];
            // Fills the placeholder slot with the real instance, so the replacement body works on
            // this object and not on null.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/fragments/EditProfileFragment$1;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)V",
                    locals);
        }
    }


    @Override
    public void onClick(View view) {
        // Same single read as in the constructor. With no replacement installed, the only action
        // is handing the fragment to access$000; the View argument is not passed on.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            EditProfileFragment.access$000(fragment);
        }
    }

    // Picks the constructor to run by the hash of its signature
    EditProfileFragment$1(Object[] args, InstantReloadException instantReloadException) {
        // Only args[1] and, in one case, args[2] are read. An unmatched hash throws
        // InstantReloadException naming the signature, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                fragment = null;
                break;
            case -533386685:
                // Cast from args[2]; any other type there fails with ClassCastException.
                fragment = (EditProfileFragment) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$1"));
        }
    }

    // Gives hot-swapped code access to the superclass methods
    public static Object access$super(EditProfileFragment$1 target, String signature, Object... args) {
        try {
            Object result;
            // Each case forwards to a private super$ helper. Primitive results are boxed, and void
            // methods return null. Example: for wait, args[0] may be any Number, so an Integer 500
            // becomes a 500L timeout.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked throwables from finalize, wait or clone leave through this generic rethrow
            // unwrapped, so callers see the original type.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside the class itself, so each of these helpers forwards
     * one Object method for access$super.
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
