package com.pelmenex.ecg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An ECG trace (samples in mV at 250 Hz) on ECG paper of getGridWidth() pixels a millimetre:
 * 25 mm/s, so getPointByGrid() samples a millimetre, and 10 mm/mV for a single lead (5 mm/mV for
 * each of several leads), the baseline in the middle. drawPic draws the whole trace fitted into the
 * width, drawOneScreen its start at paper speed, drawData the end of a growing trace at paper speed,
 * as a live trace runs.
 */
public class EcgDrawView extends View {
    private final float gridWidth;
    /**
     * 250 Hz at 25 mm/s gives 10 samples per millimetre.
     */
    private final int pointByGrid = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> datas = new ArrayList<>();
    private List<Float> shown = new ArrayList<>();
    private boolean single = true;
    private float pxPerPoint;

    public EcgDrawView(Context context) {
        this(context, null);
    }

    public EcgDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridWidth = getResources().getDisplayMetrics().xdpi / 25.4f;
        pxPerPoint = gridWidth / pointByGrid;
        paint.setColor(0xFF222222);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public int getPointByGrid() {
        return pointByGrid;
    }

    public void setDatas(List<Float> datas, boolean isSingle) {
        this.datas = datas;
        single = isSingle;
    }

    public void drawPic() {
        shown = datas;
        // The first sample sits at x 0 and the last at the right edge. With one sample or none, or
        // before layout (width 0), the step is 0.
        pxPerPoint = datas.size() > 1 ? getWidth() / (datas.size() - 1f) : 0;
        invalidate();
    }

    public void drawOneScreen() {
        pxPerPoint = gridWidth / pointByGrid;
        shown = datas.subList(0, Math.min(datas.size(), screenPoints()));
        invalidate();
    }

    public void drawData(List<Float> datas) {
        pxPerPoint = gridWidth / pointByGrid;
        // Keeps the latest screenful so the trace's newest end stays at the right. A shorter trace
        // starts at x 0.
        shown = datas.subList(Math.max(0, datas.size() - screenPoints()), datas.size());
        invalidate();
    }

    private int screenPoints() {
        // Samples that fit across the width, plus one at x 0: 1000 px at 1 px a sample gives 1001.
        // Before layout it gives 1.
        return (int) (getWidth() / pxPerPoint) + 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 10 mm/mV means 1 mV rises ten small grids.
        float pxPerMv = gridWidth * (single ? 10 : 5);
        Path path = new Path();
        for (int i = 0; i < shown.size(); i++) {
            float x = i * pxPerPoint;
            // y grows downward, so positive mV goes up; 0 mV sits on the middle line.
            float y = getHeight() / 2f - shown.get(i) * pxPerMv;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
