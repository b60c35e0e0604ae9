/*
 * Shows an R1 device's average speed as plain text in a single TextView. refreshR1SportView writes
 * the speed, and null data clears it to an empty string.
 */
package com.pelmenex.sport_module.device_data.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.sport_module.pojo.R1DataBean;

/** An R1 device's workout figures: its average speed. */
public class RunR1SportItem extends LinearLayout {
    private final TextView speed;

    public RunR1SportItem(Context context) {
        super(context);
        speed = new TextView(context);
        addView(speed);
    }

    public void refreshR1SportView(R1DataBean data) {
        speed.setText(data == null ? "" : String.valueOf(data.getSpeed_avg()));
    }
}
