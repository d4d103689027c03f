/*
 * Exercises the profile screens of MainActivity (own pictures, own PDFs and adding a PDF) as a
 * user "61" whom the setup adds to the server data once, together with a profile image file. Tests
 * create their own posts with ownPost, open screens through open and openPdfs, and check both the
 * UI and the server data through stored. Every read and write of server() runs inside a block
 * synchronized on the server object. removeOwnPosts deletes all of this user's posts after each
 * test, so expected counts such as one picture or one PDF start from an empty profile.
 */
package com.galvino.ne.profile;

import static com.galvino.ne.AppTestSupport.server;
import static com.galvino.ne.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.fragments.AstragramFragments.AstragramAddPdfFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramHomeFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramViewPdfsFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramViewPhotosFragment;
import com.galvino.ne.server_connection.volley.ConnectionVolley;
import com.galvino.ne.stub.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** This class's own user; its posts are made by the tests and removed after each. */
    private static final String USER = "61";
    /**
     * Image bytes served as the user's profile picture; the test needs only that the image view
     * ends up with a bitmap drawable.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYAAAAkgCREiL7ewAAAABJRU5ErkJggg==");

    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        StubServer server = server();
        // The check and the add run under the server's lock together, so the user and its file are
        // added once and then reused by later tests.
        synchronized (server) {
            if (server.find("users", USER) == null) {
                server.data.getJSONArray("users").put(new JSONObject().put("id", USER).put("email", "pia@example.com")
                        .put("password", "secret61").put("name", "Pia Profile").put("image", "61.png").put("notifications", "0"));
                // The path joins /uploaded/profile/ with the user's "image" value, "61.png".
                server.files.put("/uploaded/profile/61.png", PNG);
            }
        }
        AppTestSupport.signIn(USER);
        // The activity is built only after AppTestSupport.signIn, so it starts with this user
        // signed in.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void removeOwnPosts() throws Exception {
        synchronized (server()) {
            JSONArray posts = server().data.getJSONArray("posts");
            // Runs backwards so that removing index i does not shift posts not yet visited. A
            // forward loop would skip the post after each one removed.
            for (int i = posts.length() - 1; i >= 0; i--) {
                if (posts.getJSONObject(i).getString("autherid").equals(USER)) {
                    posts.remove(i);
                }
            }
        }
    }

    /** A post of USER of type "image" or "pdf"; returns its id. */
    private static String ownPost(String type, String details) throws Exception {
        // The id comes from nextId inside the same lock as the put. An "image" post gets p2.png
        // and an empty pdf, a "pdf" post gets minutes.pdf and an empty image, and any other type
        // gets both empty.
        synchronized (server()) {
            String id = server().nextId("posts");
            server().data.getJSONArray("posts").put(new JSONObject().put("id", id).put("autherid", USER).put("type", type)
                    .put("image", type.equals("image") ? "p2.png" : "").put("pdf", type.equals("pdf") ? "minutes.pdf" : "")
                    .put("details", details).put("tags", new JSONArray()).put("date", "2026-12-14 10:00"));
            return id;
        }
    }

    /**
     * True while the server still holds a post with this id, so a test can tell whether a delete
     * reached the server.
     */
    private static boolean stored(String id) throws Exception {
        synchronized (server()) {
            return server().find("posts", id) != null;
        }
    }

    /**
     * Unlike a first-match search, this keeps the last matching fragment in the manager's list, so
     * when an older instance still has a view the later one is returned.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /**
     * before is captured so the wait ends only on a different instance. If one is already shown,
     * the same instance would otherwise count as done at once.
     */
    private <T extends Fragment> T open(int buttonId, Class<T> type) {
        T before = shown(type);
        activity.findViewById(buttonId).performClick();
        waitFor(() -> shown(type) != null && shown(type) != before);
        return shown(type);
    }

    /**
     * The PDF list is reached through the profile screen, so each call first opens a new profile
     * fragment.
     */
    private AstragramViewPdfsFragment openPdfs() {
        AstragramViewPhotosFragment profile = open(R.id.openProfileButton, AstragramViewPhotosFragment.class);
        profile.viewPdfsButton.performClick();
        waitFor(() -> shown(AstragramViewPdfsFragment.class) != null);
        return shown(AstragramViewPdfsFragment.class);
    }

    /**
     * getView builds a new row each time, so this reads the text the adapter binds for that
     * position rather than a row on screen.
     */
    private static String details(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.pdfDetailsTextView)).getText().toString();
    }

    @Test
    public void profileShowsUserAndPicturesAndDeletesOnlyAfterConfirming() throws Exception {
        // One picture and one PDF of the user; the grid is expected to list only the picture.
        String picture = ownPost("image", "My picture");
        ownPost("pdf", "My notes");
        AstragramViewPhotosFragment profile = open(R.id.openProfileButton, AstragramViewPhotosFragment.class);
        assertEquals("Pia Profile", profile.userNameTextView.getText().toString());
        // Picasso hands its results over in 200 ms batches: the clock has to move for them
        waitFor(() -> {
            // Each poll moves the main looper on by 100 ms, so two polls cover one 200 ms batch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return profile.userImageView.getDrawable() instanceof BitmapDrawable;
        });
        GridView grid = profile.photosGridView;
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(picture, profile.astragramPostModels.get(0).getPostId());

        // A long click at position 0 should open the confirm dialog. The view is null and the id
        // is 0, so the listener must work from the position alone.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        // Cancel has to close the dialog without deleting: the post must still be on the server.
        profile.dialog.findViewById(R.id.profileCancelButton).performClick();
        assertFalse(profile.dialog.isShowing());
        assertTrue(stored(picture));

        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        profile.dialog.findViewById(R.id.profileConfirmButton).performClick();
        // After confirming, the grid is expected to empty, the post to leave the server, and
        // noPhotosTextView to become visible.
        waitFor(() -> grid.getAdapter().getCount() == 0);
        assertFalse(stored(picture));
        assertEquals(View.VISIBLE, profile.noPhotosTextView.getVisibility());
    }

    @Test
    public void deleteRefusedByTheServerShowsTheErrorAndKeepsThePicture() throws Exception {
        String picture = ownPost("image", "Gone already");
        AstragramViewPhotosFragment profile = open(R.id.openProfileButton, AstragramViewPhotosFragment.class);
        // The post is removed on the server after the grid has loaded it. The delete request
        // therefore names a missing id, and the test expects the error toast with the grid still
        // at one item.
        synchronized (server()) {
            server().remove("posts", picture);
        }
        profile.photosGridView.getOnItemLongClickListener().onItemLongClick(profile.photosGridView, null, 0, 0);
        profile.dialog.findViewById(R.id.profileConfirmButton).performClick();
        waitFor(() -> activity.getString(R.string.not_specified_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, profile.photosGridView.getAdapter().getCount());
    }

    @Test
    public void ownPdfsOpenInTheViewerAndAreDeletedOnlyAfterConfirming() throws Exception {
        // The picture post must not show up in the PDF list, which is expected to hold only the
        // PDF.
        ownPost("image", "Not a PDF");
        String pdf = ownPost("pdf", "Budget 2027");
        AstragramViewPdfsFragment pdfs = openPdfs();
        ListView list = pdfs.pdfsListView;
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Budget 2027", details(list, 0));

        // A tap is expected to start an ACTION_VIEW intent whose data ends with a "url=" parameter
        // pointing at the PDF's uploaded path.
        list.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString().endsWith("url=https://server.example/uploaded/userpdf/minutes.pdf"));

        // The delete button is taken from a newly built row for position 0, and cancel or confirm
        // is then checked in the same way as for pictures.
        list.getAdapter().getView(0, null, list).findViewById(R.id.deletePdfButton).performClick();
        pdfs.dialog.findViewById(R.id.profileCancelButton).performClick();
        assertFalse(pdfs.dialog.isShowing());
        assertTrue(stored(pdf));

        list.getAdapter().getView(0, null, list).findViewById(R.id.deletePdfButton).performClick();
        pdfs.dialog.findViewById(R.id.profileConfirmButton).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertFalse(stored(pdf));

        // opened again from the same profile, the list no longer has it
        activity.getSupportFragmentManager().popBackStackImmediate();
        shown(AstragramViewPhotosFragment.class).viewPdfsButton.performClick();
        waitFor(() -> shown(AstragramViewPdfsFragment.class) != null && shown(AstragramViewPdfsFragment.class) != pdfs);
        assertEquals(View.VISIBLE, shown(AstragramViewPdfsFragment.class).noPdfsTextView.getVisibility());
    }

    @Test
    public void chosenPdfIsAddedAndShowsInTheFeedAndUnderOwnPdfs() throws Exception {
        AstragramAddPdfFragment add = open(R.id.pdfButton, AstragramAddPdfFragment.class);
        add.choosePdfButton.performClick();
        // The picker intent is captured here and answered below through receiveResult with that
        // same intent, so the fragment's result handling is reached.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());

        // Bytes beginning with a PDF header are written to a temporary file whose file Uri is
        // returned as the picked data.
        byte[] bytes = "%PDF-1.1 agenda".getBytes();
        File file = File.createTempFile("agenda", ".pdf");
        Files.write(file.toPath(), bytes);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The chosen file's name is expected to appear in pdfNameTextView.
        assertEquals(file.getName(), add.pdfNameTextView.getText().toString());
        add.pdfDetailsEditText.setText("Agenda for Monday");
        add.addPdfButton.performClick();
        // Waiting for the success toast means the upload has finished before the server data is
        // read.
        waitFor(() -> activity.getString(R.string.profile_pdf_added).equals(ShadowToast.getTextOfLatestToast()));

        JSONObject post;
        synchronized (server()) {
            JSONArray posts = server().data.getJSONArray("posts");
            // The test takes the last post as the new one and checks its author, type and details,
            // and that the stored file bytes equal the chosen file.
            post = posts.getJSONObject(posts.length() - 1);
            assertEquals(USER, post.getString("autherid"));
            assertEquals("pdf", post.getString("type"));
            assertEquals("Agenda for Monday", post.getString("details"));
            assertArrayEquals(bytes, server().files.get("/uploaded/userpdf/" + post.getString("pdf")));
        }

        // removeOwnPosts leaves this the user's only PDF, so row 0 is expected to be it.
        ListView list = openPdfs().pdfsListView;
        assertEquals("Agenda for Monday", details(list, 0));

        AstragramHomeFragment feed = open(R.id.astragramButton, AstragramHomeFragment.class);
        // The new post is expected first in the feed, with its details shown in the first row.
        assertEquals(post.getString("id"), feed.astragramPostModels.get(0).getPostId());
        View row = feed.astragramListView.getAdapter().getView(0, null, feed.astragramListView);
        assertEquals("Agenda for Monday", ((TextView) row.findViewById(R.id.detailsTextView)).getText().toString());
    }

    @Test
    public void addWithoutAChosenFileShowsAMessageAndSendsNothing() throws Exception {
        AstragramAddPdfFragment add = open(R.id.pdfButton, AstragramAddPdfFragment.class);
        // dialog is cleared so that, if it is still null afterwards, no connection dialog was
        // created for the refused add.
        ConnectionVolley.dialog = null;
        add.pdfDetailsEditText.setText("No file");
        add.addPdfButton.performClick();
        assertEquals(activity.getString(R.string.profile_choose_pdf_first), ShadowToast.getTextOfLatestToast());
        assertNull(ConnectionVolley.dialog);
    }
}
