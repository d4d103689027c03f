/*
 * Reports whether the app holds one runtime permission by asking ContextCompat.checkSelfPermission
 * and returning true only for PERMISSION_GRANTED. The class keeps no state. When $change is set,
 * both hasPermission and construction are redirected to it; otherwise they do nothing beyond the
 * plain check.
 */
package com.galvino.ne.general;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Permissions {
    /**
     * When non-null, hasPermission and the constructor hand their work to this object instead of
     * running locally.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Static, so callers need no instance; any result other than PERMISSION_GRANTED, such as
     * denied, gives false. A redirected call returns a Boolean that is unboxed here.
     */
    public static boolean hasPermission(Context context, String permission) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (Boolean) localIncrementalChange._access$dispatch("hasPermission.(Landroid/content/Context;Ljava/lang/String;)Z", new Object[]{context, permission});
        if (android.content.pm.PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, permission))
            return false;
        return true;
    }

    /**
     * No fields to set up; init$0 acts only when $change is set.
     */
    public Permissions() {
        init$0();
    }

    Permissions(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    // Instant Run entry point for calling the Object super methods of an instance
    public static Object access$super(Permissions permissions, String method, Object... args) {
        // Any Throwable from a super call goes out unchanged through rethrow$.
        try {
            Object result;
            // Each case matches the hash of one method descriptor; an unknown string throws and
            // names the string, its hash and this class.
            switch (method.hashCode()) {
                case -2128160755:
                    result = permissions.super$toString();
                    break;
                case -1554832987:
                    permissions.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    permissions.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = permissions.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = permissions.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = permissions.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = permissions.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/galvino/ne/general/Permissions"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Does nothing when $change is null. Otherwise it fetches init$args, runs the named
     * constructor through init$1, then dispatches init$body with this in slot 0 of bodyArgs.
     */
    private void init$0() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/Permissions;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/Permissions;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor named in args[1] for an Instant Run reload
    private void init$1(Object[] args, InstantReloadException e) {
        // One case only breaks, one reruns init$0, and any other constructor name throws
        // InstantReloadException; e is unused.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            case -1968665286:
                break;
            case 163162355:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/galvino/ne/general/Permissions"));
        }
    }

    /**
     * The generic cast lets checked exceptions escape undeclared; the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
        return super.clone();
    }
}
