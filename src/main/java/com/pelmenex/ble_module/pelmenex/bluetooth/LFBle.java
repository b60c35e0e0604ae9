/*
 * Runs a process-wide singleton that scans for or binds a body-fat scale through the scale
 * library's BleManager and turns its callbacks into local broadcasts. Each public bind or search
 * entry builds a fixed user profile and passes it to searchLfDevice. That method uses the static
 * connecting flag to allow one scan at a time, arms a timeout on the handler and registers the
 * data callbacks. disconnectDevice clears the flag and stops the manager. When isInfinite is set,
 * it then restarts the scan with the last binding mode and device list. getInstance(Context) or
 * initBleManager must run first, because most methods return early while bleManager is null and
 * every broadcast needs mContext.
 */
package com.pelmenex.ble_module.pelmenex.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.zg_ble.data.DateUtil;
import com.peng.ppscalelibrary.BleManager.Interface.BleDataProtocoInterface;
import com.peng.ppscalelibrary.BleManager.Manager.BleManager;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;
import com.peng.ppscalelibrary.BleManager.Model.BleEnum;
import com.peng.ppscalelibrary.BleManager.Model.BleUserModel;
import com.peng.ppscalelibrary.BleManager.Model.LFPeopleGeneral;

import java.util.ArrayList;
import java.util.List;

public class LFBle {

    /**
     * The handler is bound to the looper of the thread that creates the instance, so the timeout
     * runnables run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    //蓝牙管理
    private static BleManager bleManager;

    private static LFBle instance;
    /**
     * Seconds, multiplied by 1000 when posted. The default is 20, bindDeviceReTimeOut raises it to
     * 120, and nothing here lowers it again.
     */
    private int searchTimeout = 20;
    private static Context mContext;

    public static final String ACTION_LF_PRO_WEIGHT = "com.healthy.action.progress_weight";
    public static final String MSG_LF_PRO_WEIGHT = "com.healthy.msg.lf_pro_weight";

    public static final String ACTION_LF_WEIGHT = "com.healthy.action.lf_weight";
    public static final String MSG_LF_WEIGHT = "com.healthy.msg.lf_weight";

    public static final String ACTION_LF_CONNECT = "com.healthy.action.lf_connect";
    public static final String MSG_LF_CONNECT = "com.healthy.msg.lf_connect";
    public static final String MSG_LF_DEVICE = "com.healthy.msg.lf_device";
    /**
     * Static scan lock shared by every path. It is set when a scan starts and cleared by
     * stopSearchDevice, disconnectDevice or the timeout.
     */
    private static boolean connecting;
    private BleDeviceModel mBleDeviceModel;
    private boolean mIsBinding;
    private List<LFPeopleGeneral> generalList = new ArrayList<>();
    private boolean isSearch = false;
    private int mUnit;
    private boolean isInfinite = false;
    private List<BleDeviceModel> mDeviceList = new ArrayList<>();

    /**
     * A new instance is also built when bleManager is still null. So an instance made earlier by
     * the no-argument getInstance is replaced, and its unit, device list and model are dropped.
     */
    public synchronized static LFBle getInstance(Context context) {
        if (instance == null || (bleManager == null)) {
            instance = new LFBle();
            mContext = context.getApplicationContext();
            bleManager = BleManager.shareInstance(mContext);
        }
        return instance;
    }

    /**
     * This sets neither the context nor the manager. Until getInstance(Context) or initBleManager
     * runs, every operation does nothing and no broadcast is sent.
     */
    public synchronized static LFBle getInstance() {
        if (instance == null) {
            connecting = false;
            instance = new LFBle();
        }
        return instance;
    }

    public void initBleManager(Context context) {
        if (bleManager == null) {
            mContext = context.getApplicationContext();
            bleManager = BleManager.shareInstance(mContext);
        }
    }

    //重新连接用
    public void bindDeviceReTimeOut(BleDeviceModel deviceModel) {
        if (bleManager == null) return;
        isInfinite = false;
        int age = 18;
        searchTimeout = 120;
        //假数据  180   18  男
        BleUserModel userModel = new BleUserModel(180, age, BleEnum.BleSex.Male, getBleUnit(mUnit),
                0);
        //假的id
        List<BleDeviceModel> protocoModels = new ArrayList<>();
        if (deviceModel != null) {
            mBleDeviceModel = deviceModel;
            protocoModels.add(deviceModel);
            searchLfDevice(false, protocoModels, userModel);
        } else { // 为空，去搜索
            searchLfDevice(true, protocoModels, userModel);
        }
    }

