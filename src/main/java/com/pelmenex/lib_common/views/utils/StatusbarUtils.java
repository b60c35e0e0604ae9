package com.pelmenex.lib_common.views.utils;

import android.app.Activity;
import android.view.WindowManager;

/** The status bar of a screen. */
public class StatusbarUtils {

    /** The screen takes the whole display, with no status bar. */
    public static void hideStatusBar(Activity activity) {
        // This only adds the flag; the screen stays full screen until the flag is cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
