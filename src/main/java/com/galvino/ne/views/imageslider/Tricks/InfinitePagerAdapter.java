/*
 * Pass-through adapter: every call goes to the wrapped SliderAdapter with the page position
 * reduced modulo the real count. The only value it computes itself is the page count.
 */
package com.galvino.ne.views.imageslider.Tricks;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.ne.views.imageslider.SliderAdapter;

/**
 * Loops a SliderAdapter: page p shows slide p % getRealCount(), over as many pages as an int
 * holds, so the slider can always go on to the next page. Observers are kept by the slider
 * adapter, so its changes reach whoever watches this one.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final SliderAdapter adapter;

    public InfinitePagerAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        // An empty slider reports 0 pages, so the pager shows nothing. With 3 slides, the last
        // page 2147483646 maps to slide 0, since 2147483646 is divisible by 3.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Math.max(1, …) keeps the remainder defined if the slider has been emptied before its
        // pages are destroyed.
        adapter.destroyItem(container, position % Math.max(1, getRealCount()), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
