/*
 * Checks that RippleView draws a ripple from the touch point and reports a click or a long click
 * when the ripple ends, and that the app's snackbar helper shows the message with an OK action.
 * The ripple is an anonymous subclass that counts invalidate calls, so drawUntilTheRippleEnds
 * draws a frame only after the view has asked for one. Each drawn frame must grow the radius, and
 * the ripple must end with a radius of 0 within the expected number of frames. Listener output is
 * appended to reported, so a test can check that exactly one click or long click came through.
 */
package com.galvino.ne.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.general.SnackbarClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private RippleView ripple;
    /**
     * A 320 by 470 bitmap canvas that the test draws frames onto.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
    private final StringBuilder reported = new StringBuilder();
    /**
     * Incremented by the overridden invalidate and reset after each frame, so every frame can
     * check that a redraw was requested.
     */
    private int redrawsAsked;

    @Before
    public void placeRipple() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ripple = new RippleView(activity, null) {
            @Override
            public void invalidate() {
                redrawsAsked++;
                super.invalidate();
            }
        };
        activity.setContentView(ripple);
        shadowOf(Looper.getMainLooper()).idle();
        ripple.setOnClickListener(v -> reported.append("click"));
        ripple.setOnLongClickListener(v -> reported.append("long").length() > 0);
    }

    /**
     * The down time of ACTION_DOWN is kept, so later events of the same gesture carry it, as
     * MotionEvent expects.
     */
    private long down;

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        down = action == MotionEvent.ACTION_DOWN ? now : down;
        // Every event lands at (50, 40), the point the tests then expect as the ripple's x and y.
        ripple.dispatchTouchEvent(MotionEvent.obtain(down, now, action, 50, 40, 0));
    }

    /**
     * Draws a frame whenever the view asks for one (the test stands in for the screen), letting a
     * frame's time pass between; each frame's circle must be larger, and the ripple must end.
     */
    private void drawUntilTheRippleEnds() {
        float last = -1;
        for (int frame = 0; ripple.animationRunning; frame++) {
            // frame counts from 0, so at most DURATION / FRAME_RATE + 1 draws may pass before the
            // ripple has to stop.
            assertTrue(frame <= RippleView.DURATION / RippleView.FRAME_RATE);
            assertTrue(redrawsAsked > 0);
            redrawsAsked = 0;
            ripple.draw(canvas);
            if (ripple.animationRunning) {
                // The radius is compared only while the animation is still running, since the last
                // draw ends it and resets the radius to 0.
                assertTrue(ripple.radius > last);
                last = ripple.radius;
            }
            // Moves the clock on by one frame period, so redraws posted by the view run before the
            // next loop check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RippleView.FRAME_RATE));
        }
        assertEquals(0, ripple.radius, 0);
    }

    @Test
    public void tapDrawsARippleFromTheTouchThatEndsWithAClick() {
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertTrue(ripple.animationRunning);
        assertEquals(50, ripple.x, 0);
        assertEquals(40, ripple.y, 0);
        drawUntilTheRippleEnds();
        assertEquals("click", reported.toString());
    }

    @Test
    public void longPressStartsAMarkedRippleThatEndsWithALongClick() {
        touch(MotionEvent.ACTION_DOWN);
        // After half the long-press timeout no ripple may have started yet. After another full
        // timeout, 1.5 timeouts in all, the long press must have started a ripple marked
        // longPressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() / 2));
        assertFalse(ripple.animationRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        assertTrue(ripple.animationRunning);
        assertTrue(ripple.longPressed);
        touch(MotionEvent.ACTION_UP);
        drawUntilTheRippleEnds();
        assertEquals("long", reported.toString());
        // The mark has to be cleared once the ripple ends and the long click has been reported.
        assertFalse(ripple.longPressed);
    }

    @Test
    public void snackbarShowsTheMessageWithTheOkAction() throws Exception {
        AppTestSupport.signIn("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's container is passed as the snackbar's anchor view, and "Saved" has to
        // show as the text next to a visible OK action.
        new SnackbarClass().Snackbar(activity.findViewById(R.id.container), activity, "Saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        TextView action = (TextView) activity.findViewById(R.id.snackbar_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("OK", action.getText().toString());
    }
}
