/*
 * Uploads the current day's zipped Bluetooth log file through the network client and, if the
 * upload succeeds, records the upload time in the user config. The file path is built from the
 * base storage path plus today's date. The request is asynchronous: the result only comes back
 * through the callback, and nothing is returned to the caller.
 */
package com.pelmenex.device_module.device_log;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.UpSDFileCode;
import com.pelmenex.lib_common.date.DateUtil;

import java.io.File;

public class LogUpUtils {

    //构造请求参数，调用接口
    public static void uploadBleLogFile(long time, String device) {
        // 当天的蓝牙日志压缩包
        String user_photoPath = AppConfigUtil.getBaseSdPath() + "/Skg/skg/log/" + new DateUtil().getYyyyMMddDate() + "ble_status.zip";
        File photoFile = new File(user_photoPath);
        NetFactory.getInstance().getClient(new MyCallback<UpSDFileCode>() {
            @Override
            public void onSuccess(UpSDFileCode upSDFileCode) {
                // The time is stored in seconds: for example, 1700000000123 ms divided by 1000
                // gives 1700000000. save() then persists it.
                UserConfig.getInstance().setLastUpLogTime(System.currentTimeMillis() / 1000);
                UserConfig.getInstance().save();
                AwLog.i("LiuMingYu", "日志文件上传成功");
            }

            @Override
            public void onFail(Throwable throwable) {
                // On failure the error is only logged, and the last upload time stays unchanged.
                AwLog.i("LiuMingYu", "日志文件上传失败");
                throwable.printStackTrace();
            }
        }).uploadBleLogFile(time, device, photoFile);
    }
}
