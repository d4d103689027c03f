/*
 * Handler that, for any message it receives, advances its SliderLayout with moveNextPosition(true)
 * and ignores the message's contents.
 */
package com.galvino.ne.views.imageslider;

import android.os.Handler;
import android.os.Message;

public class SliderLayout$2 extends Handler {
    public final SliderLayout this$0;

    public SliderLayout$2(SliderLayout slider) {
        this.this$0 = slider;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this$0.moveNextPosition(true);
    }
}
