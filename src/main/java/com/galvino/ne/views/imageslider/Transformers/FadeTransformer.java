/*
 * Fades a page by its distance from position 0. Between -1 and 1, alpha falls linearly from 1 at
 * the center to 0 at either edge. Pages farther out get a fixed alpha of 0.6.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FadeTransformer extends BaseTransformer {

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

    if (position < -1 || position > 1)
    {

      ViewHelper.setAlpha(view, 0.6f);
    }
    else if (position <= 0 || position <= 1)
    {

      // Alpha equals 1 minus the distance from center: position -0.25 gives 0.75, and 0.4 gives
      // 0.6.
      ViewHelper.setAlpha(view, (position <= 0) ? (position + 1.0f) : (1.0f - position));
    }
    else if (position == 0)
    {

      ViewHelper.setAlpha(view, 1);
    }
  }

}
