package com.galvino.ne.views.imageslider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvino.ne.R;
import com.galvino.ne.views.imageslider.Indicators.PagerIndicator;
import com.galvino.ne.views.imageslider.SliderTypes.BaseSliderView;
import com.galvino.ne.views.imageslider.Transformers.AccordionTransformer;
import com.galvino.ne.views.imageslider.Transformers.BackgroundToForegroundTransformer;
import com.galvino.ne.views.imageslider.Transformers.BaseTransformer;
import com.galvino.ne.views.imageslider.Transformers.CubeInTransformer;
import com.galvino.ne.views.imageslider.Transformers.DefaultTransformer;
import com.galvino.ne.views.imageslider.Transformers.DepthPageTransformer;
import com.galvino.ne.views.imageslider.Transformers.FadeTransformer;
import com.galvino.ne.views.imageslider.Transformers.FlipHorizontalTransformer;
import com.galvino.ne.views.imageslider.Transformers.FlipPageViewTransformer;
import com.galvino.ne.views.imageslider.Transformers.ForegroundToBackgroundTransformer;
import com.galvino.ne.views.imageslider.Transformers.RotateDownTransformer;
import com.galvino.ne.views.imageslider.Transformers.RotateUpTransformer;
import com.galvino.ne.views.imageslider.Transformers.StackTransformer;
import com.galvino.ne.views.imageslider.Transformers.TabletTransformer;
import com.galvino.ne.views.imageslider.Transformers.ZoomInTransformer;
import com.galvino.ne.views.imageslider.Transformers.ZoomOutSlideTransformer;
import com.galvino.ne.views.imageslider.Transformers.ZoomOutTransformer;
import com.galvino.ne.views.imageslider.Tricks.FixedSpeedScroller;
import com.galvino.ne.views.imageslider.Tricks.InfinitePagerAdapter;
import com.galvino.ne.views.imageslider.Tricks.ViewPagerEx;

import java.util.Timer;

/**
 * An image slider: a looping pager of slides that moves on by itself every few seconds, and an
 * optional PagerIndicator. The cycling runs while the slider is on screen; a touch pauses it and it
 * resumes a while after the touch ends.
 */
public class SliderLayout extends RelativeLayout {

    /** How long the cycling waits after a touch before it starts again. */
    private static final long RESUME_DELAY = 6000;

    /** How long one page change scrolls, in milliseconds. */
    private static final int TRANSFORM_DURATION = 1100;

    private final ViewPagerEx mViewPager;

    private final SliderAdapter mSliderAdapter;

    private PagerIndicator mIndicator;

    private Timer mCycleTimer;

    private Timer mResumingTimer;

    /** Whether the cycle timer runs now. */
    private boolean mCycling;

    private long mSliderDuration = 4000;

    private final Handler mHandler = new SliderLayout$2(this);

    public enum Transformer {
        Default, Accordion, Background2Foreground, CubeIn, DepthPage, Fade, FlipHorizontal, FlipPage,
        Foreground2Background, RotateDown, RotateUp, Stack, Tablet, ZoomIn, ZoomOutSlide, ZoomOut
    }

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderAdapter = new SliderAdapter();
        mViewPager = new ViewPagerEx(context);
        mViewPager.setId(R.id.slider_pager);
        mViewPager.setScroller(new FixedSpeedScroller(context, null, TRANSFORM_DURATION));
        mViewPager.setAdapter(new InfinitePagerAdapter(mSliderAdapter));
        mViewPager.setOnTouchListener(new SliderLayout$1(this));
        addView(mViewPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPresetTransformer(Transformer.Default);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        mSliderAdapter.addSlider(slider);
    }

    /** Shows the slider's pages as the indicator's dots. */
    public void setCustomIndicator(PagerIndicator indicator) {
        mIndicator = indicator;
        mIndicator.setViewPager(mViewPager);
    }

    /** The slide number (0 for the first slide) shown now. */
    public int getCurrentPosition() {
        int count = ((InfinitePagerAdapter) mViewPager.getAdapter()).getRealCount();
        return count == 0 ? 0 : mViewPager.getCurrentItem() % count;
    }

    /** Moves to the next slide every mSliderDuration milliseconds, from one such time from now. */
    public void startAutoCycle() {
        stopTimers();
        mCycleTimer = new Timer();
        mCycleTimer.schedule(new SliderLayout$3(this), mSliderDuration, mSliderDuration);
        mCycling = true;
    }

    private void stopTimers() {
        if (mCycleTimer != null) {
            mCycleTimer.cancel();
        }
        if (mResumingTimer != null) {
            mResumingTimer.cancel();
        }
    }

    /**
     * After a touch, starts the cycling again once RESUME_DELAY has passed ($4). A tap ends here
     * through onInterceptTouchEvent, a swipe through the pager's touch listener ($1).
     */
    private void recoverCycle() {
        if (mCycling) {
            return;
        }
        if (mResumingTimer != null) {
            mResumingTimer.cancel();
        }
        mResumingTimer = new Timer();
        mResumingTimer.schedule(new SliderLayout$4(this), RESUME_DELAY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopTimers();
            mCycling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            recoverCycle();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimers();
        mCycling = false;
    }

    /** Time each slide shows, in milliseconds (4000 unless set). */
    public void setDuration(long duration) {
        mSliderDuration = duration;
        if (mCycling) {
            startAutoCycle();
        }
    }

    public void setPagerTransformer(BaseTransformer transformer) {
        mViewPager.setPageTransformer(transformer);
    }

    public void setPresetTransformer(Transformer transformer) {
        BaseTransformer t;
        switch (SliderLayout$5.$SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[transformer.ordinal()]) {
            case 2:
                t = new AccordionTransformer();
                break;
            case 3:
                t = new BackgroundToForegroundTransformer();
                break;
            case 4:
                t = new CubeInTransformer();
                break;
            case 5:
                t = new DepthPageTransformer();
                break;
            case 6:
                t = new FadeTransformer();
                break;
            case 7:
                t = new FlipHorizontalTransformer();
                break;
            case 8:
                t = new FlipPageViewTransformer();
                break;
            case 9:
                t = new ForegroundToBackgroundTransformer();
                break;
            case 10:
                t = new RotateDownTransformer();
                break;
            case 11:
                t = new RotateUpTransformer();
                break;
            case 12:
                t = new StackTransformer();
                break;
            case 13:
                t = new TabletTransformer();
                break;
            case 14:
                t = new ZoomInTransformer();
                break;
            case 15:
                t = new ZoomOutSlideTransformer();
                break;
            case 16:
                t = new ZoomOutTransformer();
                break;
            default:
                t = new DefaultTransformer();
                break;
        }
        setPagerTransformer(t);
    }

    /** Moves to the next slide. */
    public void moveNextPosition(boolean smooth) {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, smooth);
    }

    public static void access$000(SliderLayout slider) {
        slider.recoverCycle();
    }

    public static Handler access$100(SliderLayout slider) {
        return slider.mHandler;
    }
}
