package com.pelmenex.device_module.common.view.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmenex.device_module.databinding.DeviceModuleViewYmdPickerBinding;

import java.util.Calendar;

/** Picks a date: the year (this one and the next two), month and day wheels of its layout. */
public class YMDPicerView extends LinearLayout {

    public YMDPicerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeviceModuleViewYmdPickerBinding binding = DeviceModuleViewYmdPickerBinding.inflate(LayoutInflater.from(context), this, true);
        // The year is read from the device clock once, when the view is built.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        binding.year.setItems(TimePointView.numbers(year, year + 2));
        binding.month.setItems(TimePointView.numbers(1, 12));
        // Always 31 days, whatever month is picked; the wheel's indexes run 0 to 30.
        binding.day.setItems(TimePointView.numbers(1, 31));
    }
}
