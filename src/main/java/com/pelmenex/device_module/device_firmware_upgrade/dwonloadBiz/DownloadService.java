/*
 * Foreground service that starts a firmware download when it receives an intent whose type extra
 * is 1. The service goes to the foreground in onCreate with notification id 1. On Android O and
 * later it first creates a silent notification channel. Download failures at start are sent on as
 * an error message.
 */
package com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pelmenex.awlog.AwLog;

public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel and the builder below must use the same id string, or the notification
            // does not belong to this channel.
            NotificationChannel chan = new NotificationChannel("11111", "ForegroundServiceChannel", NotificationManager.IMPORTANCE_DEFAULT);
            chan.enableVibration(false);
            chan.enableLights(false);
            // Sound, vibration and lights are all turned off, so the notification appears without
            // alerting the user.
            chan.setSound(null,null);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "11111");
            startForeground(1, builder.build());
        }else {
            startForeground(1,new Notification());
        }


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no download request, so the service stops itself.
        if (intent == null) {
            stopSelf();
        } else {
            // A missing type extra reads as 0, and any value other than 1 is ignored.
            final int type = intent.getIntExtra("type", 0);
            if (type == 1) {
                String downLoadUrl = intent.getStringExtra("path");
                String fileName = intent.getStringExtra("fileName");
                // Only the URL is checked; fileName is passed on even if it is null.
                if (downLoadUrl != null) {
                    try {
                        AwLog.e("WangDaPeng", "启动了下载固件");
                        DownloadServiceBiz.getInstance().downloadFirmware(downLoadUrl, fileName);
                    } catch (Exception e) {

                        e.printStackTrace();
                        // Errors thrown while starting the download are passed on with their
                        // message after the "失败 error " prefix.
                        DownloadServiceBiz.getInstance().sendErrorMessage("失败 error "+e.getMessage());
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
