/*
 * A scrolling wheel that draws up to five entries of a text list, centred on currentPosition. A
 * vertical drag moves the middle entry by whole item heights. onTouchEvent records where the
 * finger went down. While the finger moves, it reports the entry that would land in the middle. On
 * release it makes that entry current, adds the drag to totalScrollY and reports the change to
 * idle. onDraw and the touch code both call positionFor, so the entry drawn in the middle is the
 * one the listener hears about.
 */
package com.pelmenex.lib_common.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the item in the middle is the chosen one. Dragging up or down moves it
 * item by item; when the finger lifts, the wheel rests on the nearest item and tells its listener.
 */
public class LoopView extends View {

    /**
     * These values reach the listener as its scroll-state arguments. Only DRAGGING and IDLE are
     * ever passed.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * The view's height is split into this many rows. onDraw draws rows -2 through 2 around the
     * middle entry, so the count stays odd.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentPosition;
    /**
     * Vertical distance in pixels from the press point to the finger, positive downward. It is
     * reset to zero once the finger lifts, so onDraw shows the resting layout.
     */
    private float dragOffset;
    private float downY;
    /**
     * Running sum of all finished drags in pixels, each cut to an int. It is never reset and only
     * goes to the listener.
     */
    private int totalScrollY;
    private OnItemScrollListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        // Keeps the old position if it still fits: 3 items with position 7 gives 2. An empty list
        // gives max(0, -1) = 0.
        currentPosition = Math.min(currentPosition, Math.max(0, items.size() - 1));
        invalidate();
    }

    public void setCurrentPosition(int position) {
        // Clamps into the list, e.g. 9 on 4 items gives 3. With an empty list, min gives -1 and
        // max lifts it to 0.
        currentPosition = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public int getSelectedItem() {
        return currentPosition;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // A height of 250 px gives 50 px per row. The floor of 1 avoids dividing by zero before
        // layout, when the height is 0.
        return Math.max(1f, getHeight() / (float) VISIBLE_ITEMS);
    }

    /** The item at the middle for the drag so far. */
    private int positionFor(float offset) {
        // Dragging down moves to earlier entries. With 50 px rows, an offset of 120 rounds 2.4 to
        // 2, so position 6 becomes 4. The result is clamped to the list, and is 0 for an empty
        // one.
        return Math.max(0, Math.min(items.size() - 1, currentPosition - Math.round(offset / itemHeight())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Stops scrolling parents from stealing the gesture, so the drag stays with the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (listener != null) {
                    // totalScrollY here does not yet include the drag in progress.
                    listener.onItemScrolling(this, positionFor(dragOffset), SCROLL_STATE_DRAGGING, totalScrollY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = event.getY() - downY;
                // The cast truncates toward zero, e.g. 37.8 adds 37.
                totalScrollY += (int) dragOffset;
                // Has to run before the next line clears dragOffset.
                currentPosition = positionFor(dragOffset);
                dragOffset = 0;
                invalidate();
                // Reports old state DRAGGING and new state IDLE. There is no callback for an empty
                // list.
                if (listener != null && !items.isEmpty()) {
                    listener.onItemScrollStateChanged(this, currentPosition, SCROLL_STATE_DRAGGING,
                            SCROLL_STATE_IDLE, totalScrollY);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        int center = positionFor(dragOffset);
        // Places the middle row so the text follows the finger between whole steps. With a height
        // of 250, h of 50, drag of 60 and currentPosition 4, center is 4 - round(1.2) = 3 and
        // middle is 125 + 60 - 50 = 135.
        float middle = getHeight() / 2f + dragOffset + (center - currentPosition) * h;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int position = center + i;
            if (position < 0 || position >= items.size()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size moves the baseline down, so the glyphs sit roughly
            // centred on their row.
            canvas.drawText(items.get(position), getWidth() / 2f, middle + i * h + paint.getTextSize() / 3, paint);
        }
    }
}
