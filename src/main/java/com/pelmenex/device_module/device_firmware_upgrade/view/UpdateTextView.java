package com.pelmenex.device_module.device_firmware_upgrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The step of a firmware upgrade, as text. */
public class UpdateTextView extends TextView {

    public UpdateTextView(Context context, AttributeSet attrs) {
        // Only this two-argument constructor exists, so layout inflation is the usual way it is
        // made.
        super(context, attrs);
    }
}
