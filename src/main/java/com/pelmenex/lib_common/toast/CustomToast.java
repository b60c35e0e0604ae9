package com.pelmenex.lib_common.toast;

import android.app.Activity;
import android.widget.Toast;

/** A short toast on an activity. */
public class CustomToast {

    public static void makeText(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
