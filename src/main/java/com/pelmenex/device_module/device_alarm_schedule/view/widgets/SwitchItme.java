package com.pelmenex.device_module.device_alarm_schedule.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** An alarm's row: its time and its switch (the device module's settings row with a switch). */
public class SwitchItme extends com.pelmenex.device_module.common.view.SwitchItme {

    /**
     * Adds nothing to the settings row it extends; its attributes pass straight through.
     */
    public SwitchItme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
