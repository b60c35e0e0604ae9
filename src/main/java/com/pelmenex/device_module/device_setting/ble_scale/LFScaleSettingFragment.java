/*
 * Ties the scale page to LFScaleManager, LFBle and LFScalePresenter. onResume registers the
 * broadcast receiver and, when a scale is bound, sets LFBle to infinite search and calls
 * bindDevice; onPause undoes both. The receiver turns connection, live-weight and final-weight
 * broadcasts into text, hands each final weighing to accessWeight and refreshes the figures.
 * Setting changes go through the presenter, whose saveStatueSuccess callback redraws the rows via
 * showSettings. Unbinding posts DevicePageSwitch events to leave the page.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.UI;
import com.pelmenex.device_module.common.view.dialog.TipDialog;
import com.pelmenex.device_module.databinding.DeviceModuleLfScaleSettingBinding;
import com.pelmenex.device_module.device_setting.ble_scale.contract.LFScaleSettingContract;
import com.pelmenex.device_module.device_setting.ble_scale.presenter.LFScalePresenter;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.QuestionActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WifiUserListActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;
import com.pelmenex.lib_common.base.BaseFragment;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The device tab's page of the user's LF (Bluetooth) scale: its name and MAC; while the page shows,
 * the scale is searched for, with its link and the weight on it, and a weighing goes to the
 * nearest family member or waits unclaimed; the unclaimed weighings, automatic archiving and the
 * unit (through LFScalePresenter), the scale's users, its Wi-Fi, the questions, and unbinding.
 */
public class LFScaleSettingFragment extends BaseFragment implements LFScaleSettingContract.View {

    /** The units offered: kg, then lb (the China build: jin). */
    private static final int KG = 2, LB = 1, JIN = 3;

    /**
     * Set in onCreateView; the receiver and every click handler write to it.
     */
    private DeviceModuleLfScaleSettingBinding binding;
    /**
     * Created together with the view, before any click handler can call it.
     */
    private LFScalePresenter presenter;

    /**
     * Registered only between onResume and onPause, so its callbacks always reach a live binding.
     */
    private final LFBluetoothCallbackReceiver scale = new LFBluetoothCallbackReceiver() {
        @Override
        protected void connectStatue(boolean isConnect, BleDeviceModel device) {
            // Only two states are shown here; onResume sets the connecting text, which stays until
            // the first report.
            binding.lfScaleConnect.setText(isConnect ? R.string.device_module_ble_connect_statue_1
                    : R.string.device_module_ble_connect_statue_2);
        }

        @Override
        protected void onProgressData(double weights) {
            // Live readings show the progress bar, with the weight formatted into the weight
            // string.
            binding.lfProgressbarWeight.setVisibility(View.VISIBLE);
            binding.lfScaleMeasure.setText(getString(R.string.device_module_lf_scale_weight, weights));
        }

        @Override
        protected void onWeightData(LFWeightData data) {
            // The final weight hides the bar and is handed over under the current LUID.
            // showSettings then runs, so the unclaimed count includes the weighing if it stayed
            // unclaimed.
            binding.lfProgressbarWeight.setVisibility(View.GONE);
            binding.lfScaleMeasure.setText(getString(R.string.device_module_lf_scale_weight, data.getWeight()));
            LFScaleManager.getInstance().accessWeight(ContextUtil.getLUID(), data);
            showSettings();
        }
    };

