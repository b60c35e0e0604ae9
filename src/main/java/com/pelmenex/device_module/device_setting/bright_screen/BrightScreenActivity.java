/*
 * Lets the user pick how long the device screen stays lit, from 5 to 60 seconds, through a
 * number-picker dialog. The value is read from and written to the local device settings through
 * SettingPresenter, and the activity mainly serves as the dialog's confirm listener, leaving the
 * presenter's view callbacks empty. Picker positions map to seconds with an offset of 4.
 */
package com.pelmenex.device_module.device_setting.bright_screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.device_alarm_schedule.view.dialog.ShakeNumDialog;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.fragment.SettingContract;
import com.pelmenex.device_module.device_setting.fragment.SettingPresenter;

public class BrightScreenActivity extends DeviceModuleBaseActivity implements SettingContract.View, ShakeNumDialog.OnConfirmListener {

    private int currIndex;
    private DeviceSettingLocal local;
    private ItemView timePeriod;
    private ShakeNumDialog number;
    private SettingPresenter presenter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_activity_screen_light);
        mContext = this;
        initView();
    }


    private void initView() {
        presenter = new SettingPresenter(this);
        setTitleText(R.string.device_module_app_background_light_time);
        setLeftBackTo();
        timePeriod = (ItemView) findViewById(R.id.time_period);
        timePeriod.setMsgColor(getResources().getColor(R.color.turquoise));
        timePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        local = presenter.localDeviceSetting();
        currIndex = local.getBright_screen_light();
        // Values below 5 are shown as 5, the picker's minimum; only the label changes, and the
        // stored value is left as it is.
        if (currIndex < 5) {
            currIndex = 5;
        }
        timePeriod.setMessageText(currIndex + getString(R.string.device_module_app_background_second));
    }

    private void showDialog() {
        // Settings are re-read on every open so the dialog starts from the latest saved value, not
        // the one loaded in onCreate.
        local = presenter.localDeviceSetting();
        currIndex = local.getBright_screen_light();
        number = new ShakeNumDialog(mContext, 5, 60);
        number.setOnConfirmListener(this);
        // The position is the number of seconds minus 4, so 10 seconds opens at position 6; stored
        // values under 4 fall back to position 1, which maps to 5 seconds.
        if (currIndex >= 4) {
            number.setCurrPosition(currIndex - 4);
        } else {
            number.setCurrPosition(1);
        }
        number.show();
    }

    @Override
    public void onConfirm(int position) {
        // This reverses the mapping in showDialog, so position 6 gives 10 seconds.
        int seconds = position + 4;
        DeviceSettingLocal local = presenter.localDeviceSetting();
        local.setBright_screen_light(seconds);
        presenter.saveLocalDeviceSetting(local);
        timePeriod.setMessageText(seconds + getString(R.string.device_module_app_background_second));
        // The command is sent after the new value is saved locally.
        DeviceUtils.writeCommandToDevice(48);
    }

    /**
     * The SettingContract.View callbacks from here down do nothing on this screen.
     */
    @Override
    public void connectStatue(boolean con) {

    }

    @Override
    public void connectingView(int type) {

    }

    @Override
    public void upDateCtpUi(int max, String type) {

    }

    @Override
    public void keyDownDismissDialog() {

    }

    @Override
    public void updateConfigUi(String address) {

    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @Override
    public void upDateFirmwareUi(String version, int all, int progress) {

    }

    @Override
    public void updateFirmwareUpgradeSuccess() {

    }
}
