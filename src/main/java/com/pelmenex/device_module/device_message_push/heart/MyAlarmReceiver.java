package com.pelmenex.device_module.device_message_push.heart;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Broadcast target of the repeating alarm; each firing starts HeartService, as a foreground
 * service from API 26 and before that while the receiver keeps the device awake.
 */
public class MyAlarmReceiver extends WakefulBroadcastReceiver {
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent bootIntent = new Intent(context, HeartService.class);
        try {
            // From API 26 a background app must start the service as a foreground service, so it
            // is started that way alone; earlier, with a wake lock.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(bootIntent);
            } else {
                startWakefulService(context, bootIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAlarm(Context context) {
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        // Request code 0 with the same intent yields the same PendingIntent, so the cancel below
        // clears any earlier copy of this alarm.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.cancel(alarmIntent);
        // First firing about 15 minutes after the call, then roughly every 15 minutes (900000 ms);
        // inexact, so the system may batch it.
        alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 15 * 60 * 1000, 15 * 60 * 1000L, alarmIntent);

        ComponentName receiver = new ComponentName(context, MyBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Enabling the boot receiver ties it to the alarm being scheduled.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    // Cancels the repeating alarm and disables the boot receiver
    public void cancelAlarm(Context context) {
        // alarmMgr is only set by setAlarm on this same instance; on a fresh instance the alarm is
        // not cancelled, only the boot receiver is disabled.
        if (alarmMgr != null) {
            alarmMgr.cancel(alarmIntent);
        }
        ComponentName receiver = new ComponentName(context, MyBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
