/* Stand-in for MPAndroidChart's BarChart (see Chart): bars from the x axis up to each entry's y. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the bars and their value labels are drawn here; MPAndroidChart's BarChart also draws
     * its axes, grid lines and legend.
     */
    @Override
    protected void drawData(Canvas canvas, float[] b) {
        float w = getWidth(), h = getHeight();
        float unit = w / (b[1] - b[0] + 1);
        for (DataSet<?> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
            for (Entry e : set.getValues()) {
                float cx = (e.getX() - b[0] + 0.5f) * unit;
                float top = h - h * (Math.min(e.getY(), b[3]) - b[2]) / (b[3] - b[2]);
                canvas.drawRect(cx - unit * data.getBarWidth() / 2, top, cx + unit * data.getBarWidth() / 2, h, paint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), cx, Math.max(top - 4, paint.getTextSize()), paint);
                }
            }
        }
    }
}
