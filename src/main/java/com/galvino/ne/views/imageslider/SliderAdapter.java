package com.galvino.ne.views.imageslider;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.ne.views.imageslider.SliderTypes.BaseSliderView;

import java.util.ArrayList;

/**
 * The slides of a SliderLayout, one page each. A slide set to errorDisappear is removed when its
 * image fails to load.
 */
public class SliderAdapter extends PagerAdapter implements BaseSliderView.ImageLoadListener {

    private final ArrayList<BaseSliderView> mImageContents = new ArrayList<>();

    public <T extends BaseSliderView> void addSlider(T slider) {
        slider.setOnImageLoadListener(this);
        mImageContents.add(slider);
        notifyDataSetChanged();
    }

    public void removeSlider(BaseSliderView slider) {
        if (mImageContents.remove(slider)) {
            notifyDataSetChanged();
        }
    }

    public BaseSliderView getSliderView(int position) {
        return mImageContents.get(position);
    }

    @Override
    public int getCount() {
        return mImageContents.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mImageContents.get(position).getView();
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onStart(BaseSliderView target) {
    }

    @Override
    public void onEnd(boolean result, BaseSliderView target) {
        if (!result && target.isErrorDisappear()) {
            removeSlider(target);
        }
    }
}
