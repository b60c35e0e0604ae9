/*
 * Wraps NumberPicker so that a wheel is filled from a list of strings and read back as the
 * zero-based index of the chosen label. setSelection and getSelection pass that index straight
 * through to the picker's value.
 */
package com.pelmenex.device_module.common.view.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** A wheel of labels; the selection is the label's index. */
public class WheelViewPro extends NumberPicker {

    public WheelViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        // The old labels are cleared first so that a shorter old array is never paired with the
        // new range while the min and the max change. The list needs at least one label, because
        // the max becomes size - 1.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public void setSelection(int index) {
        setValue(index);
    }

    public int getSelection() {
        return getValue();
    }
}
