/*
 * Exercises the main menu of MainActivity and the screens it opens (edit profile, change password,
 * help desk, sign out), checking each result against the test server's stored data. setUp gives
 * every test a new user of its own and a MainActivity signed in as that user. menu opens the menu
 * fragment and returns its view. openFromMenu clicks an entry there, waits until the chosen
 * fragment has a view, and checks that the menu is gone and the fragment sits in the container.
 * shown finds a fragment by type among those that have a view, so one without a view counts as
 * absent.
 */
package com.galvino.ne.mainscreen;

import static com.galvino.ne.AppTestSupport.server;
import static com.galvino.ne.AppTestSupport.signIn;
import static com.galvino.ne.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.R;
import com.galvino.ne.activities.LoginActivity;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.activities.SplashScreenActivity;
import com.galvino.ne.fragments.ChangePasswordFragment;
import com.galvino.ne.fragments.EditProfileFragment;
import com.galvino.ne.fragments.HelpDeskFragments.FAQsFragment;
import com.galvino.ne.fragments.Menu.MainMenuFragment;
import com.galvino.ne.general.LoginSharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private MainActivity activity;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        // a user of this test's own, as these tests change users
        synchronized (server()) {
            String id = server().nextId("users");
            // Email, password and name are built from the id, so a test can compute the old
            // password as old plus the id.
            user = new JSONObject().put("id", id).put("email", "menu" + id + "@example.com").put("password", "old" + id)
                    .put("name", "Menu User " + id).put("image", "").put("notifications", "0");
            // user is the very object held in the server's data, so later reads of user show what
            // the server stored.
            server().data.getJSONArray("users").put(user);
        }
        signIn(user.getString("id"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Only fragments that have a view count, so one still registered without views is treated
        // as not shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private View menu() {
        activity.menuButton.performClick();
        waitFor(() -> shown(MainMenuFragment.class) != null);
        // The menu fragment shows in mainMenuFrameLayout, which must be visible while the menu is
        // open.
        assertEquals(View.VISIBLE, activity.mainMenuFrameLayout.getVisibility());
        return shown(MainMenuFragment.class).getView();
    }

    private <T extends Fragment> T openFromMenu(int entry, Class<T> type) {
        menu().findViewById(entry).performClick();
        waitFor(() -> shown(type) != null);
        // After a choice, the menu fragment must be gone, its frame hidden, and the chosen
        // screen's view placed in R.id.container.
        assertNull(shown(MainMenuFragment.class));
        assertEquals(View.GONE, activity.mainMenuFrameLayout.getVisibility());
        assertEquals(R.id.container, ((View) shown(type).getView().getParent()).getId());
        return shown(type);
    }

    private static void type(View screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void menuOpensEachEntryAndClosesWithoutAChoice() {
        // Close hides the menu without opening anything; each entry is then opened in turn, each
        // time from a newly opened menu.
        menu().findViewById(R.id.menuCloseButton).performClick();
        waitFor(() -> shown(MainMenuFragment.class) == null);
        assertEquals(View.GONE, activity.mainMenuFrameLayout.getVisibility());

        openFromMenu(R.id.menuEditProfileButton, EditProfileFragment.class);
        openFromMenu(R.id.menuChangePasswordButton, ChangePasswordFragment.class);
        openFromMenu(R.id.menuHelpDeskButton, FAQsFragment.class);
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() throws Exception {
        View screen = openFromMenu(R.id.menuChangePasswordButton, ChangePasswordFragment.class).getView();
        String id = user.getString("id");

        // Only the old password is filled here, which gives the fill-all-fields toast before
        // anything else is checked.
        type(screen, R.id.old_password_text, "old" + id);
        screen.findViewById(R.id.save_button).performClick();
        assertEquals(activity.getString(R.string.fill_all_field_error), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.new_password_text, "new" + id);
        type(screen, R.id.retype_password_text, "other");
        screen.findViewById(R.id.save_button).performClick();
        // A retyped password that differs is refused locally with the no-match toast.
        assertEquals(activity.getString(R.string.no_match_password_msg), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.old_password_text, "wrong");
        type(screen, R.id.retype_password_text, "new" + id);
        screen.findViewById(R.id.save_button).performClick();
        // A wrong old password is refused by the server, and the stored password stays as it was.
        waitFor(() -> activity.getString(R.string.old_password_error_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old" + id, user.getString("password"));

        type(screen, R.id.old_password_text, "old" + id);
        screen.findViewById(R.id.save_button).performClick();
        // The right old password changes the stored password and shows a success dialog with that
        // message in its header.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_header_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.change_success_password_msg),
                ((TextView) dialog.findViewById(R.id.message_header_text)).getText().toString());
        assertEquals("new" + id, user.getString("password"));

        // Dismissing the success dialog also leaves the change-password screen, which the wait
        // confirms.
        dialog.dismiss();
        waitFor(() -> shown(ChangePasswordFragment.class) == null);
    }

    @Test
    public void editProfileSavesTheFieldsAndTheNameShowsOnHome() throws Exception {
        View screen = openFromMenu(R.id.menuEditProfileButton, EditProfileFragment.class).getView();
        assertEquals(user.getString("name"), ((EditText) screen.findViewById(R.id.nameEditText)).getText().toString());
        assertEquals(user.getString("email"), ((EditText) screen.findViewById(R.id.emailEditText)).getText().toString());

        // an empty field sends nothing
        type(screen, R.id.nameEditText, "");
        screen.findViewById(R.id.saveProfileButton).performClick();
        assertEquals(activity.getString(R.string.fill_all_field_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        String name = "Renamed " + user.getString("id");
        type(screen, R.id.nameEditText, name);
        screen.findViewById(R.id.saveProfileButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_header_text) != null);
        // A saved name is written both to the server's record and to LoginSharedPreferences.
        assertEquals(name, user.getString("name"));
        assertEquals(name, new LoginSharedPreferences().getName(activity));

        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog starts the splash screen and finishes this activity; a newly built
        // MainActivity then greets with Welcome followed by the new name.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Welcome " + name, ((TextView) restarted.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void editProfileSendsAPickedPicture() throws Exception {
        View screen = openFromMenu(R.id.menuEditProfileButton, EditProfileFragment.class).getView();
        screen.findViewById(R.id.changeImageButton).performClick();
        // The change-image button starts a get-content pick for a result, which the test answers
        // itself below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picture = Uri.parse("content://pictures/me.png");
        byte[] bytes = {1, 2, 3, 4};
        // The four bytes are registered for a content URI on the shadow content resolver, so the
        // pick result can be read as that picture.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_header_text) != null);
        // The same bytes must reach the server under the uploaded profile path named by the user's
        // image value, which is also stored in preferences.
        assertTrue(Arrays.equals(bytes, server().files.get("/uploaded/profile/" + user.getString("image"))));
        assertEquals(user.getString("image"), new LoginSharedPreferences().getImage(activity));
    }

    @Test
    public void helpDeskListsTheQuestionsAndShowsAnAnswer() throws Exception {
        FAQsFragment faqs = openFromMenu(R.id.menuHelpDeskButton, FAQsFragment.class);
        // The questions list is filled after a server reply, so the wait is on the adapter being
        // set.
        waitFor(() -> faqs.questionsListView.getAdapter() != null);
        JSONArray questions = server().data.getJSONArray("helpdesk");
        ListView list = faqs.questionsListView;
        // There must be one item per helpdesk entry, with item 1 being that entry's question;
        // clicking row 1 shows its answer.
        assertEquals(questions.length(), list.getAdapter().getCount());
        assertEquals(questions.getJSONObject(1).getString("question"), list.getAdapter().getItem(1));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(questions.getJSONObject(1).getString("answer"), faqs.answerTextView.getText().toString());
    }

    @Test
    public void signOutReturnsToSignInAndARestartStaysThere() {
        menu().findViewById(R.id.menuSignOutButton).performClick();

        // Sign-out clears the stored id at once, starts LoginActivity and finishes this activity.
        assertEquals("", new LoginSharedPreferences().getId(activity));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idles ten seconds rather than SPLASH_TIME, so this relies on the splash delay being no
        // longer than that; with nothing remembered the splash goes to sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
