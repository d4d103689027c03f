package com.galvino.ne.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.galvino.ne.R;

/**
 * A layout wrapper that draws a circle growing from the touch point over its children. A tap
 * starts the ripple and reports a click when it ends; a long press starts it and marks it, so it
 * reports a long click instead.
 */
public class RippleView extends RelativeLayout {

    public static final int FRAME_RATE = 10;
    public static final int DURATION = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Runnable runnable;
    boolean animationRunning;
    boolean longPressed;
    float x, y, radius, radiusMax;
    private int timer;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(context.getResources().getColor(R.color.views_ripple));
        gestureDetector = new GestureDetector(context, new RippleView$2(this));
        runnable = new RippleView$1(this);
    }

    // the children still get every touch; the detector sees them first
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            animateRipple(event);
        }
        return super.dispatchTouchEvent(event);
    }

    // the view's own click and long click are reported when the ripple ends, not by the touch
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void animateRipple(MotionEvent event) {
        if (!isEnabled() || animationRunning) {
            return;
        }
        x = event.getX();
        y = event.getY();
        // far enough to reach the farthest corner
        radiusMax = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        radius = 0;
        timer = 0;
        animationRunning = true;
        invalidate();
    }

    // marks the running ripple as started by a long press
    static void access$000(RippleView rippleView, boolean longPressed) {
        rippleView.longPressed = longPressed;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!animationRunning) {
            return;
        }
        if (timer * FRAME_RATE >= DURATION) {
            animationRunning = false;
            radius = 0;
            boolean reportLongClick = longPressed;
            longPressed = false;
            if (reportLongClick) {
                performLongClick();
            } else {
                performClick();
            }
            return;
        }
        radius = radiusMax * timer * FRAME_RATE / DURATION;
        canvas.drawCircle(x, y, radius, paint);
        timer++;
        postDelayed(runnable, FRAME_RATE);
    }
}
