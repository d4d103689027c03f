/*
 * Builds a SliderLayout by hand in a plain Activity, with a PagerIndicator child and two text
 * slides whose images the stub server serves. It then checks automatic cycling, swiping, tapping
 * under every preset transformer, the looping adapter and the indicator dots. The main looper's
 * clock is moved on explicitly with idleFor, so timers, scrolls and image loads run inside the
 * test. Pages are found by comparing a child's left edge with multiples of the pager width, so the
 * helpers assume each page is exactly one pager width wide.
 */
package com.galvino.ne.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.ne.AppTestSupport;
import com.galvino.ne.R;
import com.galvino.ne.views.imageslider.Indicators.PagerIndicator;
import com.galvino.ne.views.imageslider.SliderLayout;
import com.galvino.ne.views.imageslider.SliderTypes.BaseSliderView;
import com.galvino.ne.views.imageslider.SliderTypes.TextSliderView;
import com.galvino.ne.views.imageslider.Tricks.InfinitePagerAdapter;
import com.galvino.ne.views.imageslider.Tricks.ViewPagerEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {

    /**
     * Image bytes served at both slide paths, so both slides can finish loading.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOoBwAAegB5sgNEgwAAAABJRU5ErkJggg==");

    private Activity activity;
    private SliderLayout slider;
    private PagerIndicator indicator;
    private ViewPagerEx pager;
    /**
     * Set by either slide's click listener to the slide tapped, and cleared before each tap so a
     * missing tap reads as null.
     */
    private BaseSliderView tapped;

    /** README's example: a SliderLayout holding a PagerIndicator, and two text slides. */
    @Before
    public void showSlider() {
        AppTestSupport.server().files.put("/slider/harbour.png", PNG);
        AppTestSupport.server().files.put("/slider/hills.png", PNG);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        slider = new SliderLayout(activity);
        indicator = new PagerIndicator(activity);
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        slider.addView(indicator, params);
        activity.setContentView(slider);

        slider.addSlider(new TextSliderView(activity).description("Harbour").image("https://server.example/slider/harbour.png")
                .setOnSliderClickListener(slide -> tapped = slide));
        slider.addSlider(new TextSliderView(activity).description("Hills").image("https://server.example/slider/hills.png")
                .setOnSliderClickListener(slide -> tapped = slide));
        // The indicator is attached after both slides are added, and is then expected to show one
        // dot per slide.
        slider.setCustomIndicator(indicator);
        pager = slider.findViewById(R.id.slider_pager);
        // 100 ms of looper time lets the first layout and any posted work run before a test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsCyclesSwipesAndTapsTwoTextSlides() {
        assertEquals("Harbour", shownDescription());
        assertEquals(2, indicator.getChildCount());
        assertMarked(0);
        // The first page's loading bar turns INVISIBLE once its image has loaded.
        AppTestSupport.waitFor(() -> shownPage().findViewById(R.id.loading_bar).getVisibility() == View.INVISIBLE);

        // With 1000 ms between automatic moves, the wait ends when position 1 is reached, and 2
        // more seconds let the scroll settle before reading the page.
        slider.setDuration(1000);
        AppTestSupport.waitFor(() -> slider.getCurrentPosition() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Hills", shownDescription());
        assertMarked(1);

        // getCurrentItem is an index into the looping adapter, not a slide number. A swipe raises
        // it by one, and the slide wraps from Hills, slide 1, back to Harbour, slide 0.
        int item = pager.getCurrentItem();
        swipeLeft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(item + 1, pager.getCurrentItem());
        assertEquals("Harbour", shownDescription());
        assertMarked(0);

        // Each preset moves to the next page and gets 600 ms to settle, then a tap at the pager's
        // centre has to reach the slide now shown.
        for (SliderLayout.Transformer transformer : SliderLayout.Transformer.values()) {
            slider.setPresetTransformer(transformer);
            slider.moveNextPosition(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // the tap lands on the slide shown, whatever the preset before
            tapped = null;
            long down = SystemClock.uptimeMillis();
            slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() / 2f, pager.getHeight() / 2f, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, pager.getWidth() / 2f, pager.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // The message is the preset's name, so a failure shows which transformer broke the
            // tap.
            assertEquals(transformer.name(), shownDescription(), tapped == null ? null : tapped.getDescription());
        }
    }

    @Test
    public void pagesLoopOverTheSlides() {
        // The adapter reports Integer.MAX_VALUE pages over 2 real slides, so pages alternate
        // between slides. The start item shows Harbour, and both neighbours, item - 1 and item +
        // 1, show Hills.
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) pager.getAdapter();
        assertEquals(2, adapter.getRealCount());
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        int item = pager.getCurrentItem();
        assertEquals("Hills", description(pageAt(item - 1)));
        assertEquals("Harbour", description(pageAt(item)));
        assertEquals("Hills", description(pageAt(item + 1)));

        // A SliderLayout with no slides is expected to report 0 pages rather than
        // Integer.MAX_VALUE.
        ViewPagerEx emptyPager = new SliderLayout(activity).findViewById(R.id.slider_pager);
        assertEquals(0, emptyPager.getAdapter().getCount());
    }

    @Test
    public void dotsFollowTheSlides() {
        // A third slide whose image path is not served, with errorDisappear set: there are 3 dots
        // at first, and the marked dot is the current item mod 3.
        slider.addSlider(new TextSliderView(activity).description("Bay").image("https://server.example/slider/missing.png")
                .errorDisappear(true));
        assertEquals(3, indicator.getChildCount());
        assertMarked(pager.getCurrentItem() % 3);

        // the picture that fails to load takes its slide, and its dot, away
        AppTestSupport.waitFor(() -> indicator.getChildCount() == 2);
        // Once the slide is gone, the marked dot follows the current item mod 2.
        assertMarked(pager.getCurrentItem() % 2);
    }

    /**
     * Presses at 80% of the width, makes five moves of 12% each, 20 ms apart, and lifts at 20%
     * after 120 ms. With a width of 320, for example, it starts at 256 and ends at 64, enough
     * distance to turn the page.
     */
    private void swipeLeft() {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.8f;
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            slider.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, from - i * pager.getWidth() * 0.12f, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, from - pager.getWidth() * 0.6f, y, 0));
    }

    /** The page the pager has scrolled to. */
    private View shownPage() {
        // scrollX divided by the width gives the page index; for example, a scrollX of 640 with a
        // width of 320 gives item 2. Integer division rounds down in the middle of a scroll.
        return pageAt(pager.getScrollX() / pager.getWidth());
    }

    /**
     * Fails with an AssertionError when no laid-out child starts at that left edge, for example a
     * page the pager has not created.
     */
    private View pageAt(int item) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == item * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + item);
    }

    private String shownDescription() {
        return description(shownPage());
    }

    private static String description(View page) {
        return ((TextView) page.findViewById(R.id.description)).getText().toString();
    }

    /**
     * Exactly the given dot has to be selected and all others not; the message names the dot that
     * differs.
     */
    private void assertMarked(int dot) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            assertEquals("dot " + i, i == dot, indicator.getChildAt(i).isSelected());
        }
    }
}
