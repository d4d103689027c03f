package com.galvino.ne.views.imageslider.Animations;

import android.view.View;

/**
 * A custom animation for a slide's contents, told by the page transformer when a page has come to
 * rest in the middle or has left the screen.
 */
public interface BaseAnimationInterface {

    void onCurrentItemDisappear(View view);

    void onNextItemAppear(View view);
}
