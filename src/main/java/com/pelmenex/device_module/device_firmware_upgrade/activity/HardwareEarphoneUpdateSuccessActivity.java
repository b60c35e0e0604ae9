/*
 * Shows the result page after an earphone firmware upgrade and lets the user confirm whether it
 * succeeded. Confirming broadcasts success, makes the upgraded device's MAC the current earphone
 * address, reconnects to it and zeroes two stored sync times. Declining posts a failure event and
 * reopens FirmwareUpgradeActivity at step 7. Both choices post SuccessOrNot on EventBus before the
 * page finishes. Leaving the page always pushes the next firmware-update check time forward.
 */
package com.pelmenex.device_module.device_firmware_upgrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;
import com.pelmenex.ble_module.zg_ble.data.DateUtil;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_firmware_upgrade.bean.SuccessOrNot;

import org.greenrobot.eventbus.EventBus;

public class HardwareEarphoneUpdateSuccessActivity extends DeviceModuleBaseActivity implements View.OnClickListener {

    private ImageView ivImg;
    private TextView tvComplete;
    private TextView tvCompleteTip;
    private Button btYes;
    private Button btNo;
    public static final String EXTRA_YES_OR_NO="extra_yes_or_no_earphone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        //设置左边返回样式的按钮
        setLeftBackTo();
        // Views are looked up below, so this layout must be set before any findViewById call, or
        // they return null.
        setContentView(R.layout.device_module_activity_hardware_earphone_success);
        //设置title
        setTitleText(R.string.device_module_firmware_update);
        //下面view的id全部来自xml
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvComplete = (TextView) findViewById(R.id.tv_complete);
        tvCompleteTip = (TextView) findViewById(R.id.tv_complete_tip);
        btYes = (Button) findViewById(R.id.bt_yes);
        btNo = (Button) findViewById(R.id.bt_no);

    }

    private void initListener() {
        // The activity is the single click handler for both buttons, and onClick tells them apart
        // by view id.
        btYes.setOnClickListener(this);
        btNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_yes) {
            //点击确认之后重连
            //发送升级成功广播
            Intent intent = new Intent();
            intent.setAction("com.hardware.update.success");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            //升级完毕后写入最新的设备地址
            PrefUtil.save(this,"com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE",PrefUtil.getString(this,"com.pelmenex.Firmware_Update_Device_Mac"));
            //关闭固件升级的开关
            ContextUtil.isFirmwareUp = false;
            //执行一次重连
            EarPhoneProtoBle.getInstance().connect(PrefUtil.getString(this,"com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE"));
            //将同步的时间变成0
            PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Last_Sync_Setting_Time", 0L);
            // Zeroing both stored times means the last settings sync and weather update look
            // stale, so later sync code finds them due.
            PrefUtil.save(ContextUtil.app, "com.pelmenex.Firmware_Weather_Update", 0L);
            //发送升级成功的消息
            EventBus.getDefault().post(new SuccessOrNot(true));

            // Finishing here triggers onDestroy, which sets the next update-check time.
            finish();

        } else if (id == R.id.bt_no) {
            //点击否，发送消息，本页面finish()后跳转到固件升级页面
            EventBus.getDefault().post(new SuccessOrNot(false));
            // The old page is finished before the upgrade page starts, so it does not stay on the
            // back stack behind it.
            finish();
            Intent intent_no = new Intent(HardwareEarphoneUpdateSuccessActivity.this, FirmwareUpgradeActivity.class);
            // The upgrade page reads now_step to choose where to resume; 7 is passed as it stands.
            intent_no.putExtra("now_step",7);
            startActivity(intent_no);

        }
    }

    @Override
    public void back() {
        //设置左返回的点击事件,此处是吐丝
        ToastUtil.showToast(getString(R.string.device_module_update_step_complete_tip));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adds 10*60 = 600 to the current Unix timestamp, so a timestamp of 1,000,000 is saved as
        // 1,000,600, which pushes the next firmware-update check later.
        PrefUtil.save(ContextUtil.app, "com.pelmenex.Bluetooth_Check_Firmware_Update_Time", new DateUtil().getUnixTimestamp()+10*60);
    }
}
