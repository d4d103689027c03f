/*
 * Picasso callback for one slide's image load. Both outcomes hide the loading_bar inside the given
 * view, and only a failure also calls the slider's load listener.
 */
package com.galvino.ne.views.imageslider.SliderTypes;

import android.view.View;

import com.galvino.ne.R;
import com.squareup.picasso.Callback;

public class BaseSliderView$2 implements Callback {

    public final BaseSliderView slider;
    public final View view;
    public final BaseSliderView sliderView;

    public BaseSliderView$2(BaseSliderView slider, View view, BaseSliderView sliderView) {
        this.slider = slider;
        this.view = view;
        this.sliderView = sliderView;
    }

    @Override
    public void onSuccess() {
        // The view may have no loading_bar, so the lookup is checked before use. INVISIBLE keeps
        // the bar's space in the layout.
        if (view.findViewById(R.id.loading_bar) != null) {
            view.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError() {
        // A failure reports onEnd(false, sliderView); success never calls onEnd here.
        if (BaseSliderView.getLoadListener(slider) != null) {
            BaseSliderView.getLoadListener(slider).onEnd(false, sliderView);
        }
        if (view.findViewById(R.id.loading_bar) != null) {
            view.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
        }
    }
}
