/*
 * Shows a prompt asking the user to turn Bluetooth off, and turns it off when they confirm. Each
 * call to showDialog records the current time in seconds as the last close-Bluetooth time. The
 * dialog is built once and reused. If disabling the adapter throws, the system Bluetooth settings
 * page opens instead.
 */
package com.pelmenex.device_module.device_firmware_upgrade.dialog;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.blestat.CloseBleEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.lib_common.dialog.SimpleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 关闭蓝牙的弹窗提示对话框工具类
 */
public class ShowCloseBleDialog {

    /**
     * Stays null until the first showDialog call and is reused after that, so the callback and
     * context from that first call are kept.
     */
    private SimpleDialog simpleDialog = null;

    public ShowCloseBleDialog() {
    }

    public void showDialog(final Context context) {
        UserConfig.getInstance().getLastCloseBleTime();
        // Milliseconds divided by 1000 gives whole seconds, and this is saved on every call, even
        // when an existing dialog is only shown again.
        UserConfig.getInstance().setLastCloseBleTime(System.currentTimeMillis() / 1000L);
        UserConfig.getInstance().save();
        if (simpleDialog != null) {
            simpleDialog.show();
            return;
        }
        simpleDialog = new SimpleDialog(context, false, false);

        simpleDialog.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
            @Override
            public void onOk() {

                try {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    // getDefaultAdapter returns null on a device without Bluetooth, so disable()
                    // then throws and the catch below opens settings.
                    boolean b = defaultAdapter.disable();
                    AwLog.e("ChenXiaoLan","关闭蓝牙的结果: "+b);
                    // CloseBleEvent(3) is posted whether disable() returns true or false, so
                    // listeners get the same event in both cases.
                    if (b){
                        //关闭成功
                        EventBus.getDefault().post(new CloseBleEvent(3));
                    }else{
                        //关闭失败
                        EventBus.getDefault().post(new CloseBleEvent(3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //发生异常后，进入系统设置页面
                    goBleSettingView(context);
                }


            }

            @Override
            public void onCancel() {
            }
        });
        simpleDialog.show();
        // Only an OK button is left, so onCancel has no path from the user and stays empty.
        simpleDialog.GoneCancelBtn();
        simpleDialog.setTextView(context.getString(R.string.close_ble_msg));
        simpleDialog.setTitleMsg("");

    }



    private void goBleSettingView(Context context) {
        try {
            Intent intentOpenBluetoothSettings = new Intent();
            intentOpenBluetoothSettings.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK lets the settings page start from a context that is not an
            // Activity.
            intentOpenBluetoothSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentOpenBluetoothSettings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowDialog() {
        if (simpleDialog != null) {
            return simpleDialog.isShowing();
        }
        return false;
    }

    public void disMissDialog() {
        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
        }
    }

    /**
     * showDialog must have run first, or simpleDialog is null and this throws.
     */
    public void setTextMsg(String msg) {
        simpleDialog.setTextView(msg);
    }
}
