/*
 * Fills one equal-width slot per value with a column rising from the bottom. Each column's height
 * is that value's share of the list's largest value.
 */
package com.pelmenex.lib_common.views.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/** A day's heart rate as columns, one per value given (0: none), up to the highest value. */
public class HeartColumnView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> values;

    public HeartColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF34736);
    }

    public void setDatas(List<Integer> values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values == null || values.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the divisor positive, so an all-zero list draws no columns rather
        // than dividing by zero.
        int max = 1;
        for (int v : values) {
            max = Math.max(max, v);
        }
        float width = getWidth() / (float) values.size();
        for (int i = 0; i < values.size(); i++) {
            float top = getHeight() * (1 - values.get(i) / (float) max);
            // With a max of 150 and a height of 300, a value of 75 starts at 150. The minus 1
            // leaves a one-pixel gap between columns.
            canvas.drawRect(i * width, top, (i + 1) * width - 1, getHeight(), paint);
        }
    }
}
