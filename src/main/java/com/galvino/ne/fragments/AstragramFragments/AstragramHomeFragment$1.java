/*
 * Instant Run hooks are all this class holds: a hot-swap constructor that accepts one key string
 * and rejects every other, and access$super, which lets swapped-in code call seven Object methods
 * on an instance through the private super$ helpers. An unknown key on either path becomes an
 * InstantReloadException whose message holds the key, its hash and the class path.
 */
package com.galvino.ne.fragments.AstragramFragments;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AstragramHomeFragment$1 {
    public static final long serialVersionUID = 0L;
    /**
     * Holds the loaded replacement code; as a static reference it is null by default, and volatile
     * makes a store from one thread visible to the others.
     */
    public static transient volatile IncrementalChange $change;

    // Instant Run constructor dispatch: only the plain Object constructor is known here
    AstragramHomeFragment$1(Object[] objArr, InstantReloadException instantReloadException) {
        // The switch is on the hash of the key string in objArr[1]. The class has no instance
        // fields to fill, so the one accepted case only breaks, and any other key is thrown
        // through rethrow$.
        switch (((String) objArr[1]).hashCode()) {
            case -1968665286:
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{objArr[1], Integer.valueOf(objArr[1].hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$1"})));
        }
    }

    // Instant Run entry point for calling Object's methods on a hot-swapped instance
    public static Object access$super(AstragramHomeFragment$1 obj, String str, Object... objArr) {
        try {
            // Each case calls the matching super$ helper. Primitive results are boxed because the
            // return type is Object, void calls return null, and wait takes its timeout from
            // objArr[0] as a Number.
            switch (str.hashCode()) {
                case -2128160755:
                    return obj.super$toString();
                case -1554832987:
                    obj.super$finalize();
                    return null;
                case -1021472056:
                    obj.super$wait(((Number) objArr[0]).longValue());
                    return null;
                case 201261558:
                    return obj.super$getClass();
                case 1403628309:
                    return new Integer(obj.super$hashCode());
                case 1814730534:
                    return new Boolean(obj.super$equals(objArr[0]));
                case 2025021518:
                    return obj.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$1"}));
            }
        } catch (Throwable th) {
            // Every throwable leaves unwrapped here, including the InstantReloadException from the
            // default case.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) th;
    }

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
