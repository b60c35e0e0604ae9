/*
 * Splits the width into one slot per reading and fills the middle third of each slot, from the
 * systolic height down to the diastolic height.
 */
package com.pelmenex.lib_common.views.bloodview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Blood-pressure readings as bars from the diastolic up to the systolic value, oldest first. */
public class DBloodChartView extends View {

    /**
     * Values are scaled so that 200 sits at the top edge and 0 at the bottom; larger values draw
     * above the view.
     */
    private static final int TOP = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[][] readings = new int[0][];

    public DBloodChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF186DDB);
    }

    /** Each reading as {systolic, diastolic}. */
    public void setDatas(int[][] readings) {
        this.readings = readings;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (readings.length == 0) {
            return;
        }
        float width = getWidth() / (float) readings.length;
        for (int i = 0; i < readings.length; i++) {
            // With a height of 400, systolic 120 gives top = 400 × (1 − 0.6) = 160, and diastolic
            // 80 gives bottom = 240.
            float top = getHeight() * (1 - readings[i][0] / (float) TOP);
            float bottom = getHeight() * (1 - readings[i][1] / (float) TOP);
            canvas.drawRect(i * width + width / 3, top, (i + 1) * width - width / 3, bottom, paint);
        }
    }
}
