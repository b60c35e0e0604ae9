/*
 * Builds two NumberPickers side by side, start on the left and end on the right, each showing one
 * string array by index. Whenever either picker changes, the listener gets both current indices.
 * getPeriod turns the pair back into the shown labels.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pelmenex.device_module.R;

/**
 * Picks a span of hours: a start hour (00:00-23:00) and an end hour (01:00-24:00, as 0-23), each
 * labelled from the device module's time arrays.
 */
public class TimeIntervalView extends LinearLayout {

    public interface OnTimeChangedListener {
        void onTimeChanged(int start, int end);
    }

    private final NumberPicker start;
    private final NumberPicker end;
    private final String[] starts;
    private final String[] ends;
    private OnTimeChangedListener listener;

    public TimeIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The arrays are kept in fields because getPeriod needs them to map indices back to
        // labels.
        starts = context.getResources().getStringArray(R.array.device_module_time);
        ends = context.getResources().getStringArray(R.array.device_module_time_1_24);
        start = picker(context, starts);
        end = picker(context, ends);
    }

    private NumberPicker picker(Context context, String[] values) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        // Values run from 0 to length minus 1, so each value is an index into its own array.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Reports both pickers, not just the one that moved, so the listener always gets a full
        // pair.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            if (listener != null) {
                listener.onTimeChanged(getStart(), getEnd());
            }
        });
        // Each picker takes an equal share of the width, and the first one added sits on the left.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * NumberPicker.setValue does not call the value-changed listener, so setting the time here
     * does not reach OnTimeChangedListener.
     */
    public void setTime(int startHour, int endHour) {
        start.setValue(startHour);
        end.setValue(endHour);
    }

    public int getStart() {
        return start.getValue();
    }

    public int getEnd() {
        return end.getValue();
    }

    /** The span as shown, e.g. "08:00-20:00". */
    public String getPeriod() {
        // With start 8 and end 19 this gives starts[8] + "-" + ends[19], which is "08:00-20:00",
        // since the end array begins at 01:00.
        return starts[getStart()] + "-" + ends[getEnd()];
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }
}
