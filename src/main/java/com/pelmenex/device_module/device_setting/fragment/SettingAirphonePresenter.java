/*
 * Asks the firmware-update server whether the earphone has newer firmware and passes the answer to
 * the view. checkFirmwareVersion builds an FwUpdate request from the stored earphone device info,
 * the app version and the saved earphone name, then sends it through NetFactory. When the reply
 * arrives, it calls upDateFirmwareUi and stores the firmware details in the info store that
 * matches the current Bluetooth device family. subscribe and unsubscribe do nothing.
 */
package com.pelmenex.device_module.device_setting.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao.DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao.Mtk_DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.zg.ZGDataParsePresenter;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.Utils;
import com.pelmenex.device_module.device_firmware_upgrade.Util;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

public class SettingAirphonePresenter implements SettingEarphoneContract.Presenter {
    SettingEarphoneContract.View view;
    /**
     * The presenter passes itself to the view before storing the view; the callbacks in
     * checkFirmwareVersion report through this stored view.
     */
    public SettingAirphonePresenter(@NonNull SettingEarphoneContract.View view) {
        view.setPresenter(this);
        this.view = view;
    }

    public SettingAirphonePresenter() {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Model and firmware version come from the stored earphone info, with the model passed through
     * getModelDfu, and the device type is derived from the saved earphone name. Platform, app
     * platform, module and skip are fixed values.
     */
    @Override
    public void checkFirmwareVersion() {
        FMdeviceInfo deviceInfo = DeviceUtils.getDeviceInfoEarphone();
        FwUpdate update = new FwUpdate();
        update.setApp(AppConfigUtil.APP_TYPE);
        update.setPlatform("Nordic");
        update.setApp_version(Utils.getClientVersionCode(ContextUtil.app));
        update.setDevice_model(DeviceSettingsBiz.getInstance().getModelDfu(deviceInfo.getModel()));
        update.setDevice_type(Util.device_type(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE")));
        update.setApp_platform(1);
        update.setModule(1);
        update.setSkip(1);
        update.setFw_version(deviceInfo.getSwversion());
        NetFactory.getInstance()
                .getClient(new MyCallback<FwUpdateReturnMessage>() {
                    @Override
                    public void onSuccess(FwUpdateReturnMessage result) {
                        try {
                            // The post-version flag is cleared on every reply, before the result
                            // is looked at.
                            PrefUtil.save(ContextUtil.app,"com.pelmenex.Firmware_post_version",false);

                            if(result != null) {
                                // With retCode 0, the update text and open-for-upgrade value from
                                // the firmware block go to the view; with any other code, the view
                                // gets null text, 999 and the server's code. A null result reaches
                                // no view call.
                                if (result.getRetCode() == 0) {
                                    view.upDateFirmwareUi(result.getFirmware().getUpdate_information(),result.getFirmware().getOpen_for_upgrade(),result.getRetCode());
                                } else {
                                    view.upDateFirmwareUi(null,999,result.getRetCode());
                                }
                            }
                            // 如果升级固件信息为空，不保存
                            try {
                                // Storing the details has its own try block, so a storage failure
                                // is printed and swallowed after the view has already been
                                // updated.
                                if(result != null && result.getFirmware()!=null){
                                    saveFwUpdateDetail(result.getFirmware());
                                    /* 当前设备Mac不为空时保存 */
                                    if(!TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address_Current_Device"))){
                                        PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac",
                                                PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address_Current_Device"));
                                    }
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        // A failure also clears the flag and reports retCode -1, which the
                        // fragment handles like any other non-zero code.
                        PrefUtil.save(ContextUtil.app,"com.pelmenex.Firmware_post_version",false);
                        view.upDateFirmwareUi(null,999,-1);
                    }
                }).checkFirmwareUpdate(update);
    }

    /**
     * Serialises the details to JSON and writes them under the server-response key into the store
     * of the first device family that matches, checked in this order: iv, MTK or MTK earphone, ZG,
     * protobuf. A null detail or a device that matches none of these saves nothing.
     */
    public void saveFwUpdateDetail(FwUpdateReturnDetail detail) {
        if(detail == null) {
            return;
        }
        if(BluetoothOperation.isIv()) {
            DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app,"com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(detail));

        }else if(BluetoothOperation.isMtk() || BluetoothOperation.isMTKEarphone()){
            Mtk_DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app,"com.pelmenex.Firmware_Update_Server_Resp",JsonUtils.toJson(detail));

        }else if(BluetoothOperation.isZg()){
            ZGDataParsePresenter.updateZGBaseInfo("com.pelmenex.Firmware_Update_Server_Resp",JsonUtils.toJson(detail));

        }else if(BluetoothOperation.isProtoBuf()){
            PbDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app,"com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(detail));
        }
    }
}
