/*
 * Class with no state or behaviour of its own beyond its hot-reload support. Apart from the
 * $change hook, it offers only a reloading constructor that accepts one signature hash and throws
 * on any other, and access$super with private super$ helpers for calling Object's methods.
 */
package com.galvino.ne.fragments;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SubMenuHomeFragment$1 {

    // Instant Run hook: when set, calls are forwarded to the hot-swapped implementation
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    // Picks the constructor to run by the hash of its signature
    SubMenuHomeFragment$1(Object[] args, InstantReloadException instantReloadException) {
        // args[1] carries the signature string; args[0] and any later entries are not read here.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // The one accepted signature needs no field setup, because the class declares no
                // instance fields.
                return;
            default:
                // Any other hash throws InstantReloadException naming the signature, its hash and
                // this class's internal name.
                throw new InstantReloadException(
                    String.format(
                            "String switch could not find '%s' with hashcode %s in %s",
                            signature,
                            Integer.valueOf(signature.hashCode()),
                            "com/galvino/ne/fragments/SubMenuHomeFragment$1"
                    )
                );
        }
    }

    // Gives hot-swapped code access to the superclass methods
    public static Object access$super(SubMenuHomeFragment$1 target, String signature, Object... args) {
        try {
            Object result;
            // Each case forwards to one private super$ helper. int and boolean results are boxed,
            // and void methods return null. Example: toString returns its String directly, with no
            // boxing needed.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number; its long value is the timeout, so an Integer 1000
                    // waits up to 1000 ms.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/SubMenuHomeFragment$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked throwables from finalize, wait or clone leave through this generic rethrow
            // unwrapped, keeping their type.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast passes the throwable through unchanged; the declared RuntimeException
        // only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside the class, so each of these helpers exposes one
     * Object method.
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
