/*
 * Adds one centred label per day of the week, in the order of the default locale's short weekday
 * names.
 */
package com.pelmenex.device_module.device_alarm_schedule.view.Calendar.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/** The calendar's row of week days, Sunday first. */
public class WeekView2 extends LinearLayout {

    public WeekView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array is indexed by Calendar day constants: 1 is Sunday and 7 is Saturday, and index
        // 0 is not used.
        String[] days = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(days[day]);
            // Zero width with weight 1 gives seven equal columns.
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
