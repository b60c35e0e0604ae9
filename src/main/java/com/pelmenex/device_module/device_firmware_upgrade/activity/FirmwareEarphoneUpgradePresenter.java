/*
 * Runs the earphone firmware upgrade steps for a view. It asks the server for newer firmware,
 * caches the server's answer as JSON in the earphone device-info table, reports or fetches the
 * user's download record, prepares the storage folder, and starts a service that downloads the
 * firmware file. Network replies arrive through MyCallback, and each one either moves the view on
 * with pGoToStep or flags the current step with pUpdateUI(step, true). State shared between calls
 * lives outside the object: the cached server reply under a fixed key, and the upgrade-device MAC
 * in preferences. fwUpdateDetail reads what saveFwUpdateDetail wrote, so the later steps depend on
 * checkVersion or downloadUserInfo having stored a download link.
 */
package com.pelmenex.device_module.device_firmware_upgrade.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbEarphoneDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.req.Upgrade;
import com.pelmenex.device_module.common.network.data.resp.FirmwareDownCode;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage;
import com.pelmenex.device_module.common.sql.PbEarphoneBaseInfo;
import com.pelmenex.device_module.common.sql.TB_FM_download;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.Utils;
import com.pelmenex.device_module.device_firmware_upgrade.SdCardUtil;
import com.pelmenex.device_module.device_firmware_upgrade.Util;
import com.pelmenex.device_module.device_firmware_upgrade.data.FirmwareUpgradeParamsBiz;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.CallbackHandler;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.DownloadService;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.DownloadServiceBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.lib_common.file.FileUtils;
import com.pelmenex.lib_common.log.L;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class FirmwareEarphoneUpgradePresenter implements FirmwareUpgradeContract.Presenter {

    public static final String UPDATE_INFO = "update_info";
    /**
     * Parsed from the same text held in EarphoneUUID_Text, so the two must be changed together.
     */
    public static UUID EarphoneUUID = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
    public static String EarphoneUUID_Text = "0000d0ff-3c17-d293-8e48-14fe2e4da212";

    // placeholder key, supply the real 32-byte key
    public static byte[] SECRET_KEY = new byte[32];
    /**
     * Set once in the constructor and called back from the asynchronous network callbacks to
     * report step results.
     */
    private FirmwareUpgradeContract.View view;

    //update steps
    public static final int STEP_CHECK_UPDATE = 0;                       //检查新版本
    public static final int STEP_FIRMWARE_AID = 1;                       //已经是最新版本
    public static final int STEP_UPLOAD_USER_INFO = 2;                   //上传用户个人信息
    public static final int STEP_DOWNLOAD_USER_INFO = 3;                 //获取用户信息
    public static final int STEP_CREATE_FILE_DIR = 4;                    //创建文件目录
    public static final int STEP_DOWNLOAD_HARDWARE = 5;                  //下载新版本固件
    public static final int STEP_WRITE_DFU_COMMOND = 6;                  //写入返回信息
    public static final int STEP_SEARCH_DFU_DEVICE = 7;                  //搜索需要重启的设备
    public static final int STEP_CONNECT_DFU_DEVICE = 8;                 //连接需要重启的设备
    public static final int STEP_WRITE_HARDWARE_TO_DEVICE = 9;           //往设备下发新版本固件
    public static final int STEP_RECEIVE_USER_FEEDBACK = 10;             //上传服务器进行设备类型匹对
    public static final int STEP_END_OR_REPEAT = 11;                     //结束更新

    public FirmwareEarphoneUpgradePresenter(FirmwareUpgradeContract.View view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public int checkVersion() {
        FMdeviceInfo deviceInfo = DeviceUtils.getDeviceInfoEarphone();
        FwUpdate fwUpdate = new FwUpdate();
        fwUpdate.setApp(AppConfigUtil.APP_TYPE);
        fwUpdate.setPlatform("Nordic");
        fwUpdate.setApp_version(Utils.getClientVersionCode(ContextUtil.app));
        // The raw model is mapped through getModelDfu, and the device type is derived from the
        // stored name of the current earphone.
        fwUpdate.setDevice_model(DeviceSettingsBiz.getInstance().getModelDfu(deviceInfo.getModel()));
        fwUpdate.setDevice_type(Util.device_type(PrefUtil.getString(
                ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE")));
        fwUpdate.setApp_platform(1);
        fwUpdate.setModule(1);
        fwUpdate.setSkip(1);
        fwUpdate.setFw_version(deviceInfo.getSwversion());
        // The request is asynchronous, so checkVersion returns before either callback runs.
        NetFactory.getInstance().getClient(new MyCallback<FwUpdateReturnMessage>() {
            @Override
            public void onSuccess(FwUpdateReturnMessage fwUpdateReturnMessage) {
                try {
                    if (null != fwUpdateReturnMessage && fwUpdateReturnMessage.getFirmware() != null) {
                        FwUpdateReturnDetail detail = fwUpdateReturnMessage.getFirmware();
                        // Caches the detail first. It then copies the current earphone MAC into
                        // the upgrade MAC only when that MAC is non-empty, so a MAC stored earlier
                        // is never replaced with an empty one.
                        saveFwUpdateDetail(detail);
                        if(!TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app,"com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE"))){
                            PrefUtil.save(ContextUtil.app,"com.pelmenex.Firmware_Update_Device_Mac",PrefUtil.getString(ContextUtil.app,"com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE"));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, and checkVersion never notifies the view in any
                    // path.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // On a network failure the version-posted flag is set to false. The success path
                // leaves this flag unchanged.
                PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_post_version", false);
            }
        }).checkFirmwareUpdate(fwUpdate);
        // The constant 2 is returned before the request finishes, so it carries no information
        // about the server's answer.
        return 2;
    }

    @Override
    public FwUpdateReturnDetail fwUpdateDetail() {
        try {
            // A missing row, empty content or a parse error each yield a new empty detail instead
            // of null. This lets callers such as uploadUserInfo call getters on the result
            // directly.
            PbEarphoneBaseInfo base = PbEarphoneDeviceInfoSqlUtil.getDeviceBaseInfoByKey("com.pelmenex.Firmware_Update_Server_Resp");
            if (null == base || TextUtils.isEmpty(base.getContent())) {
                return new FwUpdateReturnDetail();
            }
            return JsonUtils.fromJson(base.getContent(), FwUpdateReturnDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FwUpdateReturnDetail();
    }

    /* 升级信息存储 */
    @Override
    public void saveFwUpdateDetail(FwUpdateReturnDetail fud) {
        if (null == fud) return;
        // The detail is persisted only when isSportVoice is true. Otherwise nothing is written,
        // and fwUpdateDetail keeps returning the earlier value or an empty one.
        if ((BluetoothOperation.isSportVoice())) {
            PbEarphoneDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "com.pelmenex.Firmware_Update_Server_Resp", JsonUtils.toJson(fud));
        }
    }

    @Override
    public void uploadUserInfo() {
        try {
            FwUpdateReturnDetail fud = fwUpdateDetail();
            String model = DeviceUtils.getDeviceInfo().getModel();
            // The upgrade MAC is written by checkVersion or downloadUserInfo. When it is empty,
            // the else branch seeds it so that a retry can take this branch.
            if (!TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac"))) {
                String mac = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac");
                TB_FM_download tb = new TB_FM_download();
                tb.setMac(mac);
                tb.setUrl(fud.getDownload_link());
                // If a row already exists for this MAC, its URL is updated. Otherwise a new row is
                // saved only when there is a link, so no new row is created without a URL.
                if (null != mac && FirmwareUpgradeParamsBiz.getInstance().queryMacExists(mac)) {
                    FirmwareUpgradeParamsBiz.getInstance().uploadMacUrl(tb);
                } else if (null != mac && null != fud.getDownload_link()) {
                    tb.save();
                }
                // With no download link yet, checkVersion is issued again so that a later retry
                // may find one, and the step is flagged.
                if (null == fud.getDownload_link()) {
                    checkVersion();
                    view.pUpdateUI(STEP_UPLOAD_USER_INFO, true);
                    return;
                }
                // Reports user id, MAC, link and model to the server. A retCode of 0 skips
                // straight to folder creation, and any other code flags this step.
                Upgrade upgrade = new Upgrade();
                upgrade.setUid(ContextUtil.getLUID());
                upgrade.setMac(mac);
                upgrade.setUrl(fud.getDownload_link());
                upgrade.setModel(model);
                NetFactory.getInstance().getClient(new MyCallback<RetCode>() {
                    @Override
                    public void onSuccess(RetCode retCode) {
                        if (retCode.getRetCode() == 0) {
                            view.pGoToStep(STEP_CREATE_FILE_DIR);
                        } else {
                            view.pUpdateUI(STEP_UPLOAD_USER_INFO, true);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        view.pUpdateUI(STEP_UPLOAD_USER_INFO, true);
                    }
                }).uploadUpgradeRepo(upgrade);
            } else {
                // Copies the general Bluetooth device address, not the earphone-specific key, into
                // the upgrade MAC.
                PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac", PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address"));
                view.pUpdateUI(STEP_UPLOAD_USER_INFO, true);
            }
        } catch (Exception e) {
            // Any exception, for example from reading device info, flags this step instead of
            // leaving the view waiting.
            e.printStackTrace();
            view.pUpdateUI(STEP_UPLOAD_USER_INFO, true);
        }
    }

    @Override
    public void downloadUserInfo() {
        // Fetches the server's stored upgrade record for this user id. Only a reply with retCode 0
        // and a non-null model moves on to folder creation.
        NetFactory.getInstance().getClient(new MyCallback<FirmwareDownCode>() {
            @Override
            public void onSuccess(FirmwareDownCode firmwareDownCode) {
                if (null == firmwareDownCode) {
                    view.pUpdateUI(STEP_DOWNLOAD_USER_INFO, true);
                    return;
                }
                if (firmwareDownCode.getRetCode() == 0) {
                    try {
                        if (null == firmwareDownCode.getModel()) {
                            view.pUpdateUI(STEP_DOWNLOAD_USER_INFO, true);
                            return;
                        }
                        if (!TextUtils.isEmpty(firmwareDownCode.getMac())) {
                            // The server's MAC replaces the stored upgrade MAC only when it is
                            // non-empty.
                            PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Update_Device_Mac", firmwareDownCode.getMac());
                        }
                        // The cached detail is merged so that all its other fields are kept and
                        // only the download link is replaced. Persisting it is still subject to
                        // the isSportVoice check.
                        FwUpdateReturnDetail detail = fwUpdateDetail();
                        detail.setDownload_link(firmwareDownCode.getUrl());
                        saveFwUpdateDetail(detail);
                        view.pGoToStep(STEP_CREATE_FILE_DIR);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.pUpdateUI(STEP_DOWNLOAD_USER_INFO, true);
                    }
                } else {
                    view.pUpdateUI(STEP_DOWNLOAD_USER_INFO, true);
                }
            }

            @Override
            public void onFail(Throwable e) {
                view.pUpdateUI(STEP_DOWNLOAD_USER_INFO, true);
            }
        }).DownLoadUpgradeRepo(ContextUtil.getLUID());
    }

    @Override
    public void createFileDir() {
        // When the save location exists but the internal folder does not, the folder is created
        // through createFileDirFor19 on API 19 and above. In every other case the SD-card folder
        // is ensured instead.
        if (FileUtils.checkSaveLocationExists() && !FileUtils.checkFileExists("/Skg/skg")) {//是否存在内部文件
            /*升级途中先创建文件夹*/
            if (Build.VERSION.SDK_INT >= 19) {
                createFileDirFor19();
            }
        } else {
            String sd = SdCardUtil.getSDCardPath();
            boolean sdDir = FileUtils.checkFilePathExists(sd + File.separator + "/Skg/skg");//sd卡是否存在
            L.file("是否存在sd卡文件" + sdDir, 6);
            if (!sdDir) {
                L.file("创建存在sd卡文件", 6);
                try {
                    FileUtils.mkdirFile(sd + "/Skg/skg/skgandroid.txt");//sd卡不存在，创建
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //判断SD卡目录是否存在
        String sd = SdCardUtil.getSDCardPath();
        // This second SD-card check runs in every case, including after the first branch.
        boolean sdDir = FileUtils.checkFilePathExists(sd + File.separator + "/Skg/skg");//sd卡是否存在
        L.file("是否存在sd卡文件" + sdDir, 6);
        if (!sdDir) {
            L.file("创建存在sd卡文件" + sdDir, 6);
            try {
                FileUtils.mkdirFile(sd + "/Skg/skg/skgandroid.txt");//sd卡不存在，创建
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // sdDir was read before any mkdir, so a freshly created folder still leads to the step
        // being flagged. For example, a first call with the folder missing gives sdDir false,
        // creates it and calls pUpdateUI(4, true). A second call then sees sdDir true and calls
        // pGoToStep(5).
        if (sdDir) {//SD卡目录存在直接下载
            view.pGoToStep(STEP_DOWNLOAD_HARDWARE);
        } else {
            view.pUpdateUI(STEP_CREATE_FILE_DIR, true);
        }
    }

    /**
     * Builds the name as model, then "_firmware_", then the model's suffix. For example, model
     * "M1" with suffix "bin" gives "M1_firmware_bin", the same name that createFile looks for.
     */
    private String createFileName() {
        DeviceSettingsBiz settingsBiz = DeviceSettingsBiz.getInstance();
        String modelDevice = DeviceUtils.getDeviceInfoEarphone().getModel();
        return modelDevice + "_firmware_" + settingsBiz.getSuffix(modelDevice);
    }

    public void deleteFile() {
        // Uses the same name pattern but takes the model from getDeviceInfo rather than
        // getDeviceInfoEarphone.
        String modelDevice = DeviceUtils.getDeviceInfo().getModel();
        String fileName = modelDevice + "_firmware_" + DeviceSettingsBiz.getInstance().getSuffix(modelDevice);
        FileUtils.deleteFile("//Skg/skg/" + fileName);
    }

    @Override
    public void downloadUpgradle(String url, String type, CallbackHandler callbackHandler) {
        String fileName = createFileName();
        // The handler is stored in the singleton before the service starts, so DownloadService can
        // report progress through it. The type, path and fileName extras are read by that service.
        DownloadServiceBiz.getInstance().setmHandler(callbackHandler);
        Intent intent = new Intent(ContextUtil.app, DownloadService.class);
        intent.putExtra("type", 1);
        intent.putExtra("path", url);
        intent.putExtra("fileName", fileName);
        try {
            // From Android O onward a service started in the background must use
            // startForegroundService. Any start failure is only printed, so callbackHandler
            // receives nothing in that case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextUtil.app.startForegroundService(intent);
            } else {
                ContextUtil.app.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //19以上创建文件
    private void createFileDirFor19() {
        // Other volumes are tried only when creating the default folder fails and more than one
        // volume path is returned. A marker file is written so that mkdirFile creates the folder,
        // and only on volumes reported as mounted.
        if (!FileUtils.createDirectory("/Skg/skg")) {
            String[] ss = FileUtils.getVolumePaths(ContextUtil.app);
            if (ss.length > 1) {
                for (int i = 0; i < ss.length; i++) {
                    if (null != ss[i]) {
                        try {
                            File file = new File(ss[i] + "/Skg/skg");
                            if (Environment.getStorageState(file).equals(Environment.MEDIA_MOUNTED)) {
                                FileUtils.mkdirFile(ss[i] + "/Skg/skg" + "/android.txt");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isNordic() {
        // Compares the platform code of the current model with 2. isDialog compares the same
        // lookup with 3.
        return 2 == (DeviceSettingsBiz.getInstance().getDevPlatform(DeviceUtils.getDeviceInfo().getModel()));
    }

    @Override
    public boolean isDialog() {
        return 3 == (DeviceSettingsBiz.getInstance().getDevPlatform(DeviceUtils.getDeviceInfo().getModel()));
    }

    public boolean checkFile() {
        // True only when the firmware file at the createFile path already exists.
        File file = createFile();
        return file.exists();
    }

    public File createFile() {
        DeviceSettingsBiz settingsBiz = DeviceSettingsBiz.getInstance();
        String modelDevice = DeviceUtils.getDeviceInfoEarphone().getModel();
        String suffix = settingsBiz.getSuffix(modelDevice);
        // The path is built under the external storage root and ends in model, "_firmware", "_"
        // and suffix, the same name that createFileName produces.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "//Skg/skg/" +
                modelDevice + "_firmware" + "_" + suffix);
        return file;
    }


}
