/*
 * Keeps a PagerIndicator's row of indicator image views in step with the pages of its view pager's
 * adapter. On a data change it counts the pages, adds or removes indicator views and their list
 * entries until the two match, stores the new count and moves the pager forward. On invalidation
 * it asks the indicator to redraw. Every piece of the indicator's state is read and written
 * through PagerIndicator's static accessors.
 */
package com.galvino.ne.views.imageslider.Indicators;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.widget.ImageView;

import com.galvino.ne.views.imageslider.Tricks.InfinitePagerAdapter;

/**
 * How to handle if data set changed.
 */
public class PagerIndicator$1 extends DataSetObserver {

    public final PagerIndicator pagerIndicator;

    public PagerIndicator$1(PagerIndicator pagerIndicator) {
        this.pagerIndicator = pagerIndicator;
    }

    @Override
    public void onChanged() {

        int realCount;

        PagerAdapter adapter = PagerIndicator.getViewPager(pagerIndicator).getAdapter();

        // For an InfinitePagerAdapter the indicators follow getRealCount rather than getCount.
        if (adapter instanceof InfinitePagerAdapter) {
            realCount = (((InfinitePagerAdapter) adapter).getRealCount());
        } else {
            realCount = adapter.getCount();
        }

        if (realCount > PagerIndicator.getIndicatorCount(pagerIndicator)) {
            //indicators are less than the views count,
            //add more circles (indicators) into view.
            for (int i = 0; i < realCount - PagerIndicator.getIndicatorCount(pagerIndicator); i++) {
                // Each new indicator gets the current drawable and padding, and is added both as a
                // child view and to the indicator list.
                final ImageView indicatorView = new ImageView(PagerIndicator.getContext(pagerIndicator));

                indicatorView.setImageDrawable(PagerIndicator.getIndicatorDrawable(pagerIndicator));

                indicatorView.setPadding((int) PagerIndicator.getIndicatorPaddingLeft(pagerIndicator),
                        (int) PagerIndicator.getIndicatorPaddingTop(pagerIndicator),
                        (int) PagerIndicator.getIndicatorPaddingRight(pagerIndicator),
                        (int) PagerIndicator.getIndicatorPaddingBottom(pagerIndicator));

                pagerIndicator.addView(indicatorView);

                PagerIndicator.getIndicators(pagerIndicator).add(indicatorView);
            }
        } else if (realCount < PagerIndicator.getIndicatorCount(pagerIndicator)) {
            //remove the redundant indicators from view.
            for (int i = 0; i < PagerIndicator.getIndicatorCount(pagerIndicator) - realCount; i++) {
                // Removal always takes index 0, so the oldest indicators go first; the view and
                // its list entry are dropped together to keep them aligned.
                pagerIndicator.removeView(PagerIndicator.getIndicators(pagerIndicator).get(0));
                PagerIndicator.getIndicators(pagerIndicator).remove(0);
            }
        }

        // The stored count is written only after the loops, and the pager jump reads it. Example:
        // with 5 pages at item 3 it moves to 5*20+3 = 103, which is still 3 modulo 5.
        PagerIndicator.setIndicatorCount(pagerIndicator, realCount);

        //move the pager ahead by twenty rounds of the new count
        PagerIndicator.getViewPager(pagerIndicator).setCurrentItem((PagerIndicator.getIndicatorCount(pagerIndicator) * 20) + PagerIndicator.getViewPager(pagerIndicator).getCurrentItem());
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
        // Invalidation skips the count sync and only redraws.
        pagerIndicator.redraw();
    }
}
