/*
 * Stand-in for com.bigkoo.pickerview.lib.WheelView of Android-PickerView (com.bigkoo:pickerview),
 * which no registry serves. Only what the app and OptionsPickerView use.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: a list of items, of which one is current (drawn in the middle).
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> items = new ArrayList<>();
    private int currentItem;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentItem >= 0 && currentItem < items.size()) {
            canvas.drawText(String.valueOf(items.get(currentItem)), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
