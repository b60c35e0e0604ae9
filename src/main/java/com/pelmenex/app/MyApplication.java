package com.pelmenex.app;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.AppManger;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothDeviceReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.EarphoneDataReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_message_push.heart.MyAlarmReceiver;
import com.pelmenex.lib_common.base.ActivityLifecycleForRxLifecycle;
import com.pelmenex.my_module.MyInitUtils;

import org.litepal.LitePal;

import java.util.HashSet;

/**
 * The app's Application: sets up what the modules need before the first screen.
 */
public class MyApplication extends Application {

    /** The route tables (see com.alibaba.android.arouter.routes), ARouter's own included. */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app"};

    @Override
    public void onCreate() {
        super.onCreate();
        // The utility library must have the Application before any of its helpers are used.
        Utils.init(this);
        // The device module reaches the app through ContextUtil.app.
        ContextUtil.app = this;
        // The modules' entities live in the database that assets/litepal.xml names.
        LitePal.initialize(this);
        // Routes are ready before any screen or module navigates through ARouter.
        initRouter();
        // Feeds every BaseActivity its lifecycle subject and sets up its toolbar.
        registerActivityLifecycleCallbacks(new ActivityLifecycleForRxLifecycle());
        registerActivityLifecycleCallbacks(AppManger.getAppManager());
        MyInitUtils.getInstance().myApplication = this;
        // Runs after ContextUtil.app and LitePal are set, since the device module reads
        // ContextUtil.app.
        initBluetooth();
    }

    /**
     * The Bluetooth layer: the receivers of the watch's link (its records, keys and state) and of
     * the earphone's, the receiver of the phone's Bluetooth, link and screen broadcasts
     * (reconnects), BleNewService with the links to the devices, the bound watch's and earphone's
     * connections and the 15-minute background sync.
     */
    private void initBluetooth() {
        WatchDataReceiver.register(this);
        EarphoneDataReceiver.register(this);
        IntentFilter system = new IntentFilter();
        system.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        system.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        system.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        system.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // Screen broadcasts reach only receivers registered at runtime, never those in the
        // manifest, so they are registered here.
        system.addAction(Intent.ACTION_SCREEN_OFF);
        system.addAction(Intent.ACTION_SCREEN_ON);
        system.addAction(Intent.ACTION_USER_PRESENT);
        // The flags overload and RECEIVER_EXPORTED exist from API 33, and newer targets require an
        // export flag on receivers registered at runtime.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new BluetoothDeviceReceiver(), system, RECEIVER_EXPORTED);
        } else {
            registerReceiver(new BluetoothDeviceReceiver(), system);
        }
        BluetoothOperation.startService(this);
        // Comes after startService because the links live in BleNewService.
        BluetoothOperation.reConnect(this, "app start");
        new MyAlarmReceiver().setAlarm(this);
    }

    /**
     * ARouter finds its route tables by scanning the APK unless its cache names them for this
     * version of the app, so the cache is written first.
     */
    private void initRouter() {
        // Every module with routes must be in ROUTE_TABLES: once the cache is written, ARouter
        // loads only these and never scans.
        HashSet<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + table);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The version name and code must match the running app, or ARouter ignores the cached
            // set and scans the APK.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is not expected and stops
            // start-up.
            throw new IllegalStateException(e);
        }
        // Must follow the cache write above so init finds the tables.
        ARouter.init(this);
    }
}
