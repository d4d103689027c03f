/*
 * Stores a signed-in user's profile in a private preferences file named "login", as the string
 * keys id, email, name, image, remember and notifications. Each setter writes one key and commits
 * at once. Each getter reopens the file through the Context passed to it and returns the stored
 * string or a default. The eight-argument constructor fills the fields and writes every key in one
 * commit, and the single-argument setters rely on the context it stores. Every public method first
 * checks $change and, when it is set, hands the call to it instead of running its own body.
 */
package com.galvino.ne.general;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginSharedPreferences {
    /**
     * When non-null, each method forwards its arguments here under a signature string and skips
     * its own body; methods copy it into a local first so that the check and the dispatch use the
     * same object.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Only the eight-argument constructor and setNotifications(Context, String) assign this. All
     * single-argument setters read it, so on an instance built with the no-argument constructor
     * one of those two must run first.
     */
    private Context context;

    /**
     * In-memory copies of the last values set through this instance; no getter reads them, because
     * getters always go back to the file.
     */
    private String id, email, password, name, image, remember, notifications;

    /**
     * Every getter and setter reassigns these to the "login" file of whichever Context it used
     * last, so they hold no fixed handle between calls.
     */
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;

    /**
     * Uses the Context argument rather than the field, so it works on any instance, including one
     * made with the no-argument constructor; it returns "" when no id is stored, for example after
     * removeLogin.
     */
    public String getId(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getId.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("id", "");
    }

    public void setId(String id) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setId.(Ljava/lang/String;)V", new Object[]{this, id});
            return;
        }
        this.id = id;

        // commit() writes synchronously and blocks until the file is written, so the next getter
        // call on any instance sees the new id.
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("id", id);
        editor.commit();
    }

    public LoginSharedPreferences() {
        init$0();
    }

    public LoginSharedPreferences(Context context, String id, String email, String password, String name, String image, String remember, String notifications) {
        init$1(context, id, email, password, name, image, remember, notifications);
    }

    /**
     * Defaults to ""; removeLogin leaves this key in place, so the notification setting outlives a
     * logout.
     */
    public String getNotifications(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getNotifications.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("notifications", "");
    }

    /**
     * Saves the Context first so that this overload, and any later single-argument setter, has a
     * file to write to.
     */
    public void setNotifications(Context context, String notifications) {
        this.context = context;
        setNotifications(notifications);
    }

    public void setNotifications(String notifications) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setNotifications.(Ljava/lang/String;)V", new Object[]{this, notifications});
            return;
        }
        this.notifications = notifications;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("notifications", notifications);
        editor.commit();
    }

    public String getEmail(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getEmail.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("email", "");
    }

    public void setEmail(String email) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setEmail.(Ljava/lang/String;)V", new Object[]{this, email});
            return;
        }
        this.email = email;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("email", email);
        editor.commit();
    }

    /**
     * Returns "" when the key is absent; setPassword, the constructor and removeLogin all delete
     * this key rather than write it.
     */
    public String getPassword(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getPassword.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("password", "");
    }

    public void setPassword(String password) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setPassword.(Ljava/lang/String;)V", new Object[]{this, password});
            return;
        }
        // The value stays only in this instance's field.
        this.password = password;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        // the password is never kept on the device
        editor.remove("password");
        editor.commit();
    }

    public String getName(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getName.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("name", "");
    }

    public void setName(String name) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setName.(Ljava/lang/String;)V", new Object[]{this, name});
            return;
        }
        this.name = name;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("name", name);
        editor.commit();
    }

    public String getImage(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getImage.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("image", "");
    }

    public void setImage(String image) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setImage.(Ljava/lang/String;)V", new Object[]{this, image});
            return;
        }
        this.image = image;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("image", image);
        editor.commit();
    }

    /**
     * Unlike the other getters, this one defaults to "0": after removeLogin deletes every key,
     * getRemember returns "0" while getName returns "".
     */
    public String getRemember(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (String) localIncrementalChange._access$dispatch("getRemember.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{this, context});
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        return settings.getString("remember", "0");
    }

    public void setRemember(String remember) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setRemember.(Ljava/lang/String;)V", new Object[]{this, remember});
            return;
        }
        this.remember = remember;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("remember", remember);
        editor.commit();
    }

    /**
     * Clears every login key except "notifications" in a single edit committed together; it opens
     * the file from the Context given here and needs no stored context.
     */
    public void removeLogin(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("removeLogin.(Landroid/content/Context;)V", new Object[]{this, context});
            return;
        }
        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove("id");
        editor.remove("email");
        editor.remove("password");
        editor.remove("name");
        editor.remove("image");
        editor.remove("remember");
        editor.commit();
    }

    /**
     * Package-private entry that skips the normal constructor body and lets init$2 run whichever
     * constructor args[1] names.
     */
    LoginSharedPreferences(Object[] args, InstantReloadException e) {
        init$2(args, e);
    }

    // Instant Run entry point for calling the Object super methods of an instance
    public static Object access$super(LoginSharedPreferences preferences, String method, Object... args) {
        // Anything a super call throws, checked or not, passes through rethrow$ and reaches the
        // caller as the original exception, not wrapped.
        try {
            Object result;
            // Each case matches the hash of one method descriptor and calls one super$ helper;
            // results that are primitive are boxed, and wait and finalize yield null.
            switch (method.hashCode()) {
                case -2128160755:
                    result = preferences.super$toString();
                    break;
                case -1554832987:
                    preferences.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    preferences.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = preferences.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = preferences.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = preferences.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = preferences.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/galvino/ne/general/LoginSharedPreferences"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * With $change unset this does nothing, so every field, context included, stays null. With it
     * set, it fetches init$args, runs the named constructor through init$2, puts this into slot 0
     * of bodyArgs, and dispatches init$body so the replacement body runs on this instance.
     */
    private void init$0() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/LoginSharedPreferences;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$2(args, null);
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/LoginSharedPreferences;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Keeps all values in fields and writes all keys except the password, whose key is removed, in
     * one commit. putString with null acts as remove, so a null argument deletes that key: passing
     * remember as null makes a later getRemember return "0".
     */
    private void init$1(Context xcontext, String xid, String xemail, String xpassword, String xname, String ximage, String xremember, String xnotifications) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/LoginSharedPreferences;Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, xcontext, xid, xemail, xpassword, xname, ximage, xremember, xnotifications, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$2(args, null);
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/LoginSharedPreferences;Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
            // Returning here keeps the local body from writing the keys a second time after the
            // replacement body has run.
            return;
        }
        context = xcontext;

        id = xid;

        email = xemail;
        password = xpassword;
        name = xname;

        image = ximage;

        remember = xremember;

        notifications = xnotifications;

        settings = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("id", xid);
        editor.putString("email", xemail);
        editor.remove("password");
        editor.putString("name", xname);
        editor.putString("image", ximage);
        editor.putString("remember", xremember);
        editor.putString("notifications", xnotifications);

        editor.commit();
    }

    // Runs the constructor named in args[1] for an Instant Run reload
    private void init$2(Object[] args, InstantReloadException e) {
        // Selects the constructor by the hash of args[1]: one case does nothing, one casts args[2]
        // to args[9] to the eight constructor arguments in order and runs init$1, one runs init$0,
        // and any other name throws. e is never read.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            case -1968665286:
                break;
            case 811242021:
                init$1((Context) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7],
                        (String) args[8], (String) args[9]);
                break;
            case 946320777:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/galvino/ne/general/LoginSharedPreferences"));
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so this cast lets a checked Throwable
     * leave without being declared or wrapped. The RuntimeException return type exists only so
     * that callers can write throw rethrow$(x), because the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers reach the Object versions of these methods on this instance, so
     * access$super bypasses any override.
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
