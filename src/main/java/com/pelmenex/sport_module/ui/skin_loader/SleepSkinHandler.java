/*
 * Holds the sleep screens' title bar colour in a single shared instance; init reads it from the
 * resources, and until init runs getSkinTitleBarBG returns 0.
 */
package com.pelmenex.sport_module.ui.skin_loader;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.sport_module.R;

import androidx.core.content.ContextCompat;

/** The colours of the sleep screens. */
public class SleepSkinHandler {
    private static final SleepSkinHandler INSTANCE = new SleepSkinHandler();
    private int titleBarBG;

    public static SleepSkinHandler getInstance() {
        return INSTANCE;
    }

    /** Reads the colours from the resources. */
    public void init() {
        titleBarBG = ContextCompat.getColor(Utils.getApp(), R.color.sport_module_sleep_title_bg);
    }

    public int getSkinTitleBarBG() {
        return titleBarBG;
    }
}
