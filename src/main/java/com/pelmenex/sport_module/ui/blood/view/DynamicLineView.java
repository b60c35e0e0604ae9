/*
 * Draws the values as one polyline across the whole width, with the smallest value at the bottom
 * and the largest at the top. setValues swaps in a new array and posts a redraw, so another thread
 * can feed it.
 */
package com.pelmenex.sport_module.ui.blood.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The live PPG wave: the last values, scaled to the view's height. */
public class DynamicLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] values = new int[0];

    public DynamicLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    /** Shows these values (from any thread). */
    public void setValues(int[] values) {
        this.values = values;
        postInvalidate();
    }

    public int[] getValues() {
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reads the field once so that a setValues from another thread during drawing cannot mix
        // two arrays.
        int[] v = values;
        if (v.length < 2) {
            return;
        }
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int x : v) {
            min = Math.min(min, x);
            max = Math.max(max, x);
        }
        // Kept at 1 or more so a flat wave with all values equal does not divide by zero; such a
        // wave is drawn along the bottom edge.
        float range = Math.max(1, max - min);
        float step = getWidth() / (float) (v.length - 1);
        for (int i = 1; i < v.length; i++) {
            canvas.drawLine((i - 1) * step, getHeight() * (1 - (v[i - 1] - min) / range),
                    i * step, getHeight() * (1 - (v[i] - min) / range), paint);
        }
    }
}
