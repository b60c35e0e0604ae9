/*
 * Converts three custom scale broadcasts into typed callbacks. Connection state arrives with the
 * device parsed from JSON, the final weight is parsed from JSON into LFWeightData, and the
 * in-progress weight arrives as a double. Subclasses override the empty hooks they need, and
 * unknown actions are ignored.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

public class LFBluetoothCallbackReceiver extends BroadcastReceiver {

    /**
     * These hooks do nothing by default, so a subclass overrides only those it uses.
     */
    protected void connectStatue(boolean isConnect, BleDeviceModel device){};
    protected void onWeightData(LFWeightData data){};
    protected void onProgressData(double weights){};

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Each case reads its value by a fixed key, and an absent boolean or double key yields
        // false or 0.0.
        Bundle bundle = intent.getExtras();
        switch (action){
            case "com.healthy.action.lf_connect":   //是否连接成功的回调通知
                connectStatue(bundle.getBoolean("com.healthy.msg.lf_connect"),
                        JsonUtils.fromJson(bundle.getString("com.healthy.msg.lf_device"),BleDeviceModel.class));
                break;
            case "com.healthy.action.lf_weight":
                //体重数据最终回调
                onWeightData(JsonUtils.fromJson(bundle.getString("com.healthy.msg.lf_weight"),LFWeightData.class));
                break;
            case "com.healthy.action.progress_weight":
                //体重进度回调
                onProgressData(bundle.getDouble("com.healthy.msg.lf_pro_weight"));
                break;
        }
    }
}
