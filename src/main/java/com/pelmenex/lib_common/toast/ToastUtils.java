package com.pelmenex.lib_common.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts on the application context, so any caller can show one without an activity.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        // Utils here is the imported com.blankj Utils, which shadows this package's own Utils.
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        // resId must name a string resource.
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
