/*
 * Drives the chats screens of MainActivity under Robolectric against the test server that
 * AppTestSupport exposes, with user 1 signed in before every test. openGroups clicks the chat
 * button and waits until a new ViewAllChatsFragment with a view is on top of the container.
 * openChat then finds the group's row by its text and clicks it. rows and row read list contents
 * after idling the main looper: rows builds every adapter view, and row scrolls the real row into
 * place. Tests that send or block first seed a group of their own with ownGroup, so the shared
 * seeded groups stay unchanged.
 */
package com.galvino.ne.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.fragments.ChatsFragments.ViewAllChatsFragment;
import com.galvino.ne.fragments.ChatsFragments.ViewChatFragment;
import com.galvino.ne.general.GeneralClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatsTest {

    /**
     * Built lazily by the first openGroups call and reused by later calls in the same test, so
     * reopening the groups stays within one activity; userWithoutGroupsIsToldSo builds its own
     * instead.
     */
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so the activity built later finds user 1 signed in; one test
        // signs in again over it.
        AppTestSupport.signIn("1");
    }

    /** A group of this test's own, of user 1 and 3, with one message of user 3. */
    private String ownGroup(String name) throws Exception {
        JSONObject data = AppTestSupport.server().data;
        // The id from nextId serves both as the group's id and as the message's groupid, which
        // ties the seeded message to this group.
        String id = AppTestSupport.server().nextId("chatgroups");
        // Member 1 is the signed-in user, so the group shows in that user's list; blocked starts
        // empty, and cancellingKeepsTheGroup later checks that it still has length 0.
        data.getJSONArray("chatgroups").put(new JSONObject().put("id", id).put("name", name).put("image", "")
                .put("members", new JSONArray().put("1").put("3")).put("blocked", new JSONArray()));
        // This seeded message makes every such chat start with exactly one entry, which is why
        // sending waits for a size of 2 and the empty send expects 1.
        data.getJSONArray("messages").put(new JSONObject().put("id", AppTestSupport.server().nextId("messages"))
                .put("groupid", id).put("userid", "3").put("message", "Welcome to " + name).put("date", "2026-12-12 10:00"));
        return id;
    }

    private Fragment top() {
        // The fragment currently in R.id.container; callers compare it before and after a click to
        // tell when a new screen has arrived.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts the list's rows show, every row (also those scrolled away). */
    private static List<String> rows(ListView list) {
        // Idling first lets adapter updates posted to the main looper land before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position, so rows
            // scrolled away are read too; all texts go into one flat list, three per chat message
            // (sender, text, time), so index 3 starts the second message.
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    /** The row the list shows at `position`, scrolled to. */
    private static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // A ListView only holds children for visible rows, so the child index is the position
        // minus the first visible one; position 12 with row 10 first visible gives child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Depth-first walk that adds each TextView's text in child order and descends into every
     * ViewGroup; other views add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private ViewAllChatsFragment openGroups() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Keeping the previous top fragment lets the wait tell a newly pushed list apart from one
        // already shown, as when a test opens the groups a second time.
        Fragment before = top();
        activity.findViewById(R.id.chatButton).performClick();
        // The wait also requires a view, because the fragment can sit in the container before its
        // views exist.
        AppTestSupport.waitFor(() -> top() != before && top() instanceof ViewAllChatsFragment && top().getView() != null);
        return (ViewAllChatsFragment) top();
    }

    private ViewChatFragment openChat(String name) {
        ViewAllChatsFragment groups = openGroups();
        ListView list = groups.chatGroupsListView;
        // The row position is taken as the name's index among the flattened texts, so this relies
        // on each earlier group row giving exactly one text; a missing name gives -1.
        int position = rows(list).indexOf(name);
        // The scrolled-in child is passed, so the item listener gets an attached row, with the
        // position used for both position and id.
        list.performItemClick(row(list, position), position, position);
        AppTestSupport.waitFor(() -> top() instanceof ViewChatFragment && top().getView() != null);
        return (ViewChatFragment) top();
    }

    @Test
    public void groupsListShowsTheUsersGroups() {
        // User 1 sees the seeded groups it belongs to and not a seeded group outside its list.
        List<String> shown = rows(openGroups().chatGroupsListView);
        assertTrue(shown.contains("Harbour team"));
        assertTrue(shown.contains("Garden club"));
        assertFalse(shown.contains("Night shift"));
    }

    @Test
    public void userWithoutGroupsIsToldSo() throws Exception {
        AppTestSupport.server().data.getJSONArray("users").put(new JSONObject().put("id", "71").put("email", "chats71@example.com")
                .put("password", "x").put("name", "No Groups").put("image", "71.png").put("notifications", "0"));
        AppTestSupport.signIn("71");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.chatButton).performClick();
        // The toast is the only sign of the outcome, so the wait is on it; afterwards the
        // container must not hold the group list.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_active_chats), ShadowToast.getTextOfLatestToast());
        assertFalse(top() instanceof ViewAllChatsFragment);
    }

    @Test
    public void choosingAGroupShowsItsHistory() {
        // Title and history both come from the seeded group; each message yields sender name, text
        // and time, in that order.
        ViewChatFragment chat = openChat("Harbour team");
        assertEquals("Harbour team", chat.chatTitleTextView.getText().toString());
        List<String> shown = rows(chat.chatListView);
        assertEquals(List.of("Omar Haddad", "Boat leaves at nine.", "2026-12-10 08:00",
                "Anna Berg", "I will be there.", "2026-12-10 08:05"), shown);
    }

    @Test
    public void sentMessageShowsAndIsInTheHistoryOnReopening() throws Exception {
        ownGroup("Sending group");
        ViewChatFragment chat = openChat("Sending group");
        chat.messageEditText.setText("Hello from the test");
        chat.sendMessageButton.performClick();
        // The wait for seed plus new message comes before reading rows; the emptied field shows
        // that the input is cleared after sending.
        AppTestSupport.waitFor(() -> chat.chatMessagesModelArrayList.size() == 2);
        assertTrue(rows(chat.chatListView).contains("Hello from the test"));
        assertEquals("", chat.messageEditText.getText().toString());

        // Back pops the chat; reopening loads the history again, and the sent message is the
        // second entry (texts 3 and 4) under user 1's name.
        activity.onBackPressed();
        ViewChatFragment reopened = openChat("Sending group");
        List<String> shown = rows(reopened.chatListView);
        assertEquals("Anna Berg", shown.get(3));
        assertEquals("Hello from the test", shown.get(4));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        String id = ownGroup("Quiet group");
        ViewChatFragment chat = openChat("Quiet group");
        // Nothing can be awaited for an empty send, so the test sleeps and idles to give any
        // request time, then checks both the list and the server.
        chat.sendMessageButton.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.chatMessagesModelArrayList.size());
        JSONArray messages = AppTestSupport.server().data.getJSONArray("messages");
        int stored = 0;
        for (int i = 0; i < messages.length(); i++) {
            // Counts stored messages with this group's id; only the seeded one may be there.
            stored += messages.getJSONObject(i).getString("groupid").equals(id) ? 1 : 0;
        }
        assertEquals(1, stored);
    }

    @Test
    public void pushedMessageShowsAtOnceWhileTheChatIsOpen() throws Exception {
        String id = ownGroup("Live group");
        ViewChatFragment chat = openChat("Live group");
        // groupIDOpened holds the open chat's group id while the chat is shown and reads "0" after
        // back.
        assertEquals(id, GeneralClass.groupIDOpened);

        JSONObject pushed = new JSONObject().put("senderid", "3").put("fname", "Lena").put("lname", "Novak")
                .put("avatar", "3.png").put("msg", "Are you there?").put("gid", id);
        // The push arrives as a broadcast with action chatMessage and the JSON as a string extra;
        // after idling it shows as the second entry, with time text now.
        activity.sendBroadcast(new Intent("chatMessage").putExtra("message", pushed.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = rows(chat.chatListView);
        assertEquals(List.of("Lena Novak", "Are you there?", "now"), shown.subList(3, 6));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", GeneralClass.groupIDOpened);
    }

    private Dialog longPress(ViewAllChatsFragment groups, String name) {
        ListView list = groups.chatGroupsListView;
        // Long-pressing the named group's scrolled-in row opens a dialog with block and cancel
        // buttons, returned as the latest dialog shown.
        row(list, rows(list).indexOf(name)).performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void blockedGroupLeavesTheListAndStaysGone() throws Exception {
        String id = ownGroup("Noisy group");
        ViewAllChatsFragment groups = openGroups();
        longPress(groups, "Noisy group").findViewById(R.id.blockGroupButton).performClick();
        // groupNamesList backs the fragment's list; waiting on it makes sure the block has been
        // applied before the rows are read.
        AppTestSupport.waitFor(() -> !groups.groupNamesList.contains("Noisy group"));
        assertFalse(rows(groups.chatGroupsListView).contains("Noisy group"));
        // The server's record for the group now lists user 1 first in blocked, and a newly opened
        // list still leaves the group out.
        assertEquals("1", AppTestSupport.server().find("chatgroups", id).getJSONArray("blocked").getString(0));

        assertFalse(rows(openGroups().chatGroupsListView).contains("Noisy group"));
    }

    @Test
    public void cancellingKeepsTheGroup() throws Exception {
        String id = ownGroup("Kept group");
        ViewAllChatsFragment groups = openGroups();
        Dialog dialog = longPress(groups, "Kept group");
        // Cancel closes the dialog at once; the sleep and idle give any request time before
        // checking that the row remains and blocked is still empty.
        dialog.findViewById(R.id.cancelBlockButton).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(groups.chatGroupsListView).contains("Kept group"));
        assertEquals(0, AppTestSupport.server().find("chatgroups", id).getJSONArray("blocked").length());
    }
}