    /**
     * With a non-null model, isBind is passed as false; with null, it searches with true and an
     * empty device list. mUnit is not changed; the list is kept for a re-search.
     */
    public void bindDevice(BleDeviceModel deviceModel) {
        if (bleManager == null) return;
        int age = 18;

        //假数据  180   18  男
        BleUserModel userModel = new BleUserModel(180, age, BleEnum.BleSex.Male, getBleUnit(mUnit),
                0);
        //假的id
        List<BleDeviceModel> protocoModels = new ArrayList<>();
        mDeviceList = protocoModels;
        if (deviceModel != null) {
            mBleDeviceModel = deviceModel;
            protocoModels.add(deviceModel);
            searchLfDevice(false, protocoModels, userModel);
        } else { // 为空，去搜索
            searchLfDevice(true, protocoModels, userModel);
        }
    }

    /**
     * mDeviceList is emptied, but the scan gets a new empty list in binding mode. An auto-restart
     * after this search therefore also scans with an empty list.
     */
    public void searchDevice(int unit) {
        if (bleManager == null) {
            return;
        }
        mUnit = unit;
        //假设的 180cm，18岁 ,男
        int age = 18;
        BleUserModel userModel = new BleUserModel(180, age, BleEnum.BleSex.Male, getBleUnit(unit),
                0);
        //假的id
        List<BleDeviceModel> protocoModels = new ArrayList<>();
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
        mDeviceList.clear();
        searchLfDevice(true, protocoModels, userModel);
    }

    //绑定
    public void bindDevice(String deviceName, String deviceMac, int unit) {
        if (bleManager == null) return;
        mUnit = unit;
        int age = 18;
        //假数据
        BleUserModel userModel = new BleUserModel(180, age, BleEnum.BleSex.Male, getBleUnit(unit), 0);
        BleDeviceModel deviceModel = new BleDeviceModel(deviceMac, deviceName);
        List<BleDeviceModel> protocoModels = new ArrayList<>();
        protocoModels.add(deviceModel);
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
        mDeviceList.clear();
        mDeviceList.add(deviceModel);
        searchLfDevice(false, protocoModels, userModel);
    }

    //绑定设备
    public void bindDevice(BleDeviceModel deviceModel, int unit) {
        if (bleManager == null) return;
        mUnit = unit;
        //假数据
        int age = 18;
        BleUserModel userModel = new BleUserModel(180, age, BleEnum.BleSex.Male, getBleUnit(unit), 0);
        List<BleDeviceModel> protocoModels = new ArrayList<>();
        protocoModels.add(deviceModel);
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
        mDeviceList.clear();
        mDeviceList.add(deviceModel);
        searchLfDevice(false, protocoModels, userModel);
    }

    /**
     * Maps unit codes: 2 gives kg, 3 gives jin, and any other value, including 0, gives lb.
     */
    private BleEnum.BleUnit getBleUnit(int unit) {
        if (unit == 2) {
            return BleEnum.BleUnit.BLE_UNIT_KG;
        } else if (unit == 3) {
            return BleEnum.BleUnit.BLE_UNIT_JIN;
        }
        return BleEnum.BleUnit.BLE_UNIT_LB;
    }

    /**
     * mIsBinding is stored before the guards. So a call rejected because a scan is running still
     * changes the mode that autoSearchLfDevice reuses.
     */
    private void searchLfDevice(boolean isBind, List<BleDeviceModel> protocoModels,
                                BleUserModel userModel) {
        mIsBinding = isBind;
        if (bleManager == null) return;
        if (connecting) {
            return;
        }
        AwLog.i("GuanFengJun", "开始搜索扫描体脂秤");
        connecting = true;
        // Removing the runnable before posting it keeps at most one pending timeout, for example
        // 20 seconds from now with the default.
        handler.removeCallbacks(searchTimeoutRunnable);
        handler.postDelayed(searchTimeoutRunnable, searchTimeout * 1000);
        // Any earlier search is stopped before the new one starts on the manager.
        bleManager.stopSearch();
        bleManager.searchDevice(isBind, protocoModels, userModel, new BleDataProtocoInterface() {
            @Override
            public void progressData(LFPeopleGeneral peopleGeneral) {
                sendLfProgressWeightBroadcast(peopleGeneral.lfWeightKg);
                handler.removeCallbacks(searchTimeoutRunnable);
                handler.postDelayed(searchTimeoutRunnable, searchTimeout * 1000);
            }

            @Override
            public void lockedData(LFPeopleGeneral peopleGeneral, BleDeviceModel deviceModel) {
                // The model is stored so later history records can be tagged with this device.
                // stopSearchDevice(false) clears the lock and only stops scanning. The pending
                // timeout is not removed here.
                mBleDeviceModel = deviceModel;
                stopSearchDevice(false);
                long currentTime = System.currentTimeMillis();
                DateUtil dateUtil = new DateUtil(currentTime, false);
                LFWeightData lfWeightData = new LFWeightData(deviceModel.getDeviceMac(),
                        deviceModel.getDeviceName(), peopleGeneral.lfWeightKg,
                        dateUtil.getYyyyMMdd_HHmmssDate(), mUnit, peopleGeneral.getImpedance());
                // Stored in seconds (currentTime / 1000), while the date string comes from the
                // same millisecond value. Type 0 marks a live locked reading, and type 1 marks
                // stored records.
                lfWeightData.setTimeStam(currentTime / 1000);
                lfWeightData.setWeightType(0);
                sendLFWeightBroadcast(lfWeightData);
                sendLFConnectBroadcast(true, deviceModel);
            }

            @Override
            public void historyData(boolean isHistory, LFPeopleGeneral peopleGeneral, String timestamp) {
                // When isHistory is false, the callback carries one stored record. When it is
                // true, the transfer has ended and the device is disconnected. Records go into
                // generalList only while isSearch is set.
                if (!isHistory) {
                    if (isSearch) {
                        generalList.add(peopleGeneral);
                    }
                    // The record is tagged with mBleDeviceModel, which was set either by a bind
                    // call or by lockedData.
                    LFWeightData lfWeightData = new LFWeightData(mBleDeviceModel.getDeviceMac(),
                            mBleDeviceModel.getDeviceName(), peopleGeneral.lfWeightKg,
                            timestamp, mUnit, peopleGeneral.getImpedance());
                    lfWeightData.setWeightType(1);
                    sendLFWeightBroadcast(lfWeightData);
                } else {
                    isSearch = false;
                    disconnectDevice();
                }
            }

            @Override
            public void deviceInfo(BleDeviceModel deviceModel) {
                sendLFConnectBroadcast(true, deviceModel);
            }
        });
    }

