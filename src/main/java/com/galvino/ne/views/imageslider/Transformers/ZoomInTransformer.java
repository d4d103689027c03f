/*
 * Scales a page from its position value about its centre and sets its alpha from that scale.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nineoldandroids.view.ViewHelper;

/**
 * A scale of position+1 below zero and |1-position| otherwise shrinks both sides, so -0.25 and
 * 0.25 both give 0.75; alpha is 0 beyond ±1, else 2 minus scale.
 */
public class ZoomInTransformer extends BaseTransformer {public static transient volatile IncrementalChange $change;public static final long serialVersionUID = 0L;public ZoomInTransformer() {super();}@Override public void onTransform(View view, float position) {IncrementalChange change = $change;if(change != null){change._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[]{this,view,new Float(position)});} else{float scale = position < 0 ? position + 1f : Math.abs(1f - position);ViewHelper.setScaleX(view,scale);ViewHelper.setScaleY(view,scale);ViewHelper.setPivotX(view, view.getWidth() * .5f);ViewHelper.setPivotY(view, view.getHeight() * .5f);ViewHelper.setAlpha(view, position < -1f || position > 1f ? 0f : 1f - (scale - 1f));}}
}
