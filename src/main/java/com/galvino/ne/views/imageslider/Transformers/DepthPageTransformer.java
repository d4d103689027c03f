/*
 * Gives a depth effect while pages are swiped, based on each page's position relative to the
 * centered page. Pages at or left of center are reset to full size with no offset. A page at
 * positions in (0, 1] fades out, stays in place and shrinks toward MIN_SCALE. Paging is reported
 * as enabled.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class DepthPageTransformer extends BaseTransformer {

  public static transient  volatile com.android.tools.fd.runtime.IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  private static final float MIN_SCALE = 0.75f;

  @Override
  public void onTransform(View view, float position) {
    // When an IncrementalChange is set in $change, the call and its arguments are handed to it and
    // the body below is skipped.
    com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[]{this, view,
              new Float(position)});
      return;
    }

    if (position <= 0) {
      ViewHelper.setTranslationX(view, 0);
      ViewHelper.setScaleX(view, 1);
      ViewHelper.setScaleY(view, 1);
    } else if (position <= 1) { // (0,1]
      // Scale runs linearly from 1 at position 0 to MIN_SCALE at 1; at 0.5 it is 0.75 + 0.25 * 0.5
      // = 0.875.
      final float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
      ViewHelper.setAlpha(view, 1 - position);
      ViewHelper.setPivotY(view, 0.5f * view.getHeight());
      // Shifting left by width times position, e.g. half the width at 0.5, keeps the page in place
      // while it shrinks.
      ViewHelper.setTranslationX(view, view.getWidth() * -position);
      ViewHelper.setScaleX(view, scaleFactor);
      ViewHelper.setScaleY(view, scaleFactor);

    }
  }

  @Override
  public boolean isPagingEnabled() {
    com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      return ((Boolean)localIncrementalChange
              ._access$dispatch("isPagingEnabled.()Z", new Object[]{this})).booleanValue();
    }
    return true;
  }

}
