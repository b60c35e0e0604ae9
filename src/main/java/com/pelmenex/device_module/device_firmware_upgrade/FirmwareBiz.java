/*
 * Asks a firmware-update server whether the connected device has a newer firmware, prepares local
 * storage for it, downloads the package and reports every outcome through one CheckResultCallback.
 * checkFirmwareVersion builds the request from the stored device info and sends it. A result with
 * a firmware detail goes to beginDownloadFile, which persists it on a background thread and
 * reports code 0 on the main thread. Any other server code is reported and then triggers
 * checkCtpVersion, the touch-panel/font package check. The detail stays in a field so that later
 * download callbacks can pass it on, and downloadUpgradle is a separate call that fetches the
 * package.
 */
package com.pelmenex.device_module.device_firmware_upgrade;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao.DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao.Mtk_DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.zg.ZGDataParsePresenter;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.CtpUpdate;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.resp.CtpRetCode;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.Utils;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.CallbackHandler;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.DownloadServiceBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.lib_common.file.FileUtils;
import com.pelmenex.lib_common.log.L;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class FirmwareBiz {
    /**
     * Last firmware detail from the server. It is set in beginDownloadFile and cleared on a
     * non-zero server code, and it is read by every checkFirmwareBack call, including those from
     * MyCallbackHandler. It is null until a check has returned a firmware detail.
     */
    private FwUpdateReturnDetail fwUpdateReturnDetail;
    /**
     * May be null; most firmware paths check for that before calling it.
     */
    private CheckResultCallback resultCallback;

    public void setResultCallback(CheckResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void checkFirmwareVersion() {

        // The model and software version in this info drive both the request fields and the
        // server's version comparison.
        FMdeviceInfo info = DeviceUtils.getDeviceInfo();

        // 添加参数
        FwUpdate update = new FwUpdate();
        update.setApp(AppConfigUtil.APP_TYPE);
        //nordic dfu升级厂商默认为Nordic
        update.setPlatform("Nordic");
        int versionCode = Utils.getClientVersionCode(ContextUtil.app);
        update.setApp_version(versionCode);
        update.setDevice_model(DeviceSettingsBiz.getInstance().getModelDfu(info.getModel()));
        // The device type is derived from the name saved for the current Bluetooth device, not
        // from the device info read above.
        update.setDevice_type(Util.device_type(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_Device")));
        update.setApp_platform(1);
        update.setModule(1);
        update.setSkip(1);
        AwLog.i("FirmwareTagA", info.getSwversion());
        update.setFw_version(info.getSwversion());
        AwLog.i("FirmwareTagB", "开始请求固件升级");
        NetFactory.getInstance().getClient(new MyCallback<FwUpdateReturnMessage>() {
            @Override
            public void onSuccess(FwUpdateReturnMessage message) {
                try {
                    // The post-version flag is cleared on every success response, before the body
                    // is inspected, so it resets even when parsing throws.
                    PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_post_version", false);
                    if (null != message) {
                        AwLog.i("FirmwareTagA", message.getRetCode());
                        // Only code 0 with a firmware detail leads to preparation. Code 0 without
                        // one ends silently, with no callback and no CTP check.
                        if (0 == message.getRetCode()) {
                            if (message.getFirmware() != null) {
                                //保存检查结果
                                beginDownloadFile(message.getFirmware());
                            }
                        } else {
                            fwUpdateReturnDetail = null;
                            callbackFirResult(message.getRetCode());
                            // The CTP check runs only when the firmware check did not return code
                            // 0, so a device with no firmware update still gets its touch-panel
                            // package checked.
                            checkCtpVersion();
                        }
                    }


                } catch (Exception e) {
                    // Any exception thrown while handling the response, including one from the
                    // callback or the CTP request, is reported as -1.
                    callbackFirResult(-1);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_post_version", false);
                callbackFirResult(-1);

            }
        }).checkFirmwareUpdate(update);
    }

    /**
     * Every firmware result goes through here, paired with the current detail. After a non-zero
     * server code that detail has already been cleared to null.
     */
    private void callbackFirResult(int code) {
        if (resultCallback != null) {
            resultCallback.checkFirmwareBack(code, fwUpdateReturnDetail);
        }
    }

    /**
     * 保存升级详情
     */
    public void saveFwUpdateDetail(FwUpdateReturnDetail returnDetail) {
        // A null detail is ignored, so nothing is overwritten.
        if (returnDetail == null) {
            return;
        }
        // The first matching Bluetooth protocol decides which store receives the JSON. A device
        // matching none of the four checks has nothing saved.
        if (BluetoothOperation.isIv()) {
            DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(returnDetail));
        } else if (BluetoothOperation.isMtk() || BluetoothOperation.isMTKEarphone()) {
            Mtk_DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(returnDetail));
        } else if (BluetoothOperation.isZg()) {
            ZGDataParsePresenter.updateZGBaseInfo("com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(returnDetail));

        } else if (BluetoothOperation.isProtoBuf()) {

            PbDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(returnDetail));

        }
    }

    /**
     * 初始化下载文件
     */
    private void beginDownloadFile(final FwUpdateReturnDetail returnDetail) {
        // The field is set before the async work starts, so download callbacks see this detail
        // even if persistence later fails.
        fwUpdateReturnDetail = returnDetail;

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                saveFwUpdateDetail(returnDetail);
                // The MAC is copied only when a current address is saved; an empty value leaves
                // any earlier recorded MAC in place.
                if (!TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address_Current_Device"))) {
                    //nrf固件升级时候把当前设备mac地址记录一下
                    PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac", PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address_Current_Device"));
                }
                createFileDir();
                // The emitted text is only logged. What matters is that onNext fires, which means
                // persistence and directory setup both completed.
                e.onNext("固件文件已创建ok");
                e.onComplete();

            }
        })
                .subscribeOn(Schedulers.io())//在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("----", "onSubscribe");
                    }

                    @Override
                    public void onNext(String value) {
                        // Code 0 here means the update is prepared, not downloaded. The same code
                        // is sent again by MyCallbackHandler when the download succeeds.
                        callbackFirResult(0);
                        Log.e("----", value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while saving or creating directories is only logged, so the
                        // caller gets no checkFirmwareBack for it.
                        Log.d("----", "onError");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 创建固件升级需要的文件夹
     */
    public boolean createFileDir() {
        boolean isHide = false;
        boolean isExtenalStorage = FileUtils.checkSaveLocationExists();
        // The version-specific path runs only when external storage exists and the directory is
        // missing. Every other case goes to the SD-root branch.
        if (isExtenalStorage && !FileUtils.checkFileExists("/Skg/skg")) {//判断sd卡存在 但是 文件不存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//大于等于kitkat
                createFileDirFor19();
            }
        } else {

            String sdRoot = SdCardUtil.getSDCardPath();
            isHide = FileUtils.checkFilePathExists(sdRoot + File.separator + "/Skg/skg");
            L.file("是否存在sd卡文件" + isHide, 6);
            if (!isHide) {
                L.file("创建存在sd卡文件", 6);

                try {
                    FileUtils.mkdirFile(sdRoot + "/Skg/skg" + "/android.txt");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }


        // This SD-root check runs on every call, after either branch above. The return value comes
        // from it.
        String sdRoot = SdCardUtil.getSDCardPath();
        isHide = FileUtils.checkFilePathExists(sdRoot + File.separator + "/Skg/skg");
        L.file("是否存在sd卡文件" + isHide, 6);
        if (!isHide) {
            L.file("创建存在sd卡文件" + isHide, 6);

            try {
                FileUtils.mkdirFile(sdRoot + "/Skg/skg" + "/android.txt");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The result reflects whether the directory existed before this second creation attempt. A
        // call that has to create it returns false, and the next call returns true.
        if (isHide) {
            return true;

        } else {
            return false;
        }

    }


    private void createFileDirFor19() {
        boolean isHide = false;
        // The internal location is tried first. External volumes are tried only if it fails.
        isHide = FileUtils.createDirectory("/Skg/skg");//先创建内部存的文件夹
        if (!isHide) {//假如没创建成功
            //那么尝试在外置sdcard创建
            String[] list = FileUtils.getVolumePaths(ContextUtil.app);
            // With a single volume there is no fallback. With several, every listed volume is
            // tried, the first one included.
            if (list.length > 1) {//有外置sdcard
                for (int i = 0; i < list.length; i++) {
                    String root = list[i];
                    if (root != null) {
                        try {
                            // Environment.getStorageState(File) requires API 19, which is why this
                            // method is called only behind the KITKAT check.
                            String state = Environment.getStorageState(new File(root + "/Skg/skg"));
                            if (state.equals(Environment.MEDIA_MOUNTED)) {//有外置sdcard
                                FileUtils.mkdirFile(root + "/Skg/skg" + "/android.txt");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    /**
     * 下载固件升级包
     */
    public void downloadUpgradle(String path, String version) {
        String fileName = createFileName(version);
        // DownloadServiceBiz is a shared instance, so setting a new handler replaces any earlier
        // one. It is set before the download starts so that progress and result reach this
        // FirmwareBiz.
        CallbackHandler handler = new MyCallbackHandler();
        DownloadServiceBiz.getInstance().setmHandler(handler);
        DownloadServiceBiz.getInstance().downloadFirmware(path, fileName);
    }

    /**
     * 创建包名
     */
    public String createFileName(String version) {
        String model = DeviceUtils.getDeviceInfo().getModel();
        // The name depends only on the model and its configured suffix: model X with suffix S
        // gives X_firmware_S.
        return model + "_firmware_" + DeviceSettingsBiz.getInstance().getSuffix(model);
    }


    /**
     * As an inner class it reads the enclosing instance's resultCallback and fwUpdateReturnDetail
     * when each event arrives, not when the handler is created.
     */
    private class MyCallbackHandler extends CallbackHandler {
        @Override
        public void onLoading(long count, long current) {
            super.onLoading(count, current);
            // Only the start and the end of the transfer are logged: the first when count is 0,
            // the second when count equals current.
            if (count == 0) {
                AwLog.i("FirmwareTagC", "总文件大小：" + current + "=======================" + "当前:" + count);
            }
            if (count == current) {
                AwLog.i("FirmwareTagC", "总文件大小：" + current + "=======================" + "当前:" + count);
            }
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            if (resultCallback != null) {
                resultCallback.checkFirmwareBack(0, fwUpdateReturnDetail);
            }
        }

        @Override
        public void onFailure(String strMsg, int errorType) {
            // Every download failure is reported as -1 with the same detail, whatever the error
            // type.
            super.onFailure(strMsg, errorType);
            if (resultCallback != null) {
                resultCallback.checkFirmwareBack(-1, fwUpdateReturnDetail);
            }
        }

    }


    /**
     * 查找固件是否有更新
     */
    public interface CheckResultCallback {
        /**
         * Code 0 means success (prepared or downloaded), -1 means a network, exception or download
         * failure, and any other value is the server's own return code.
         */
        void checkFirmwareBack(int code, FwUpdateReturnDetail data);

        /**
         * Receives the server code, which is 0 on this path, and the package URL from the CTP
         * response.
         */
        void checkCtpBack(int code, String path);


    }


    /**
     * 检查字体包是否有更新
     */
    public void checkCtpVersion() {

        final String ctp = DeviceUtils.getDeviceCtp();
        // A device with no CTP value gives no request and no callback.
        if (TextUtils.isEmpty(ctp)) {
            return;
        }
        FMdeviceInfo info = DeviceUtils.getDeviceInfo();

        CtpUpdate update = new CtpUpdate();
        update.setApp(AppConfigUtil.APP_TYPE);
        int versionCode = Utils.getClientVersionCode(ContextUtil.app);
        update.setApp_version(versionCode);
        update.setDevice_model(DeviceSettingsBiz.getInstance().getModelDfu(info.getModel()));
        update.setApp_platform(1);
        update.setFw_version(info.getSwversion());
        AwLog.i("FirmwareTagB", "开始请求ctp升级");
        NetFactory.getInstance().getClient(new MyCallback<CtpRetCode>() {
            @Override
            public void onSuccess(CtpRetCode code) {

                if (code != null && code.getRetCode() == 0) {
                    // Only a verification code that differs from the device's, ignoring case,
                    // counts as an update. A match produces no callback.
                    if (!ctp.equalsIgnoreCase(code.getNewTp().getVerificationCode())) {

                        AwLog.i("FirmwareTagA", code.getRetCode());
                        // This call is not null-checked, unlike the firmware callbacks.
                        resultCallback.checkCtpBack(code.getRetCode(), code.getNewTp().getTpUrl());
                    }
                }

            }

            @Override
            public void onFail(Throwable e) {
                PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_post_version", false);
                // A CTP network failure is reported on the firmware channel as -1, along with
                // whatever firmware detail is current.
                callbackFirResult(-1);

            }
        }).checkCtpUpdate(update);


    }

}
