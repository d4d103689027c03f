/*
 * Timer task that calls startAutoCycle on its SliderLayout directly, on the Timer's own thread.
 */
package com.galvino.ne.views.imageslider;

import java.util.TimerTask;

public class SliderLayout$4 extends TimerTask {
    public final SliderLayout this$0;

    public SliderLayout$4(SliderLayout slider) {
        this.this$0 = slider;
    }

    public void run() {
        this$0.startAutoCycle();
    }
}
