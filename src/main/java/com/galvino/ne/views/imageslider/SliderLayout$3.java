/*
 * Timer task that passes each run to the Handler returned by SliderLayout.access$100 as an empty
 * message.
 */
package com.galvino.ne.views.imageslider;

import java.util.TimerTask;

public class SliderLayout$3 extends TimerTask {
    public final SliderLayout this$0;

    public SliderLayout$3(SliderLayout slider) {
        this.this$0 = slider;
    }

    public void run() {
        SliderLayout.access$100(this$0).sendEmptyMessage(0);
    }
}
