/*
 * Passes a click on a slide on to the owning slider's click listener, handing it sliderView.
 */
package com.galvino.ne.views.imageslider.SliderTypes;

import android.view.View;

public class BaseSliderView$1 implements View.OnClickListener {

    public final BaseSliderView slider;
    public final BaseSliderView sliderView;

    public BaseSliderView$1(BaseSliderView slider, BaseSliderView sliderView) {
        this.slider = slider;
        this.sliderView = sliderView;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, the click is ignored.
        if (slider.mOnSliderClickListener != null) {
            slider.mOnSliderClickListener.onSliderClick(sliderView);
        }
    }
}
