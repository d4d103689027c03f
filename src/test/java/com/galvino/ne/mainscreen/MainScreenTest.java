/*
 * Drives MainActivity under Robolectric after signing in as user "1", clicking its menu tiles,
 * search box and notifications button and sending it broadcasts, then checks which fragment has a
 * view and what its lists and texts hold against the data in server(). Each test gets a fresh
 * activity from setUp. The helpers shown and rows turn the fragment manager and list adapters into
 * plain values, so assertions compare strings and counts. A test that removes data from server()
 * puts it back in a finally block, so later tests still find it.
 */
package com.galvino.ne.mainscreen;

import static com.galvino.ne.AppTestSupport.server;
import static com.galvino.ne.AppTestSupport.signIn;
import static com.galvino.ne.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.R;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.activities.SplashScreenActivity;
import com.galvino.ne.fragments.NotificationsFragment;
import com.galvino.ne.fragments.SearchResultFragment;
import com.galvino.ne.fragments.SubMenuHomeFragment;
import com.galvino.ne.fragments.ChatsFragments.ViewChatFragment;
import com.galvino.ne.general.GeneralClass;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.notifications.broadcast.ChatBroadcastReceiver;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Kept besides the activity so a test can drive the lifecycle, as the live notice test does
     * with pause and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Sign-in comes before buildActivity, so the activity is created with the session already
        // stored.
        signIn("1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns the first fragment of the type whose view exists. A fragment still held by the
     * manager but without a view is skipped, so null means no fragment of that type is on screen.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Each adapter item becomes String.valueOf(item), so the comparison rests on the items'
     * toString, and a null item reads as "null".
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    @Test
    public void eachTileShowsItsOwnSubTabsAndHomeReturns() throws Exception {
        // Tile t is paired with tabs[t], so the order of the tiles array has to match the order of
        // "tabs" in the server data.
        JSONArray tabs = server().data.getJSONObject("menu").getJSONArray("tabs");
        // For example, beaconLayout at t = 1 is checked against the names in tabs[1].subtabs.
        int[] tiles = {R.id.districtLayout, R.id.beaconLayout, R.id.squareLayout};
        for (int t = 0; t < tiles.length; t++) {
            activity.findViewById(tiles[t]).performClick();
            waitFor(() -> shown(SubMenuHomeFragment.class) != null);
            List<String> expected = new ArrayList<>();
            JSONArray subtabs = tabs.getJSONObject(t).getJSONArray("subtabs");
            for (int i = 0; i < subtabs.length(); i++) {
                expected.add(subtabs.getJSONObject(i).getString("name"));
            }
            assertEquals(expected, rows(shown(SubMenuHomeFragment.class).subMenuListView));

            // The submenu has to be gone before the next tile is clicked; otherwise shown would
            // return the old fragment and the next comparison would read its stale list.
            activity.homeButton.performClick();
            waitFor(() -> shown(SubMenuHomeFragment.class) == null);
        }
        // After every tile has been opened and closed, the title is expected to show the welcome
        // text with the user's name.
        assertEquals("Welcome Anna Berg", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void tileShowsConnectionFailedWhenTheServerFails() throws Exception {
        // remove returns the old value, which the finally block puts back even when an assertion
        // fails, so the menu is missing only for this test.
        Object menu = server().data.remove("menu");
        try {
            activity.findViewById(R.id.beaconLayout).performClick();
            // Waits for any toast to appear and only then checks its text, so an unrelated toast
            // would surface as a failed equality rather than a timeout.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.connectionFailed), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shown(SubMenuHomeFragment.class));
        } finally {
            server().data.put("menu", menu);
        }
    }

    @Test
    public void searchShowsMatchesAndSaysWhenNothingIsFound() {
        // searchView can still be null right after setup, so the query waits for it.
        waitFor(() -> activity.searchView != null);
        activity.searchView.setQuery("harbour", true);
        waitFor(() -> shown(SearchResultFragment.class) != null);
        SearchResultFragment found = shown(SearchResultFragment.class);
        assertTrue(rows(found.searchResultListView).contains("Sunset over the old harbour (post)"));
        assertEquals(View.GONE, found.getView().findViewById(R.id.searchEmptyTextView).getVisibility());

        activity.searchView.setQuery("no such thing", true);
        // A second query is expected to produce a new SearchResultFragment instance. Waiting for
        // one that differs from found keeps the test from reading the first result list.
        waitFor(() -> shown(SearchResultFragment.class) != found && shown(SearchResultFragment.class) != null);
        View empty = shown(SearchResultFragment.class).getView().findViewById(R.id.searchEmptyTextView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.mainscreen_nothing_found), ((TextView) empty).getText().toString());
    }

    @Test
    public void notificationsListTheStubsNoticesAndTheBadgeTheStoredCount() throws Exception {
        // The badge has to show the stored count of "2" before anything is opened.
        assertEquals("2", activity.notificationsTextView.getText().toString());
        activity.notificationsButton.performClick();
        waitFor(() -> shown(NotificationsFragment.class) != null);
        ListView list = shown(NotificationsFragment.class).notificationsListView;
        JSONArray all = server().data.getJSONArray("notifications");
        // Counts only the notices whose userid is "1"; the list is expected to hold exactly those
        // and none of other users.
        int ofUser = 0;
        for (int i = 0; i < all.length(); i++) {
            ofUser += all.getJSONObject(i).getString("userid").equals("1") ? 1 : 0;
        }
        assertEquals(ofUser, list.getAdapter().getCount());
        // ofUser - 2 is the second-to-last row. For example, with 5 notices for user 1 it is row
        // 3. This needs at least two such notices, or the position goes negative.
        View row = list.getAdapter().getView(ofUser - 2, null, list);
        assertEquals("Lena Novak", ((TextView) row.findViewById(R.id.notificationUserNameTextView)).getText().toString());
        assertEquals("Lena Novak commented on your post", ((TextView) row.findViewById(R.id.notificationMessageTextView)).getText().toString());
        assertEquals("2026-12-06 14:30", ((TextView) row.findViewById(R.id.notificationDateTextView)).getText().toString());
    }

    @Test
    public void liveNoticeRaisesTheBadgeAndANewMessageOpensItsChat() {
        // The broadcast is sent only after a pause and a resume have run on the activity.
        controller.pause().resume();
        // Expected effects: the badge goes from 2 to 3, the new count is stored in
        // LoginSharedPreferences, and the chat of group "1" opens.
        activity.sendBroadcast(new Intent("updateNotification").putExtra("event", "new_messsage").putExtra("group", "1"));
        waitFor(() -> shown(ViewChatFragment.class) != null);
        assertEquals("3", activity.notificationsTextView.getText().toString());
        assertEquals("3", new LoginSharedPreferences().getNotifications(activity));
        // The chat's "history" argument is a JSON string and is checked for the group id as text.
        assertTrue(shown(ViewChatFragment.class).getArguments().getString("history").contains("\"groupid\":\"1\""));
    }

    @Test
    public void chatBroadcastOpensThatGroupsChat() throws Exception {
        // An explicit intent aimed at ChatBroadcastReceiver, carrying ticket "2".
        Intent notice = new Intent(activity, ChatBroadcastReceiver.class).putExtra("ticket", "2");
        activity.sendBroadcast(notice);
        // peek leaves the started intent in place, and getNextStartedActivity then consumes it.
        // Otherwise the later call would return this MainActivity intent instead of the splash
        // one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // The field is replaced so that shown reads the fragments of the activity launched from
        // the receiver's intent.
        activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        waitFor(() -> shown(ViewChatFragment.class) != null);
        assertTrue(shown(ViewChatFragment.class).getArguments().getString("history").contains("\"groupid\":\"2\""));

        // With appOpened set to 0, the receiver is expected to start SplashScreenActivity and pass
        // the ticket as "groupChat". onReceive is called directly, so the started intent can be
        // read at once without waiting.
        GeneralClass.appOpened = 0;
        new ChatBroadcastReceiver().onReceive(activity, notice);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("groupChat"));
    }
}
