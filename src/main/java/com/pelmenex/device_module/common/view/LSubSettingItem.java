package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** A settings row of the watch's settings page that belongs under another row. */
public class LSubSettingItem extends LSettingItem {

    public LSubSettingItem(Context context, AttributeSet attrs) {
        // Adds nothing to LSettingItem; only its class tells it apart.
        super(context, attrs);
    }
}
