/*
 * Opens a screen of the given class from an activity, using an explicit Intent with no extras.
 */
package com.pelmenex.device_module.common.utils;

import android.app.Activity;
import android.content.Intent;

/** Starts the device module's screens. */
public class UI {

    public static void startActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