    public static LFScaleSettingFragment newInstance() {
        return new LFScaleSettingFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DeviceModuleLfScaleSettingBinding.inflate(inflater, container, false);
        presenter = new LFScalePresenter(this);
        // The name and MAC are filled in only when a scale is bound to the current LUID; otherwise
        // the layout's texts stay.
        BleDeviceModel device = LFScaleManager.getInstance().getBindDevice(ContextUtil.getLUID());
        if (device != null) {
            binding.scaleNameMy.setText(device.getDeviceName());
            binding.scaleMacMy.setText(device.getDeviceMac());
        }
        binding.toUnarchivedDataSetting.setOnClickListener(v -> UI.startActivity((Activity) mContext, WeightDataNotBelongToActivity.class));
        binding.toUserList.setOnClickListener(v -> UI.startActivity((Activity) mContext, WifiUserListActivity.class));
        binding.toHelpFaq.setOnClickListener(v -> UI.startActivity((Activity) mContext, QuestionActivity.class));
        binding.toConfigWifi.setOnClickListener(v -> ARouter.getInstance().build("/sport/WifiInputAcitvity").navigation());
        // Flips automatic archiving on the presenter's current setting and saves it. The row is
        // redrawn in saveStatueSuccess, not here.
        binding.autoWeight.setOnClickListener(v -> {
            WifiScaleSetting setting = presenter.wifiScaleSettingStatue();
            setting.setAutomaticArchive(!setting.isAutomaticArchive());
            presenter.saveLFScaleStatue(setting);
        });
        // The unit row opens a two-choice dialog; unbind opens a confirmation dialog.
        binding.toUnitSwitch.setOnClickListener(v -> pickUnit());
        binding.wifiScaleUnbind.setOnClickListener(v -> unbind());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on each resume, so values changed on the pages opened from here show on
        // return.
        showSettings();
        // Resets the weight display and shows connecting until the receiver reports.
        binding.lfProgressbarWeight.setVisibility(View.GONE);
        binding.lfScaleConnect.setText(R.string.device_module_connecting);
        // Registered before bindDevice, so broadcasts sent as the search starts are not missed.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(scale, BaseActionUtils.getLFIntentFilter());
        if (LFScaleManager.getInstance().getBindDevice(ContextUtil.getLUID()) != null) {
            // Only a bound scale is searched for; without one the page shows connecting and no
            // search starts.
            LFBle.getInstance(mContext).setIsInfinite(true);
            LFScaleManager.getInstance().bindDevice();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the receiver is removed first, then LFScaleManager and LFBle stop
        // searching.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(scale);
        LFScaleManager.getInstance().notSearchLfDevice();
        LFBle.getInstance().stopSearchDevice(true);
    }

    private void showSettings() {
        // The unclaimed count for the current LUID, shown as a plain number.
        binding.toUnarchivedDataSetting.setMessageText(String.valueOf(
                LFScaleManager.getInstance().getUnAccessWeightNum(ContextUtil.getLUID())));
        WifiScaleSetting setting = presenter.wifiScaleSettingStatue();
        binding.autoWeight.setMessageText(getString(setting.isAutomaticArchive() ? R.string.device_module_on : R.string.device_module_off));
        binding.toUnitSwitch.setMessageText(getString(unitName(setting.getUnitSwitch())));
    }

    private static int unitName(int unit) {
        // Maps a unit code to its label; any code other than 1 or 3 shows kg, for example 2.
        return unit == LB ? R.string.unit_lbs : unit == JIN ? R.string.my_module_unit_ng : R.string.my_module_unit_kg;
    }

    /** The unit the scale weighs in, kept and used for its search from now on. */
    private void pickUnit() {
        // Offers two choices: kg first, then jin in the healthy build or lb otherwise. The index
        // which points into both arrays, so in the healthy build the second item stores 3.
        int[] units = {KG, AppConfigUtil.isHealthy() ? JIN : LB};
        String[] names = {getString(unitName(units[0])), getString(unitName(units[1]))};
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.device_module_scale_wifi_setting_5)
                .setItems(names, (dialog, which) -> {
                    WifiScaleSetting setting = presenter.wifiScaleSettingStatue();
                    // The choice is saved in the setting and also sent to the scale through
                    // setLFBleUnit.
                    setting.setUnitSwitch(units[which]);
                    presenter.saveLFScaleStatue(setting);
                    presenter.setLFBleUnit(units[which]);
                })
                .show();
    }

    private void unbind() {
        // Both the ok and the cancel callback dismiss this dialog themselves; its texts are set
        // after show().
        TipDialog alert = new TipDialog(mContext, false);
        alert.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
            @Override
            public void onOk() {
                alert.dismiss();
                LFScaleManager.getInstance().deleteLFScale(ContextUtil.getUID());
                LFBle.getInstance().unBindDevice();
                // Goes to the watch settings when a watch is still bound, otherwise to the device
                // check list. A second event with the top unbind key follows.
                EventBus.getDefault().post(new DevicePageSwitch(BluetoothOperation.isBind()
                        ? "DevicePageSwitch.Device_Setting" : "DevicePageSwitch.Device_Check_List"));
                EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Top_Unbind_Device"));
            }

            @Override
            public void onCancel() {
                alert.dismiss();
            }
        });
        alert.show();
        alert.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title));
        alert.setBt_okText(getString(R.string.device_module_common_cormfir_yes));
        alert.setBt_cancel(getString(R.string.device_module_common_cormfir_no));
        alert.setContentMsg(getString(R.string.device_module_scale_wifi_data_belong_to_unbind));
    }

    @Override
    public void saveStatueSuccess() {
        // The presenter's callback after a save; it redraws all three rows from the stored values.
        showSettings();
    }
}
