package com.galvino.ne.views.imageslider.Indicators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvino.ne.R;
import com.galvino.ne.views.imageslider.Tricks.InfinitePagerAdapter;
import com.galvino.ne.views.imageslider.Tricks.ViewPagerEx;

import java.util.ArrayList;

/**
 * A row of dots, one per real page of a ViewPagerEx, the current page's dot selected. The dots
 * follow the adapter's changes through PagerIndicator$1.
 */
public class PagerIndicator extends LinearLayout implements ViewPagerEx.OnPageChangeListener {

    private ViewPagerEx mPager;

    private int mItemCount;

    private final ArrayList<ImageView> mIndicators = new ArrayList<>();

    private final float mPadding;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mPadding = 3 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows the dots of pager's adapter, which must be set already, and follows its changes; each
     * change also moves the pager twenty rounds ahead, so it can be swiped back from the start.
     */
    public void setViewPager(ViewPagerEx pager) {
        mPager = pager;
        mPager.addOnPageChangeListener(this);
        PagerIndicator$1 observer = new PagerIndicator$1(this);
        mPager.getAdapter().registerDataSetObserver(observer);
        observer.onChanged();
    }

    /** Makes the dots again, one per real page, and marks the current one. */
    public void redraw() {
        for (ImageView dot : mIndicators) {
            removeView(dot);
        }
        mIndicators.clear();
        PagerAdapter adapter = mPager.getAdapter();
        mItemCount = adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getRealCount() : adapter.getCount();
        for (int i = 0; i < mItemCount; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(getIndicatorDrawable(this));
            dot.setPadding((int) mPadding, (int) mPadding, (int) mPadding, (int) mPadding);
            addView(dot);
            mIndicators.add(dot);
        }
        markCurrent();
    }

    private void markCurrent() {
        if (mItemCount == 0) {
            return;
        }
        int current = mPager.getCurrentItem() % mItemCount;
        for (int i = 0; i < mIndicators.size(); i++) {
            mIndicators.get(i).setSelected(i == current);
        }
    }

    @Override
    public void onPageSelected(int position) {
        markCurrent();
    }

    public static ViewPagerEx getViewPager(PagerIndicator indicator) {
        return indicator.mPager;
    }

    public static int getIndicatorCount(PagerIndicator indicator) {
        return indicator.mItemCount;
    }

    public static void setIndicatorCount(PagerIndicator indicator, int count) {
        indicator.mItemCount = count;
    }

    public static Context getContext(PagerIndicator indicator) {
        return indicator.getContext();
    }

    /** A new dot's picture: a selector, grey, white when selected. */
    public static Drawable getIndicatorDrawable(PagerIndicator indicator) {
        return ContextCompat.getDrawable(indicator.getContext(), R.drawable.slider_dot).mutate();
    }

    public static float getIndicatorPaddingLeft(PagerIndicator indicator) {
        return indicator.mPadding;
    }

    public static float getIndicatorPaddingTop(PagerIndicator indicator) {
        return indicator.mPadding;
    }

    public static float getIndicatorPaddingRight(PagerIndicator indicator) {
        return indicator.mPadding;
    }

    public static float getIndicatorPaddingBottom(PagerIndicator indicator) {
        return indicator.mPadding;
    }

    public static ArrayList<ImageView> getIndicators(PagerIndicator indicator) {
        return indicator.mIndicators;
    }
}
