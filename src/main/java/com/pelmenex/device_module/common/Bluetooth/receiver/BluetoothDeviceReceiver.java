/*
 * Keeps the saved wristband connected by reacting to system Bluetooth and screen broadcasts.
 * onReceive first maps each intent action to a small type code, then handles that code. When the
 * adapter turns off it schedules a disconnect. When the adapter turns on, or the user unlocks
 * while no link exists, it schedules connectRunnable on a main-looper handler. That runnable
 * either posts a CloseBleEvent, if the adapter is disabled, or asks BluetoothOperation to
 * reconnect. bleOpen and numConnect are state shared between the broadcast handling and the
 * scheduling helpers.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.blestat.CloseBleEvent;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.BleAppEvent;
import com.pelmenex.lib_common.log.L;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙系统广播
 */

public class BluetoothDeviceReceiver extends BroadcastReceiver {

    /**
     * Last adapter state seen here. It starts true so scheduling works before any state broadcast
     * arrives, and beginConnect posts nothing while it is false.
     */
    private boolean bleOpen = true;

    /**
     * All delayed reconnect and disconnect work is posted to this main-looper handler, so
     * removeCallbacks on it can cancel a pending reconnect.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reset to 1 when the adapter turns off and when the saved device connects or disconnects.
     */
    private int numConnect = 1;//重连计数
    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            // The adapter may have been switched off during the delay, so the UI is notified with
            // CloseBleEvent code 4 instead of reconnecting.
            if(!BluetoothOperation.isEnabledBluetooth()){//本地蓝牙是否可用
                AwLog.i("GuanFengJun","---显示蓝牙异常弹框---");

                EventBus.getDefault().post(new CloseBleEvent(4));
            }else {

                // No reconnect is attempted while a link exists or is being set up, or while a
                // firmware update is running.
                if (!BluetoothOperation.isConnected() && !BluetoothOperation.isConnecting() && !ContextUtil.isFirmwareUp ) {
                    // An empty stored name means no device was ever saved, so there is nothing to
                    // reconnect to.
                    if(!TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_Device"))) {
                        AwLog.i("GuanFengJun","---触发蓝牙连接操作---");
                        L.file("rec con-ag",9);
                        BluetoothOperation.reConnect(ContextUtil.app, "deviceReceiver");
                        AwLog.i("GuanFengJun", "---出发了操作计时操作---" + (numConnect / 10) + "1---" + numConnect);
                    }
                }
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = null;
        int type = -1;

        // An action not listed here leaves type at -1, which matches no case in the second switch,
        // so the broadcast is ignored.
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:         //蓝牙开关状态
                type = 0;
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:     //蓝牙绑定状态
                type = 1;
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:          //蓝牙连接成功状态
                type = 2;
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:       //蓝牙断开状态
                type = 3;
                break;
            case BluetoothDevice.ACTION_FOUND:                  //蓝牙搜索结果
                type = 4;
                break;
            case Intent.ACTION_SCREEN_OFF:                      //屏幕息屏
                type = 5;
                break;
            case Intent.ACTION_SCREEN_ON:                       //屏幕亮屏
                type = 6;
                break;
            case Intent.ACTION_USER_PRESENT:
                type = 7;
                break;
        }
        switch (type) {
            case 0:
                // EXTRA_STATE defaults to -1, and intermediate states such as turning on or off
                // match neither branch, so they are ignored.
                int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (bluetoothState == BluetoothAdapter.STATE_OFF) {
                    //蓝牙已关闭，断开连接
                    bleOpen = false;
                    disConnectDevice();
                    numConnect = 1;
                    L.file(" ble close",9);
                } else if (bluetoothState == BluetoothAdapter.STATE_ON) {
                    //蓝牙已打开
                    bleOpen = true;
                    if(!TextUtils.isEmpty(getMyDevice())){
                        // The BluetoothOperation reconnect counters are cleared first, then a
                        // reconnect is scheduled 3000 ms later.
                        BluetoothOperation.clearBleConnectTimes(false);
                        beginConnect(3000);
                    }
                    L.file(" ble open",9);
                }
                break;
            case 1:
                break;
            case 2:
                AwLog.i("GuanFengJun","蓝牙连接成功--> " + BluetoothOperation.getDeviceAddress());
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String myDevice = getMyDevice();

                // Only the saved device resets the counter, matched by name without regard to
                // case, and ACL events from other devices are just logged.
                if (device.getName() != null && device.getName().equalsIgnoreCase(myDevice)) {
                    L.file(" rec con-ok",9);
                    numConnect = 1;
                }
                break;
            case 3:
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    AwLog.i("GuanFengJun","蓝牙已断开11 -->地址 " + device.getAddress() + " == " + device.getName());
                    String currentDeviceName = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_Device");
                    // The name is read straight from preferences, the same key getMyDevice uses.
                    if (device.getName()!=null && device.getName().equalsIgnoreCase(currentDeviceName)) {
                        L.file(" rec dis",9);
                        numConnect = 1;

                    }
                }
                break;
            case 4:
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                break;
            case 5:
                L.file("screen close",9);
                break;
            case 6:
                break;
            case 7:
                L.file("screen open",9);
                // Screen-on alone does nothing; only an unlock while disconnected triggers this
                // path.
                if(!BluetoothOperation.isConnected()) {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    boolean inApp = false;
                    // Up to 100 running tasks are checked. The app counts as in front when one
                    // task has both its top and base activity from this package, and otherwise a
                    // BleAppEvent is posted.
                    for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(100)) {
                        if (info.topActivity.getPackageName().equals(context.getPackageName()) &&
                                info.baseActivity.getPackageName().equals(context.getPackageName())) {
                            inApp = true;
                            break;
                        }
                    }
                    if(!inApp){
                        EventBus.getDefault().post(new BleAppEvent());
                    }

                    // After an unlock the reconnect waits 50000 ms, unless a later beginConnect
                    // call replaces it.
                    beginConnect(50000);
                }
                break;
        }

    }

    /**
     * Returns the stored name of the current device. An empty value means none is saved.
     */
    private String getMyDevice(){
        return PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_Device");
    }


    /**
     * Any pending connectRunnable is removed before posting, so repeated triggers collapse into
     * one attempt. For example, an unlock (50000 ms) followed by adapter-on (3000 ms) leaves only
     * the run 3000 ms later.
     */
    private void beginConnect(int i){
        mHandler.removeCallbacks(connectRunnable);
        if(bleOpen)
            mHandler.postDelayed(connectRunnable,i);
    }

    private void connectAgain(int i){
        if(bleOpen) {
            AwLog.i("GuanFengJun", "---出发了操作计时操作-numConnect--" + numConnect);
            if (numConnect > 20) {
                return;
            }

            mHandler.postDelayed(connectRunnable, i);
        }
    }
    /**
     * The disconnect runs 1500 ms later as its own Runnable, so beginConnect's removeCallbacks
     * does not cancel it.
     */
    private void disConnectDevice() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothOperation.disconnect();
            }
        },1500);
    }



}
