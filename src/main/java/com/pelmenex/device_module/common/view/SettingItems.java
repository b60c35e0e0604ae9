package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** A settings row of the watch's settings page that opens a list (alarms, reminders, sports, dials). */
public class SettingItems extends LSettingItem {

    public SettingItems(Context context, AttributeSet attrs) {
        // Adds nothing to LSettingItem; only its class tells it apart.
        super(context, attrs);
    }
}
