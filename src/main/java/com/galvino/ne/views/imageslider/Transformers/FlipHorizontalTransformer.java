/*
 * Flips a page about its vertical center axis by 180 degrees per unit of position. It hides the
 * page once it has turned past edge-on.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FlipHorizontalTransformer extends BaseTransformer {

  public static transient  volatile com.android.tools.fd.runtime.IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  @Override
  public void onTransform(View view, float position) {
    com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[]{this, view,
              new Float(position)});
      return;
    }

    // Position 0.3 gives 54 degrees and stays visible, while 0.6 gives 108 degrees and gets alpha
    // 0, so the back face is not shown.
    float rotation = 180f * position;
    ViewHelper.setAlpha(view, (rotation > 90f || rotation < -90f) ? 0 : 1);
    ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
    ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
    ViewHelper.setRotationY(view, rotation);

  }
}
