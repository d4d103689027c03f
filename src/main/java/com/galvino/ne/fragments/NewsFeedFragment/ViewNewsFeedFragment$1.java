/*
 * Carries no fields or behaviour of its own apart from the Instant Run hooks. It has no public
 * constructor; the single constructor, used for reloading, accepts one hash of objectArray[1] and
 * throws InstantReloadException for any other. access$super sends named Object methods to the
 * super$ helpers, and rethrow$ passes their exceptions on unchanged.
 */
package com.galvino.ne.fragments.NewsFeedFragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ViewNewsFeedFragment$1 {
    // Instant Run hook; when set, calls are redirected to hot-swapped code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    /**
     * The exception argument is ignored, and only slot 1 of objectArray is read.
     */
    ViewNewsFeedFragment$1(Object[] objectArray, InstantReloadException exception) {
        String string = (String) objectArray[1];
        // The branch depends on hash code alone; the string is never compared with equals.
        switch (string.hashCode()) {
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", string, Integer.valueOf(string.hashCode()), "com/galvino/ne/fragments/NewsFeedFragment/ViewNewsFeedFragment$1"));
            }
            // The matching hash falls out of the switch, so construction finishes with nothing
            // set.
            case -1968665286:
        }
    }

    // Lets hot-swapped code reach the superclass methods
    public static Object access$super(ViewNewsFeedFragment$1 instance, String name, Object... args) {
        try {
            Object result;
            // toString, getClass and clone return their results as they are; hashCode and equals
            // are boxed; finalize and wait(long) return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is unboxed from any Number in args[0], so an Integer or a Long
                    // both work.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/galvino/ne/fragments/NewsFeedFragment/ViewNewsFeedFragment$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ lets a checked exception leave a method that declares none.
            throw rethrow$(throwable);
        }
    }

    /**
     * The generic cast is erased at runtime, so the original Throwable is thrown as it is; callers
     * write throw rethrow$(t) because it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Reaches Object's own implementation for access$super.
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
