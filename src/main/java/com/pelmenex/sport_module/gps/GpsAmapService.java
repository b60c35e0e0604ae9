/*
 * An Android service that keeps the AMap location client running and hands its fixes to the shared
 * AmapLocationManger. onStartCommand sets the interval from the intent's type extra, initialises
 * the manager and goes foreground if the manager has a notification. It then starts locating and
 * launches a watchdog thread that, when no callback has arrived within three intervals, posts a
 * message whose handler restarts the client while isRun holds. onLocationChanged stamps the time
 * of every callback, then drops low-accuracy network fixes, repeated network fixes and zero
 * coordinates before forwarding the rest. onDestroy stops the loop, wake lock, foreground state
 * and client.
 */
package com.pelmenex.sport_module.gps;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.gms.location.LocationRequest;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.sport_module.gps.view.MyWakeLock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GpsAmapService extends Service implements AMapLocationListener {
    private PendingIntent pi;
    private AlarmManager am;
    private String lastProvider;
    private boolean isRun;
    private ExecutorService executor;

    private MyWakeLock myWakeLock = null;

    /**
     * Seconds timestamp of the latest location callback, read by the watchdog; it is 0 until the
     * first fix, so the watchdog's first pass already triggers a restart.
     */
    private long lastTime;
    /**
     * Location interval in milliseconds: 2500 when the start intent has type 1, otherwise 4000,
     * including the null intent of a sticky restart.
     */
    private int sleepTime = 0;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int REQUEST_CHECK_SETTINGS = 2;
    private LocationRequest mLocationRequest;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("testamap", "服务onCreate");
    }

    private void initData(Intent intent) {
        // The wake lock is acquired only once per service instance, even across repeated start
        // commands.
        if(myWakeLock == null) {
            myWakeLock = new MyWakeLock(this);
            myWakeLock.acquireWakeLock();
        }
        if(intent == null){
            sleepTime = 4000;
        }else {
            int type = intent.getIntExtra("type", 0);
            if (type == 1) {
                sleepTime = 2500;
            } else {
                sleepTime = 4000;
            }
        }
        count = 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("testamap", "服务onStartCommand");
        initData(intent);
        AmapLocationManger.getInstance().initLocation(this);
        if (AmapLocationManger.getInstance().getNotify2() != null) {
            startForeground(237, AmapLocationManger.getInstance().getNotify2());
        }
        // sleepTime is already set here, but it becomes the client interval only when the client
        // is first created; later starts reuse the existing client.
        startLocation();
        isRun = true;
        // Each start command creates a new executor and loop, which runs until isRun is cleared.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    while (isRun) {
                        Thread.sleep(2500);
                        count++;
                        // 长时间没有收到定位时重新开始定位
                        if (System.currentTimeMillis() / 1000 - lastTime > (sleepTime / 1000) * 3) {
                            L.file("地图服务发送-> handler", 8);
                            mHander.sendEmptyMessage(LOCATION_PERMISSION_REQUEST_CODE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRun = false;
        Log.d("testamap", "服务onDestroy");
        if(myWakeLock != null){
            myWakeLock.releaseWakeLock();
        }
        if (executor != null) {
            executor.shutdown();
        }
        stopForeground(true);
        isRun = false;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public IBinder onBind(Intent paramIntent){
        return null;
    }

    /**
     * Created while the service is constructed on the main thread, so watchdog messages run
     * startLocation on that thread's looper.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CHECK_SETTINGS:
                    break;
                case LOCATION_PERMISSION_REQUEST_CODE:
                    if(isRun) {
                        startLocation();
                    }
                    break;
            }
        }
    };

    int count = 0;

    /**
     * 接受接受gps的广播
     */
    class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("sunlei", "定位重新获取");
            startLocation();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = System.currentTimeMillis()/1000;
        // lastTime is updated before any filtering, so even rejected fixes keep the watchdog from
        // restarting the client.
        lastTime = time;
        Date d1 = new Date(location.getTime());
        Date d2 = new Date(lastTime*1000);
        String provider = location.getProvider().toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(location.getLatitude() + " - "
                + location.getLongitude() + " 系统时间： " + simpleDateFormat.format(d2) + " 高德时间: " + simpleDateFormat.format(d1) + " 经度参数: " + location.getAccuracy() + " 质量: " + provider);

        L.file(stringBuilder.toString(),8);

        boolean isRepeat = false;
        // isRepeat is computed from the previous provider before it is overwritten; an "lbs" fix
        // right after another "lbs" fix is not forwarded.
        if("lbs".equals(provider) && "lbs".equals(lastProvider)){
            isRepeat = true;
        }

        // A network fix less accurate than 50 m is dropped once any earlier provider is known, but
        // it is still stored as lastProvider, so the next "lbs" fix counts as a repeat.
        if (lastProvider != null && "lbs".equals(provider)) {

            if(location.getAccuracy() > 50) {
                lastProvider = provider;
                return;
            }
        }
        // An exact 0,0 position is treated as no fix and leaves lastProvider unchanged.
        if(location.getLongitude() == 0 && location.getLatitude() == 0){
            return;
        }
        lastProvider = provider;


        if(!isRepeat){
           AmapLocationManger.getInstance().saveLocationChange(location);
        }
    }

    private void startLocation() {
        // The client is built once with sport purpose, high accuracy and sleepTime as its
        // interval. Later calls only stop and start it again, which is how the watchdog and the
        // receiver restart locating.
        if(mLocationClient == null){
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
                //设置定位模式为AMapLocationMode.Hight_Accuracy高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setInterval(sleepTime);
                mLocationOption.setOnceLocationLatest(false);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                // 开始定位
                mLocationClient.startLocation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

}
