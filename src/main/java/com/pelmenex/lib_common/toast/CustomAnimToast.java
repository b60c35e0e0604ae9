package com.pelmenex.lib_common.toast;

import android.content.Context;
import android.widget.Toast;

/** A short message over the screen (longer when asked). */
public class CustomAnimToast {

    public static void makeText(Context context, String text) {
        makeText(context, text, false);
    }

    /**
     * Shows at once in the platform's own toast look; longer picks LENGTH_LONG, otherwise
     * LENGTH_SHORT.
     */
    public static void makeText(Context context, String text, boolean longer) {
        Toast.makeText(context, text, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
