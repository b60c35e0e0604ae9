/* Stand-in for MPAndroidChart's ScatterChart (see Chart): one dot per entry. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends Chart<ScatterData> {

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only fixed-size dots are drawn here; MPAndroidChart's ScatterChart also draws axes and a
     * legend.
     */
    @Override
    protected void drawData(Canvas canvas, float[] b) {
        float w = getWidth(), h = getHeight();
        for (DataSet<?> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (Entry e : set.getValues()) {
                canvas.drawCircle(w * (e.getX() - b[0]) / (b[1] - b[0]), h - h * (e.getY() - b[2]) / (b[3] - b[2]), 4, paint);
            }
        }
    }
}
