package com.pelmenex.lib_common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp conversion in pixels.
 */
public class DensityUtil {

    /** Rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The + 0.5 rounds positive values to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5 + 0.5, which gives 28. Negative values round toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 0 when the system declares no status bar height. */
    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /** Height of the navigation bar; 0 when the system declares none. */
    public static int getDaoHangHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the system has no such dimen.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
