/*
 * Click listener tied to one EditProfileFragment. Each click is forwarded to a replacement in the
 * static $change field if one is set; otherwise it goes to the fragment through
 * EditProfileFragment.access$100. The reloading constructor and access$super pick their branch by
 * the hashCode of a signature string, which lets replacement code create instances and call
 * Object's own methods. $change is read once per call, so a swap applies from the next
 * construction or click.
 */
package com.galvino.ne.fragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EditProfileFragment$2 implements View.OnClickListener {

    // Instant Run hook: when set, calls are forwarded to the hot-swapped implementation
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The owning fragment, assigned on every constructor path; only the first signature case of
     * the reloading constructor leaves it null.
     */
    public final EditProfileFragment fragment;


    /**
     * The field is assigned before $change is checked, so a replacement init$body sees it already
     * set.
     */
    public EditProfileFragment$2(EditProfileFragment fragment) {
        // One read into a local keeps both dispatch calls on the same replacement even if the
        // volatile field changes meanwhile.
        IncrementalChange change = $change;
        this.fragment = fragment;
        if (change != null) {
            // init$args gets a null placeholder, the fragment and an empty array. Element 0 of its
            // result is the locals array that init$body later receives.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/fragments/EditProfileFragment$2;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] locals = (Object[]) initArgs[0];
            // The placeholder becomes the real instance before init$body runs, so the replacement
            // acts on this object.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/galvino/ne/fragments/EditProfileFragment$2;Lcom/galvino/ne/fragments/EditProfileFragment;[Ljava/lang/Object;)V",
                    locals);
        }
    }


    @Override
    public void onClick(View view) {
        // Single read, as in the constructor. Without a replacement, the fragment alone goes to
        // access$100; the clicked View is not used.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            EditProfileFragment.access$100(fragment);
        }
    }

    // Picks the constructor to run by the hash of its signature
    EditProfileFragment$2(Object[] args, InstantReloadException instantReloadException) {
        // Only args[1] and, in one case, args[2] are read. A hash matching neither case throws
        // InstantReloadException naming the signature, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                fragment = null;
                break;
            case 1437552772:
                // Cast from args[2]; any other type there fails with ClassCastException.
                fragment = (EditProfileFragment) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$2"));
        }
    }

    // Gives hot-swapped code access to the superclass methods
    public static Object access$super(EditProfileFragment$2 target, String signature, Object... args) {
        try {
            Object result;
            // Each case forwards to one private super$ helper. Primitive results are boxed, and
            // void methods return null. Example: for equals, args[0] is compared, and a false
            // result comes back as a Boolean false.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/EditProfileFragment$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked throwables from finalize, wait or clone leave unwrapped through this generic
            // rethrow, keeping their original type.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast leaves the throwable unchanged; declaring RuntimeException as the return
        // type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside the class, so each of these helpers exposes one
     * Object method to access$super.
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
