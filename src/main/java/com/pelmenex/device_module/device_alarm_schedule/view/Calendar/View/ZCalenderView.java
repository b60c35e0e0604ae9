package com.pelmenex.device_module.device_alarm_schedule.view.Calendar.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmenex.device_module.databinding.DeviceModuleViewCalendar2Binding;

/** The schedules' calendar: its layout's month title, the week days and the pages of weeks. */
public class ZCalenderView extends LinearLayout {

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view and no binding is kept, so nothing here reaches its
        // views afterward.
        DeviceModuleViewCalendar2Binding.inflate(LayoutInflater.from(context), this, true);
    }
}
