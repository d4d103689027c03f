/*
 * Slides a page horizontally from its position value, leaving pages on the negative side in place
 * and offsetting the others so they stay stacked.
 */
package com.galvino.ne.views.imageslider.Transformers;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nineoldandroids.view.ViewHelper;

public class StackTransformer extends BaseTransformer {public static transient volatile IncrementalChange $change;public static final long serialVersionUID = 0L;public StackTransformer() {
// A negative position leaves translationX at 0; otherwise it is minus width times position, so at
// width 400 and position 0.5 the page shifts by -200.
super();}@Override
     public void onTransform(View view, float position) {IncrementalChange change = $change;if(change != null){change._access$dispatch("onTransform.(Landroid/view/View;F)V", new Object[]{this,view,new Float(position)});} else
{ViewHelper.setTranslationX(view, position < 0 ? 0f : -view.getWidth() * position); }}}
