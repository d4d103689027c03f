/*
 * Touch listener for a SliderLayout that calls SliderLayout.access$000 when a touch ends, and
 * never consumes the event.
 */
package com.galvino.ne.views.imageslider;

import android.view.MotionEvent;
import android.view.View;

public class SliderLayout$1 implements View.OnTouchListener {
    public final SliderLayout this$0;

    public SliderLayout$1(SliderLayout slider) {
        this.this$0 = slider;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            default:
                return false;
            case MotionEvent.ACTION_UP:
                // ACTION_UP is checked against the whole getAction() value, so only a
                // single-pointer lift matches here.
                SliderLayout.access$000(this$0);
                return false;
        }

    }
}