    /**
     * true disconnects fully, which may auto-restart the scan. false only stops scanning and keeps
     * the timeout armed.
     */
    public void stopSearchDevice(boolean isLink) {
        connecting = false;
        if (bleManager == null) {
            return;
        }
        if (isLink) {
            disconnectDevice();
        } else {
            bleManager.onlyStopSearch();
        }
    }

    public void unBindDevice() {
        isInfinite = false;
        disconnectDevice();
    }

    /**
     * connecting is cleared before everything else, so that when isInfinite triggers
     * autoSearchLfDevice, the new scan is not rejected. Listeners get the disconnected broadcast
     * after that restart has begun.
     */
    public void disconnectDevice() {
        connecting = false;
        if (bleManager == null) return;
        handler.removeCallbacks(searchTimeoutRunnable);
        bleManager.stopSearch();
        bleManager.disconnectDevice();
        if (isInfinite) {
            autoSearchLfDevice();
        }
        sendLFConnectBroadcast(false, mBleDeviceModel);
    }

    /**
     * Reuses the binding mode and device list from the last call, with the same fixed 180 cm,
     * 18-year-old male profile.
     */
    public void autoSearchLfDevice() {
        BleUserModel userModel = new BleUserModel(180, 18, BleEnum.BleSex.Male, getBleUnit(mUnit),
                0);
        searchLfDevice(mIsBinding, mDeviceList, userModel);
    }

    /**
     * Fires searchTimeout seconds after the last arm and tears the session down through
     * disconnectDevice. That may start a new scan when isInfinite is set.
     */
    private Runnable searchTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            connecting = false;
            disconnectDevice();
        }
    };

    private Runnable disconnectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            disconnectDevice();
        }
    };

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * The value is the scale's in-progress weight in kg.
     */
    public void sendLfProgressWeightBroadcast(double progress) {
        if (mContext == null) return;
        Intent intent = new Intent(ACTION_LF_PRO_WEIGHT);
        intent.putExtra(MSG_LF_PRO_WEIGHT, progress);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public void sendLFWeightBroadcast(LFWeightData data) {
        if (mContext == null) return;
        Intent intent = new Intent(ACTION_LF_WEIGHT);
        // The reading is sent as a fastjson string, so receivers must parse MSG_LF_WEIGHT back
        // into LFWeightData.
        intent.putExtra(MSG_LF_WEIGHT, JSON.toJSONString(data));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public void sendLFConnectBroadcast(boolean isConnect, BleDeviceModel deviceModel) {
        if (mContext == null) return;
        Intent intent = new Intent(ACTION_LF_CONNECT);
        // The same action carries both connect (true) and disconnect (false) events. The device
        // model is also serialized to JSON.
        intent.putExtra(MSG_LF_CONNECT, isConnect);
        intent.putExtra(MSG_LF_DEVICE, JSON.toJSONString(deviceModel));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    //设置断开后是否自动重新搜索
    public void setIsInfinite(boolean infinite) {
        this.isInfinite = infinite;
    }
}
