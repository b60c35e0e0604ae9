/*
 * Wraps one partial wake lock, which keeps the processor on while the screen may go off; both
 * calls check isHeld first, so a repeated acquire or release does nothing.
 */
package com.pelmenex.sport_module.gps.view;

import android.content.Context;
import android.os.PowerManager;

/** Keeps the phone's processor awake while a workout is tracked. */
public class MyWakeLock {
    private final PowerManager.WakeLock wakeLock;

    public MyWakeLock(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sport:gps");
    }

    public void acquireWakeLock() {
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public void releaseWakeLock() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
