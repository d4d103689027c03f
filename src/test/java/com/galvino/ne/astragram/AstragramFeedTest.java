/*
 * Robolectric tests of the post feed in MainActivity, run against the stub server. Each test signs
 * in as user 1, builds the activity, opens the feed, drives its rows, dialogs and child fragments,
 * then checks both the screen and the stub's data. Tests that change data first add a post of
 * their own with a distinct tag, leaving the seeded posts that other tests read untouched.
 * Fragments are found as the newest one that has a view, and asynchronous replies are awaited with
 * waitFor.
 */
package com.galvino.ne.astragram;

import static com.galvino.ne.AppTestSupport.server;
import static com.galvino.ne.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.fragments.AstragramFragments.AstragramCommentsForPostFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramHomeFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramLikesForPostFragment;
import com.galvino.ne.fragments.ImageZoomFragment;
import com.galvino.ne.stub.StubServer;
import com.galvino.ne.views.ZoomableImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AstragramFeedTest {

    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        // The sign-in is stored before the activity is built and set up.
        AppTestSupport.signIn("1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A picture post of this test's own, by `autherId`, tagged `tag`; returns its id. */
    private static String ownPost(String autherId, String tag) throws Exception {
        StubServer server = server();
        // Taking the next id and appending happen under the server's lock, so the id and its post
        // go in together, as in the other data access here.
        synchronized (server) {
            String id = server.nextId("posts");
            server.data.getJSONArray("posts").put(new JSONObject().put("id", id).put("autherid", autherId).put("type", "image")
                    .put("image", "p1.png").put("pdf", "").put("details", "Own post " + id)
                    .put("tags", new JSONArray().put(tag)).put("date", "2026-12-14 10:00"));
            return id;
        }
    }

    private <T extends Fragment> T newest(Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The last match in the manager's list wins. Fragments without a view are passed over,
            // so one that has been taken off the screen doesn't count.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** Opens the feed with the astragram button; the new feed fragment once it shows. */
    private AstragramHomeFragment openFeed() {
        // The feed shown before the click is remembered, so the wait ends only on a newly created
        // feed rather than the one already there.
        AstragramHomeFragment before = newest(AstragramHomeFragment.class);
        activity.findViewById(R.id.astragramButton).performClick();
        waitFor(() -> newest(AstragramHomeFragment.class) != null && newest(AstragramHomeFragment.class) != before);
        return newest(AstragramHomeFragment.class);
    }

    /** The row the feed shows for post `postId`, scrolled to. */
    private static View row(AstragramHomeFragment feed, String postId) {
        for (int i = 0; i < feed.astragramPostModels.size(); i++) {
            if (feed.astragramPostModels.get(i).getPostId().equals(postId)) {
                ListView list = feed.astragramListView;
                // setSelection scrolls the list to the row, and idling lets it lay out. The row is
                // then the visible child at the model index minus the first visible one. A post id
                // that the feed lacks gives null.
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.getChildAt(i - list.getFirstVisiblePosition());
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many elements of the stub's array `key` have `field` equal to `value`. */
    private static int count(String key, String field, String value) {
        synchronized (server()) {
            // key must name an existing array in the stub's data.
            JSONArray array = server().data.optJSONArray(key);
            int n = 0;
            for (int i = 0; i < array.length(); i++) {
                n += array.optJSONObject(i).optString(field).equals(value) ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void feedShowsTheStubsPosts() throws Exception {
        AstragramHomeFragment feed = openFeed();
        // Every stub post must become a row.
        assertEquals(server().data.getJSONArray("posts").length(), feed.astragramListView.getAdapter().getCount());

        View picture = row(feed, "1");
        assertEquals("Omar Haddad", text(picture, R.id.autherNameTextView));
        assertEquals("Sunset over the old harbour", text(picture, R.id.detailsTextView));
        // Post 1 is seeded with two likes, one of them by the signed-in user.
        assertEquals("2 likes", text(picture, R.id.likesCountTextView));
        assertEquals("Liked", text(picture, R.id.likeButton));
        // A picture post shows its image and hides the pdf link. Post 4, a pdf post, does the
        // reverse and also shows the options control.
        assertEquals(View.VISIBLE, picture.findViewById(R.id.postImageView).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.pdfTextView).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.optionsTextView).getVisibility());

        View pdf = row(feed, "4");
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfTextView).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.postImageView).getVisibility());
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.optionsTextView).getVisibility());
    }

    @Test
    public void likesListNamesTheLikersOverAFeedOpenedAgain() {
        // A first feed is opened and then covered by a second one, whose row opens the likes list.
        openFeed();
        row(openFeed(), "1").findViewById(R.id.likesCountTextView).performClick();
        waitFor(() -> newest(AstragramLikesForPostFragment.class) != null);
        // not inside the first feed, which the second one covers
        for (ViewParent parent = newest(AstragramLikesForPostFragment.class).getView().getParent(); parent != null; parent = parent.getParent()) {
            assertNotSame(activity.findViewById(R.id.container), parent);
        }
        ListView likes = newest(AstragramLikesForPostFragment.class).likesListView;
        // Post 1's two likers are listed in this order.
        assertEquals(2, likes.getAdapter().getCount());
        assertEquals("Anna Berg", text(likes.getAdapter().getView(0, null, likes), R.id.likerNameTextView));
        assertEquals("Lena Novak", text(likes.getAdapter().getView(1, null, likes), R.id.likerNameTextView));
        // Back removes the likes list, and idling lets the fragment transaction run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(AstragramLikesForPostFragment.class));
    }

    @Test
    public void likeAndUnlikeCountAndSurviveAReload() throws Exception {
        // A fresh post by user 2 starts with no likes, so the counts below start from 0.
        String id = ownPost("2", "astralike");
        AstragramHomeFragment feed = openFeed();
        row(feed, id).findViewById(R.id.likeButton).performClick();
        // The row updates at once on click, before the request completes.
        assertEquals("1 likes", text(row(feed, id), R.id.likesCountTextView));
        assertEquals("Liked", text(row(feed, id), R.id.likeButton));
        // The stub records the like only once the request arrives, hence the wait.
        waitFor(() -> count("likes", "postid", id) == 1);

        // Reopening reloads the feed from the stub, which shows that the like was stored.
        feed = openFeed();
        assertEquals("1 likes", text(row(feed, id), R.id.likesCountTextView));
        row(feed, id).findViewById(R.id.likeButton).performClick();
        assertEquals("0 likes", text(row(feed, id), R.id.likesCountTextView));
        waitFor(() -> count("likes", "postid", id) == 0);
        // A third feed shows the unliked state as it comes from the stub.
        assertEquals("Like", text(row(openFeed(), id), R.id.likeButton));
    }

    @Test
    public void likeOfAPostGoneFromTheServerShowsTheError() throws Exception {
        String id = ownPost("2", "astragone");
        AstragramHomeFragment feed = openFeed();
        synchronized (server()) {
            // The post is removed after the feed loaded it, so the row still shows but the like
            // request has no post to act on.
            server().remove("posts", id);
        }
        row(feed, id).findViewById(R.id.likeButton).performClick();
        // The error shows as a toast, so the test waits for the latest toast's text.
        waitFor(() -> activity.getString(R.string.not_specified_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentIsAddedShownAndDeletedOnlyAfterConfirming() throws Exception {
        // A fresh post by user 3 has no comments, so the counts below are exact.
        String id = ownPost("3", "astracomment");
        row(openFeed(), id).findViewById(R.id.commentButton).performClick();
        waitFor(() -> newest(AstragramCommentsForPostFragment.class) != null);
        AstragramCommentsForPostFragment comments = newest(AstragramCommentsForPostFragment.class);

        comments.commentEditText.setText("Lovely light");
        comments.sendCommentButton.performClick();
        waitFor(() -> comments.commentsListView.getAdapter().getCount() == 1);
        assertEquals(1, count("comments", "postid", id));
        View row = comments.commentsListView.getAdapter().getView(0, null, comments.commentsListView);
        assertEquals("Lovely light", text(row, R.id.commentTextView));
        // The new comment shows under the signed-in user's name.
        assertEquals("Anna Berg", text(row, R.id.commenterNameTextView));

        row.findViewById(R.id.deleteCommentButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog without deleting anything.
        confirm.findViewById(R.id.cancelButton).performClick();
        assertFalse(confirm.isShowing());
        // Idling first gives any request wrongly sent on cancel a chance to reach the stub before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("comments", "postid", id));

        row.findViewById(R.id.deleteCommentButton).performClick();
        // Confirming deletes the comment from both the list and the stub.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitFor(() -> comments.commentsListView.getAdapter().getCount() == 0);
        assertEquals(0, count("comments", "postid", id));
    }

    @Test
    public void emptyCommentIsNotSentAndOthersCommentsHaveNoDelete() {
        row(openFeed(), "1").findViewById(R.id.commentsCountTextView).performClick();
        waitFor(() -> newest(AstragramCommentsForPostFragment.class) != null);
        AstragramCommentsForPostFragment comments = newest(AstragramCommentsForPostFragment.class);
        ListView list = comments.commentsListView;
        // Post 1's seeded first comment offers delete and its second does not, so the check
        // depends on the seed data's order and authors.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.deleteCommentButton).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.deleteCommentButton).getVisibility());

        int before = count("comments", "postid", "1");
        // Whitespace-only text counts as empty: a toast appears and no request is made.
        comments.commentEditText.setText("   ");
        comments.sendCommentButton.performClick();
        assertEquals(activity.getString(R.string.astragram_empty_comment), ShadowToast.getTextOfLatestToast());
        // Checked without waiting, which holds only because nothing is sent at all.
        assertEquals(before, count("comments", "postid", "1"));
    }

    @Test
    public void ownPostIsDeletedFromTheServerAndTheList() throws Exception {
        // The post is by user 1, the signed-in user, so its row offers the options control.
        String id = ownPost("1", "astradelete");
        AstragramHomeFragment feed = openFeed();
        row(feed, id).findViewById(R.id.optionsTextView).performClick();
        // The positive button confirms the deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // row returns null once the post has left the feed's models.
        waitFor(() -> row(feed, id) == null);
        assertNull(server().find("posts", id));
        assertEquals(activity.getString(R.string.astragram_post_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureOpensZoomableAndPdfOpensTheViewer() {
        AstragramHomeFragment feed = openFeed();
        row(feed, "1").findViewById(R.id.postImageView).performClick();
        // Waits until the zoom fragment's image has loaded, not merely until the fragment exists.
        waitFor(() -> newest(ImageZoomFragment.class) != null && newest(ImageZoomFragment.class).zoomableImageView.getDrawable() != null);
        ZoomableImageView zoom = newest(ImageZoomFragment.class).zoomableImageView;
        for (long t : new long[]{0, 50, 150, 200}) {
            // Down at 0 ms, up at 50, down at 150 and up at 200, all at one point, make a double
            // tap that should zoom to 2×.
            zoom.dispatchTouchEvent(MotionEvent.obtain(1000, 1000 + t, t == 0 || t == 150 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 50, 50, 0));
        }
        assertEquals(2f, zoom.getScale(), 0.01f);

        // Back returns to the feed before the pdf row is used.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        row(feed, "4").findViewById(R.id.pdfTextView).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        WebView webView = findWebView(viewer.getWindow().getDecorView());
        assertNotNull(webView);
        // The expected address wraps the post's uploaded pdf address in a viewer page address.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://server.example/uploaded/userpdf/minutes.pdf",
                shadowOf(webView).getLastLoadedUrl());
    }

    private static WebView findWebView(View view) {
        // A depth-first search of the dialog's view tree, where the first WebView found wins.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void detailsShowInADialog() {
        row(openFeed(), "2").findViewById(R.id.detailsTextView).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Post 2's details text opens an alert dialog whose message is the full text.
        assertEquals("Our new office garden", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void tagSearchShowsOnlyTheTaggedPosts() {
        ((EditText) activity.findViewById(R.id.astragramSearchEditText)).setText("Garden");
        // Searching from the activity's search box opens a feed that holds only the one seeded
        // post matching the tag.
        activity.findViewById(R.id.astragramSearchImageView).performClick();
        // No feed was open before in this test, so the first one found is the search result.
        waitFor(() -> newest(AstragramHomeFragment.class) != null);
        AstragramHomeFragment feed = newest(AstragramHomeFragment.class);
        assertEquals(1, feed.astragramPostModels.size());
        assertEquals("Our new office garden", text(row(feed, "2"), R.id.detailsTextView));
    }
}
