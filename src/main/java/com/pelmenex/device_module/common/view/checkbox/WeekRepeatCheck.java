package com.pelmenex.device_module.common.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A repeat choice of the week-day picker (every day, working days, the weekend). */
public class WeekRepeatCheck extends CheckBox {

    public WeekRepeatCheck(Context context, AttributeSet attrs) {
        // A plain CheckBox; its checked state is the choice.
        super(context, attrs);
    }
}
