package com.pelmenex.device_module.device_message_push.heart;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;

/**
 * Started by the 15-minute alarm (MyAlarmReceiver): keeps the bound watch's heart rate and other
 * records coming in the background. With the link up it syncs the watch's records; without, it
 * reconnects (the link syncs once it is up). It runs briefly in the foreground, as a service
 * started from the background must.
 */
public class HeartService extends Service {

    private static final String CHANNEL = "heart_service";
    private static final int NOTIFICATION_ID = 15;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before any work, because a service started from the background must enter the
        // foreground promptly.
        startForeground(NOTIFICATION_ID, notification());
        if (BluetoothOperation.isConnected()) {
            WatchDataReceiver.startSync();
        } else {
            BluetoothOperation.reConnect(getApplicationContext(), "HeartService");
        }
        // The notification is removed as soon as the sync or reconnect has been started.
        stopForeground(true);
        // Stops only if no later start came in, so an overlapping alarm's run is not cut short.
        stopSelf(startId);
        // The intent can be null, and only a real one carries the wake lock to release.
        if (intent != null) {
            // Releases the wake lock the alarm receiver took for this start.
            MyAlarmReceiver.completeWakefulIntent(intent);
        }
        return START_NOT_STICKY;
    }

    private Notification notification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does nothing, so this is repeated on every
            // start.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Watch sync", NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle("Watch sync").build();
    }
}
