package com.pelmenex.lib_common.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** The status bar: its height, and windows drawn under it. */
public class WindowUtil {

    /** The status bar's height in pixels, from the system's dimension (0 without one). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension does not exist.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Lets the window's content reach under a transparent status bar. */
    public static void setTopWindows(Window window) {
        // A translucent status bar draws its own tint, so the flag is cleared before the bar is
        // made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout now starts at the top of the screen, so content may need getStatusBarHeight()
        // of padding.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
