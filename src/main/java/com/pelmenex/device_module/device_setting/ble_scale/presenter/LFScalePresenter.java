/*
 * Keeps the scale settings in shared preferences as JSON under one fixed key, caching the parsed
 * object after the first read that finds stored data. Saving replaces the cached object and
 * notifies the attached view. Reading falls back to a new default object when nothing is stored.
 * The class also pushes a weight unit to the scale bound to the current user.
 */
package com.pelmenex.device_module.device_setting.ble_scale.presenter;

import android.text.TextUtils;

import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.ble_scale.contract.LFScaleSettingContract;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

public class LFScalePresenter implements LFScaleSettingContract.Presenter {

    LFScaleSettingContract.View view;
    private boolean hasSetting = false;   //是否已经读取过本地保存的秤设置
    WifiScaleSetting wifiScaleSetting;


    public LFScalePresenter(LFScaleSettingContract.View view) {
        this.view = view;
    }

    public int getUnAccessWeightNum() {
        return 0;
    }

    public void uploadMyWeight() {

    }

    @Override
    public void saveLFScaleStatue(WifiScaleSetting wss) {
        // A null setting is ignored: nothing is stored and the view is not notified.
        if (wss == null) {
            return;
        }
        wifiScaleSetting = wss;
        PrefUtil.save(ContextUtil.app, "com.kunekt.healthy.Wifi_Scale_Setting_Action", JsonUtils.toJson(wss));
        if (view != null) {
            view.saveStatueSuccess();
        }
    }

    @Override
    public WifiScaleSetting wifiScaleSettingStatue() {
        // Once stored data has been parsed, later calls return the field without reading
        // preferences again, and saving keeps that field current.
        if (hasSetting) {
            return wifiScaleSetting;
        }
        String json = PrefUtil.getString(ContextUtil.app, "com.kunekt.healthy.Wifi_Scale_Setting_Action");
        if (json != null && !TextUtils.isEmpty(json)) {
            hasSetting = true;   //本地已保存过秤设置
            wifiScaleSetting = JsonUtils.fromJson(json, WifiScaleSetting.class);
        } else {
            // The default object is not cached, so each call re-checks preferences until something
            // has been saved.
            wifiScaleSetting = new WifiScaleSetting();
        }
        return wifiScaleSetting;
    }

    public void setLFBleUnit(int unit) {

        long luid = ContextUtil.getLUID();
        BleDeviceModel device = LFScaleManager.getInstance().getBindDevice(luid);
        // With no device bound to this user id, the unit is not sent.
        if (device == null) {
            return;
        }
        LFBle.getInstance().bindDevice(device, unit);
    }
}
