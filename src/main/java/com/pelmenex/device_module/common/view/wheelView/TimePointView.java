/*
 * Fills the hour wheel (startTime) with 00 to 23 and the minute wheel (endTime) with 00 to 59, so
 * a wheel's selected index is the hour or minute itself. The date picker also builds its year,
 * month and day labels with numbers.
 */
package com.pelmenex.device_module.common.view.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmenex.device_module.databinding.DeviceModuleViewTimePointBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Picks a time of day: the hour and the minute wheels of its layout. */
public class TimePointView extends LinearLayout {

    public TimePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeviceModuleViewTimePointBinding binding = DeviceModuleViewTimePointBinding.inflate(LayoutInflater.from(context), this, true);
        binding.startTime.setItems(numbers(0, 23));
        binding.endTime.setItems(numbers(0, 59));
    }

    /**
     * Makes one label per number from from to to, both ends included, each padded to two digits,
     * e.g. 5 becomes "05". Locale.ROOT keeps the digits ASCII whatever the device locale is. If
     * from is greater than to, the list is empty.
     */
    static List<String> numbers(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.ROOT, "%02d", i));
        }
        return items;
    }
}
