/*
 * Provides only hooks for an incremental-change runtime: a static $change slot, a marker
 * constructor that accepts one constructor name and rejects all others, and access$super, which
 * routes a method name to a private super$ helper that calls the matching java.lang.Object method.
 * Reloaded code reaches Object's own toString, finalize, wait, getClass, hashCode, equals and
 * clone through that switch. Any throwable raised inside is passed on unchanged through rethrow$.
 */
package com.galvino.ne.views;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class HeaderGridView$1 {
    /**
     * Set by the runtime when a replacement implementation exists; volatile so a write is visible
     * to every thread, transient so it is left out of serialization. Nothing in this class reads
     * it.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    // Constructor entry point used by reloaded code; args[1] names the constructor to run.
    HeaderGridView$1(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[1];
        // Branches on the hash of the name rather than the name itself; a name whose hash matches
        // no case falls to the default and throws, so exactly one constructor name is accepted.
        switch (constructorName.hashCode()) {
            case -1968665286:
                // Nothing to initialize, because the class declares no instance fields.
                return;
            default:
                // The message carries the name, its hash and the class's internal path, so a
                // mismatch can be traced to this class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/galvino/ne/views/HeaderGridView$1"));
        }
    }

    // Lets reloaded code call the superclass implementations by signature.
    public static Object access$super(HeaderGridView$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed; casting to Number and calling longValue accepts
                    // any numeric box, so an Integer 500 becomes 500L.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // The result is boxed because access$super returns Object; the void
                        // helpers report null instead.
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
                            name, Integer.valueOf(name.hashCode()), "com/galvino/ne/views/HeaderGridView$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // The throw statement only tells Java that this path ends; rethrow$ itself always
            // throws first, so checked exceptions such as InterruptedException reach the caller
            // unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable escapes
        // without being wrapped and without callers having to declare it.
        throw (T) thrown;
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
        // Object.clone throws CloneNotSupportedException here, because this class does not
        // implement Cloneable.
        return super.clone();
    }
}
