package com.pelmenex.lib_common.utils;

import android.content.res.Resources;

/** The phone's window sizes. */
public class WindowUtil {

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
