/*
 * A custom View that draws a track, a filled part, a thumb and the formatted label above the
 * thumb. A touch maps its x position to a fraction of the track, snaps it to the interval and
 * passes it through setCurrentValue, which clamps the value, asks the formatter for the label and
 * redraws. The range setters redraw but leave the current value as it is.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal seek bar over [minValue, maxValue] in steps of interval. Each value it takes, set or
 * dragged, goes through the value formatter, whose text is drawn above the thumb.
 */
public class MySeekBar extends View {

    /** Formats a value for the label; callers also use it to hear of each new value. */
    public interface IValueFormatter {
        String getFormattedValue(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private float interval = 1f;
    private float currentValue = 0f;
    private String label = "";
    private IValueFormatter valueFormatter;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMinValue() {
        return minValue;
    }

    /**
     * The current value is not clamped again here; it keeps its old number until the next
     * setCurrentValue or touch.
     */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMinValue(int minValue) {
        setMinValue((float) minValue);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        setMaxValue((float) maxValue);
    }

    public float getInterval() {
        return interval;
    }

    /**
     * Used only for touches; neither the current value nor the view changes here.
     */
    public void setInterval(float interval) {
        this.interval = interval;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /** Sets the value, kept within [minValue, maxValue], and tells the formatter. */
    public void setCurrentValue(float value) {
        currentValue = Math.max(minValue, Math.min(maxValue, value));
        // The formatter is called on every change, so it also serves as a change listener. Without
        // a formatter, no label is drawn.
        label = valueFormatter == null ? "" : valueFormatter.getFormattedValue(currentValue);
        invalidate();
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Takes the formatter for the values to come; the current one is not told. */
    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * The track is inset by a quarter of the height on each side, which leaves room for the thumb,
     * whose radius is a sixth of the height.
     */
    private float trackStart() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackWidth() {
        // Kept at 1 or more, so the touch fraction never divides by zero on a narrow or unmeasured
        // view.
        return Math.max(1f, getWidth() - getPaddingRight() - getHeight() / 4f - trackStart());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float fraction = Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / trackWidth()));
                float value = minValue + fraction * (maxValue - minValue);
                if (interval > 0) {
                    // Snaps to the nearest step counted from minValue. With a range of 0..100, an
                    // interval of 5 and a touch 43% along, 43 / 5 = 8.6 rounds to 9, giving 45. A
                    // zero or negative interval leaves the value unsnapped.
                    value = minValue + Math.round((value - minValue) / interval) * interval;
                }
                setCurrentValue(value);
                // Keeps a scrolling parent from taking over the drag once it has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() * 0.7f;
        // When maxValue is not above minValue, the thumb sits at the track's start instead of
        // dividing by zero.
        float fraction = maxValue > minValue ? (currentValue - minValue) / (maxValue - minValue) : 0f;
        float x = trackStart() + fraction * trackWidth();
        paint.setStrokeWidth(getHeight() / 12f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(trackStart(), y, x, y, paint);
        canvas.drawCircle(x, y, getHeight() / 6f, paint);
        if (!label.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x, getHeight() * 0.35f, paint);
        }
    }
}
