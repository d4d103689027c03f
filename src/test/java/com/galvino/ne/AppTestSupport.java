/*
 * Static helpers shared by the Robolectric tests: access to the stub server, a sign-in stored from
 * one of its user records, and a polling wait. The wait keeps draining the main looper until a
 * condition holds or 15 seconds pass. Tests store the sign-in before building their activity and
 * call waitFor after any action whose result arrives later.
 */
package com.galvino.ne;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.stub.StubServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests share: the stub server, a stored sign-in, and waiting for Volley's replies. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer server() {
        return StubServer.ensureStarted();
    }

    /** Stores the sign-in of the stub's user `id` as LoginActivity does after a login. */
    public static void signIn(String id) throws Exception {
        // Throws if the user record lacks any of the fields read below, which fails the test's
        // setup.
        JSONObject user = server().find("users", id);
        Context context = RuntimeEnvironment.getApplication();
        new LoginSharedPreferences(context, user.getString("id"), user.getString("email"), user.getString("password"),
                user.getString("name"), user.getString("image"), "1", user.getString("notifications"));
    }

    /** Runs the main looper (where Volley delivers) until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked after each idle, so one that is already true returns on the
        // first pass without sleeping.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every message posted to the main looper so far, which is where replies are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping 20 ms between polls gives work on other threads time to post its
                // results to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
