package com.pelmenex.device_module.device_message_push.heart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the 15-minute alarm again after the phone restarted (alarms do not survive a restart).
 * MyAlarmReceiver enables it while the alarm is set and disables it when the alarm is cancelled.
 */
public class MyBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other action is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new MyAlarmReceiver().setAlarm(context);
        }
    }
}
