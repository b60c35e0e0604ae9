/*
 * Inflates the custom layout through view binding, puts the message in its text view and shows it
 * as a centred toast.
 */
package com.pelmenex.lib_common.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.pelmenex.lib_common.databinding.LibCommonCustomToastBinding;

/** A toast in the app's own look (lib_common_custom_toast). */
public class CustomToast {

    public static void makeText(Context context, String message) {
        makeText(context, message, false);
    }

    /** A long toast when isLong. */
    public static void makeText(Context context, String message, boolean isLong) {
        // The layout is inflated with the caller's context and takes that context's theme. The
        // Toast itself gets the application context.
        LibCommonCustomToastBinding binding = LibCommonCustomToastBinding.inflate(android.view.LayoutInflater.from(context));
        binding.toastMessage.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        // Zero offsets put the toast in the exact centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
