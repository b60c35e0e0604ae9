package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots under a pager of pages (three unless setCount says otherwise): a grey dot a page, and a
 * blue one that slides from dot to dot as the pages are dragged (setMoveOffset: the page, with the
 * fraction dragged towards the next).
 */
public class SlideVpIndicator extends View {

    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint current = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private float offset;

    public SlideVpIndicator(Context context) {
        this(context, null);
    }

    public SlideVpIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setColor(0xFFCCCCCC);
        current.setColor(0xFF186DDB);
    }

    public void setCount(int count) {
        // offset is not re-clamped to the new count.
        this.count = count;
        requestLayout();
        invalidate();
    }

    /** The dot of this page is the current one. */
    public void setCurrent(int page) {
        setMoveOffset(page);
    }

    public void setMoveOffset(float offset) {
        // Clamped to [0, count-1]: with three dots, 2.7 becomes 2.
        this.offset = Math.max(0, Math.min(count - 1, offset));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // Each dot and each gap is 8 dp, so three dots ask for 5 × 8 dp = 40 dp, which is 120 px
        // at density 3.
        setMeasuredDimension(resolveSize(size * (2 * count - 1), widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // A single dot has no step, so the blue dot sits on it.
        float step = count > 1 ? (getWidth() - 2 * radius) / (count - 1) : 0;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(radius + i * step, radius, radius, dot);
        }
        canvas.drawCircle(radius + offset * step, radius, radius, current);
    }
}
