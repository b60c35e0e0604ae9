/*
 * Stand-in for com.bigkoo.pickerview.lib.WheelView of Android-PickerView (com.bigkoo:pickerview 3.x),
 * which no registry serves (4.x is served but is another API): a wheel of items, the picked one
 * in the middle between its neighbours; a swipe up or down turns it by one.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private int textColorOut = Color.GRAY;
    private int textColorCenter = Color.BLACK;
    private float downY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<?> items) {
        this.items = items;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setTextColors(int out, int center, float textSize) {
        textColorOut = out;
        textColorCenter = center;
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 5), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moved = downY - event.getY();
            if (Math.abs(moved) > paint.getTextSize() / 2) {
                setCurrentItem(currentItem + (moved > 0 ? 1 : -1));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = paint.getTextSize() * 1.6f;
        for (int offset = -1; offset <= 1; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f, getHeight() / 2f + offset * line, paint);
        }
    }
}
