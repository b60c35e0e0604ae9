package com.pelmenex.lib_common.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The phone's own permission settings. */
public class SystemPermissionBiz {

    /** Opens the system's settings page of this app, where the user grants what was refused for good. */
    public void goPhoneSystem(Context context) {
        // The "package:" URI opens this app's own page rather than the settings list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
