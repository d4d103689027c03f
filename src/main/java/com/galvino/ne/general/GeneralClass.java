/*
 * Holds two process-wide static values, appOpened and groupIDOpened, that are read and written
 * through the class itself rather than through instances. The static initializer sets them to 0
 * and "0" when the class loads. Instances carry no state: construction does nothing unless the
 * $change hook is set, in which case init$0 hands construction to IncrementalChange. access$super
 * and rethrow$ give replacement code access to Object's methods, with exceptions passed on
 * unchanged.
 */
package com.galvino.ne.general;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GeneralClass {
    // Instant Run hook; when set, calls are redirected to hot-swapped code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Public, static and non-final, so any code can change it, and the new value is shared by
     * every caller instead of being stored per instance.
     */
    public static int appOpened;
    /**
     * Held as a String, not a number, so callers compare it as text; it starts as "0".
     */
    public static String groupIDOpened;

    static {
        // Runs once at class initialization, before any constructor or static access, so the first
        // read returns these values.
        appOpened = 0;
        groupIDOpened = "0";
    }

    public GeneralClass() {
        init$0();
    }

    /**
     * Reload constructor; the selection is made in init$1.
     */
    GeneralClass(Object[] objectArray, InstantReloadException exception) {
        init$1(objectArray, exception);
    }

    // Lets hot-swapped code reach the superclass methods
    public static Object access$super(GeneralClass generalClass, String name, Object... args) {
        try {
            Object result;
            // Any name not matched here throws InstantReloadException naming the string, its hash
            // and this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = generalClass.super$toString();
                    break;
                case -1554832987:
                    generalClass.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    generalClass.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = generalClass.super$getClass();
                    break;
                case 1403628309:
                    // The int and boolean results are boxed because the method returns Object.
                    result = new Integer(generalClass.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(generalClass.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = generalClass.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/galvino/ne/general/GeneralClass"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions leave without being wrapped.
            throw rethrow$(throwable);
        }
    }

    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Sends null as the instance because the object is still being built; slot 0 of the
            // reply holds the body arguments, which get this before init$body is dispatched.
            Object obj = incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/GeneralClass;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objectArray = (Object[]) obj;
            Object[] bodyArgs = (Object[]) objectArray[0];
            init$1(objectArray, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/GeneralClass;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        return;
    }

    /**
     * One hash re-runs init$0 and another does nothing, both leaving the switch normally; every
     * other string throws.
     */
    private void init$1(Object[] objectArray, InstantReloadException exception) {
        String string = (String) objectArray[1];
        switch (string.hashCode()) {
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", string, Integer.valueOf(string.hashCode()), "com/galvino/ne/general/GeneralClass"));
            }
            case 2101704975: {
                init$0();
                break;
            }
            case -1968665286:
        }
    }

    /**
     * Erasure makes the cast a no-op, so a checked Throwable is thrown without a throws clause;
     * the RuntimeException return type lets call sites use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Delegates to Object's own implementation for access$super.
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
