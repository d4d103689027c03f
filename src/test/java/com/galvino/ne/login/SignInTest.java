/*
 * Covers the way from the splash screen into sign-in or the main screen, the sign-in form and the
 * forgot-password dialog, all under Robolectric against the test server that AppTestSupport
 * starts. splashGoesTo builds the splash and advances the main looper by its delay to see which
 * activity it started. signInWith fills and submits a newly built LoginActivity. Results are read
 * from the next started intent, the latest toast, the values stored in LoginSharedPreferences, and
 * the server's request counts and outbox.
 */
package com.galvino.ne.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.activities.LoginActivity;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.activities.SplashScreenActivity;
import com.galvino.ne.general.LoginSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Calling server() here makes sure the test server exists before any activity uses it,
        // including in tests that never sign in.
        AppTestSupport.server();
    }

    private Intent splashGoesTo(Intent start) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, start).setup().get();
        // Idling for exactly SPLASH_TIME runs whatever the splash scheduled within its delay, so
        // the started intent is then ready to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.SPLASH_TIME));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensMainScreenForRememberedSignInAndHandsOnExtras() throws Exception {
        AppTestSupport.signIn("1");
        // With user 1 remembered, the splash opens MainActivity and passes the groupChat extra on
        // to that intent.
        Intent next = splashGoesTo(new Intent(context, SplashScreenActivity.class).putExtra("groupChat", "2"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("groupChat"));
    }

    @Test
    public void splashOpensSignInWithoutRememberedSignIn() {
        // Robolectric gives each test fresh preferences, so nothing is remembered here and the
        // splash must go to LoginActivity.
        Intent next = splashGoesTo(new Intent(context, SplashScreenActivity.class));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private LoginActivity signInWith(String email, String password) {
        // Each call builds a new activity, so a second call works on a fresh form; only the
        // activity a test keeps is inspected later.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailEditText.setText(email);
        login.passwordEditText.setText(password);
        login.loginButton.performClick();
        return login;
    }

    @Test
    public void signInStoresTheUserAndOpensMainScreen() throws Exception {
        LoginActivity login = signInWith("omar@example.com", "secret2");
        // The activity finishes after a successful sign-in, so waiting on isFinishing marks the
        // point where the reply was handled.
        AppTestSupport.waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        LoginSharedPreferences stored = new LoginSharedPreferences();
        assertEquals("2", stored.getId(context));
        assertEquals("Omar Haddad", stored.getName(context));
        // The stored values are those of seeded user 2; the password is stored empty, remember is
        // 1 and notifications 0.
        assertEquals("", stored.getPassword(context));
        assertEquals("1", stored.getRemember(context));
        assertEquals("0", stored.getNotifications(context));
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirMessageAndStay() {
        // Comparing the users/login request count before and after shows that the empty password
        // was refused without reaching the server.
        int sent = AppTestSupport.server().requests("users/login");
        LoginActivity login = signInWith("omar@example.com", "");
        assertEquals(context.getString(R.string.fill_all_field_error), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppTestSupport.server().requests("users/login"));

        signInWith("omar@example.com", "wrong");
        // The wrong password does reach the server, so the wait is on the error toast; after it
        // the first form has started nothing and no id is stored.
        AppTestSupport.waitFor(() -> context.getString(R.string.login_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", new LoginSharedPreferences().getId(context));
    }

    @Test
    public void showPasswordCheckBoxShowsAndMasksThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.showPasswordCheckBox.setChecked(true);
        // Checked means shown: the input type is the bare password variation, and unchecking
        // restores text class plus password variation, the masked form.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, login.passwordEditText.getInputType());
        login.showPasswordCheckBox.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.passwordEditText.getInputType());
    }

    @Test
    public void forgotPasswordSendsAKnownAddressAndRefusesAnInvalidOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgotPasswordTextView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.emailForgotEditText);

        // An invalid address only toasts and keeps the dialog open; a known one is answered by a
        // toast naming the address and adds at least one entry to the server's outbox.
        email.setText("not an address");
        dialog.findViewById(R.id.sendForgotButton).performClick();
        assertEquals(context.getString(R.string.emailvalidation), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        email.setText("lena@example.com");
        dialog.findViewById(R.id.sendForgotButton).performClick();
        AppTestSupport.waitFor(() -> "Your password was sent to lena@example.com.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(0, AppTestSupport.server().data.getJSONArray("outbox").length());
    }
}
