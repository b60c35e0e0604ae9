/*
 * Draws a light-gray full ring with a white arc over it, starting at the top and running
 * clockwise, whose sweep is progress read as a percentage. setProgress animates progress from its
 * current value to the new one with a ValueAnimator and redraws on every frame.
 */
package com.pelmenex.sport_module.ui.blood.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills up to a percentage over a set time. */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long animTime = 1000;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    public void setAnimTime(int millis) {
        animTime = millis;
    }

    /** Fills from the current percentage to this one over the animation time. */
    public void setProgress(int percent) {
        // Cancels a fill that is still running, so the new one starts from wherever the earlier
        // animation had reached instead of jumping.
        endAnimation();
        animator = ValueAnimator.ofFloat(progress, percent);
        animator.setDuration(animTime);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    public void endAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the ring by the stroke width so the stroke is not clipped at the view's edges.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // -90 degrees is twelve o'clock, and 360 * progress / 100 turns the percentage into a
        // sweep, e.g. 25 gives 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
    }
}
