/*
 * Shows and edits the settings of the Wi-Fi scale bound to the current user: its MAC, automatic
 * archiving, display unit and user count, plus links to related screens and an unbind action.
 * onCreateView registers on EventBus, binds the views and calls initData, which fills the unit
 * list and the row labels from the presenter's stored WifiScaleSetting and asks the server for the
 * no-account list to refresh the user count. Every click goes through one onClick, and changes are
 * written back through presenter.saveWifiScaleStatue. initData runs again when saveStatueSuccess
 * is called or an EventbusFinish with action 2 arrives. Unbinding calls the server, clears the
 * stored MAC and posts DevicePageSwitch events to move the device page elsewhere.
 */
package com.pelmenex.device_module.device_setting.wifi_scale;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.ScaleCleanWifi;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.UI;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.dialog.TipDialog;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.QuestionActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WifiUserListActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.device_module.device_setting.wifi_scale.eventbus.EventbusFinish;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.device_module.device_setting.wifi_scale.util.WifiScaleSettingPresenter;
import com.pelmenex.lib_common.base.BaseFragment;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.lib_common.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiScaleSettingFragment extends BaseFragment implements View.OnClickListener, WifiScaleSettingContract.View{
    /**
     * Created in initView before initData runs, because initData and every click branch read
     * settings through it.
     */
    WifiScaleSettingPresenter presenter;
    private TextView scaleNameMy;
    private TextView scaleMacMy;
    private ItemView toUnarchivedDataSetting;
    private ItemView toUserList;
    private ItemView toUnitSwitch;
    private ItemView toConfigWifi;
    private ItemView autoWeight;
    private ItemView toHelpFaq;
    private TextView wifiScaleUnbind;
    private LinearLayout l_wifi_scale_name;
    /**
     * Labels for the single picker column, rebuilt by initData; index 0 is always kg and index 1
     * is the unit held in changeUnit.
     */
    private List<String> items = new ArrayList<>();

    private OptionsPickerView pvCustomOptions;
    // unit code used for the second picker entry: 1 = lbs, 3 = ng
    private int changeUnit = 1;
    /**
     * Kept in a field so the dialog's own callbacks and the network callback can dismiss it.
     */
    TipDialog alert;

    public static WifiScaleSettingFragment newInstance(){
        // The arguments bundle is empty, so the fragment takes all its state from stored settings
        // and the server.
        Bundle args = new Bundle();
        WifiScaleSettingFragment fragment = new WifiScaleSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_module_scale_setting,container,false);
        // The guard is needed because the view can be created again for the same fragment instance
        // while the registration, removed only in onDestroy, is still active, and EventBus rejects
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        presenter = new WifiScaleSettingPresenter(this);
        scaleNameMy = view.findViewById(R.id.scale_name_my);
        scaleMacMy = view.findViewById(R.id.scale_mac_my);
        toUnarchivedDataSetting = view.findViewById(R.id.to_unarchived_data_setting);
        toUserList = view.findViewById(R.id.to_user_list);
        toUnitSwitch = view.findViewById(R.id.to_unit_switch);
        toConfigWifi = view.findViewById(R.id.to_config_wifi);
        autoWeight = view.findViewById(R.id.auto_weight);
        toHelpFaq = view.findViewById(R.id.to_help_faq);
        wifiScaleUnbind = view.findViewById(R.id.wifi_scale_unbind);
        l_wifi_scale_name = view.findViewById(R.id.wifi_scale_name);
        toUnarchivedDataSetting.setOnClickListener(this);
        toUserList.setOnClickListener(this);
        toUnitSwitch.setOnClickListener(this);
        toConfigWifi.setOnClickListener(this);
        toHelpFaq.setOnClickListener(this);
        autoWeight.setOnClickListener(this);
        wifiScaleUnbind.setOnClickListener(this);
        l_wifi_scale_name.setOnClickListener(this);
        // Runs last so that presenter and every view field are set before initData reads them.
        initData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.to_unarchived_data_setting) {
            UI.startActivity((Activity) mContext, WeightDataNotBelongToActivity.class);
        } else if (id == R.id.to_user_list) {
            UI.startActivity((Activity) mContext, WifiUserListActivity.class);
        } else if (id == R.id.to_help_faq) {
            UI.startActivity((Activity) mContext, QuestionActivity.class);
        } else if (id == R.id.auto_weight) {
            // Reads the stored setting, flips only the archive flag and saves the whole object;
            // the on/off label is refreshed by initData when saveStatueSuccess is called, not
            // here.
            WifiScaleSetting scaleSetting = presenter.wifiScaleSettingStatue();
            scaleSetting.setAutomaticArchive(!scaleSetting.isAutomaticArchive());
            presenter.saveWifiScaleStatue(scaleSetting);
        } else if (id == R.id.to_unit_switch) {
            // Offline, a toast is shown and the picker is never built, because a chosen unit is
            // also sent to the server.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtil.showToast(getString(R.string.network_error));
                return;
            }
            // The picker is rebuilt on every click, so it always uses the current items and the
            // current stored unit.
            pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    // unit codes: 2 = kg, 1 = lbs, 3 = ng
                    int loseWeightUnit = 2;
                    // Example with the healthy config: items is [kg, ng] and changeUnit is 3, so
                    // picking index 1 saves unit 3 locally and sends 3 to the server along with
                    // the scale MAC stored for the current UID.
                    if (option1 == 0) {
                        loseWeightUnit = 2;
                    } else if (option1 == 1) {
                        loseWeightUnit = changeUnit;
                    } else if (option1 == 2) {
                        loseWeightUnit = 3;
                    } else {
                        loseWeightUnit = 0;
                    }
                    WifiScaleSetting wifiScaleSetting = presenter.wifiScaleSettingStatue();
                    wifiScaleSetting.setUnitSwitch(loseWeightUnit);
                    presenter.saveWifiScaleStatue(wifiScaleSetting);
                    // Sent with a null callback, so the local save above stands whether or not the
                    // request succeeds.
                    NetFactory.getInstance().getClient(null).scaleSetUnit(loseWeightUnit, S2WifiUtils.wifiScaleMac(ContextUtil.getUID()));
                }
            })
                    .setLayoutRes(R.layout.device_module_layout_picker_wheelview_option, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView ok = v.findViewById(R.id.ok_dialog_option);
                            TextView title = v.findViewById(R.id.dialog_title_option);
                            title.setText(getString(R.string.device_module_scale_wifi_setting_5));
                            TextView cancel = v.findViewById(R.id.cancel_dialog_option);
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the current wheel position to the
                                    // OnOptionsSelectListener above, so saving happens only
                                    // through this button; cancel dismisses without calling it,
                                    // leaving the setting unchanged.
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomOptions.dismiss();
                                }
                            });
                        }
                    })
                    .setSelectOptions(presenter.wifiScaleSettingStatue().getUnitSwitch() == 2 ? 0 : 1)
                    .setOutSideCancelable(false)
                    .setTextColorOut(getResources().getColor(R.color.device_module_device_wifi_picker_un_select))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(getResources().getColor(R.color.device_module_common_line_color))
                    .setTextColorCenter(getResources().getColor(R.color.device_module_white))
                    .setBgColor(getResources().getColor(R.color.device_module_common_background_1))
                    .setContentTextSize(22)
                    .isCenterLabel(true)
                    .isDialog(false)
                    .setLabels("", "", "")
                    .build();
            // Only the first column gets data, so the picker shows one wheel.
            pvCustomOptions.setNPicker(items, null, null);
            pvCustomOptions.show();
        } else if (id == R.id.wifi_scale_unbind) {
            // Unbinding needs the server call below, so it is blocked offline before the confirm
            // dialog opens.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtil.showToast(getString(R.string.network_error));
                return;
            }
            alert = new TipDialog(mContext, false);
            alert.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
                @Override
                public void onOk() {
                    ScaleCleanWifi scaleCleanWifi = new ScaleCleanWifi();
                    scaleCleanWifi.setUid(ContextUtil.getLUID());
                    // The scale is identified by the MAC stored for the current UID, while the
                    // request's uid comes from getLUID.
                    scaleCleanWifi.setScaleid(S2WifiUtils.wifiScaleMac(ContextUtil.getUID()));
                    NetFactory.getInstance().getClient(new MyCallback<Integer>(){
                        @Override
                        public void onSuccess(Integer data) {
                            alert.dismiss();
                            // The local MAC is cleared only after the server confirms, so a failed
                            // request keeps the scale bound on this device.
                            S2WifiUtils.saveWifiScaleMac(ContextUtil.getUID(), null);
                            // With a Bluetooth device still bound, the page switches to device
                            // settings; otherwise it goes to the device check list.
                            if (BluetoothOperation.isBind()){
                                EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Setting"));
                            } else {
                                EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Check_List"));
                            }
                            EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Top_Unbind_Device"));
                            HealthDataEventBus.updateHealthWeightEvent();
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // On failure the dialog just closes, and the stored MAC and the page
                            // stay unchanged.
                            alert.dismiss();
                        }
                    }).unBindScale(scaleCleanWifi);
                }

                @Override
                public void onCancel() {
                    alert.dismiss();
                }
            });
            // The dialog is shown first and its title, button and content texts are filled in
            // afterwards.
            alert.show();
            alert.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title));
            alert.setBt_okText(getString(R.string.device_module_common_cormfir_yes));
            alert.setBt_cancel(getString(R.string.device_module_common_cormfir_no));
            alert.setContentMsg(getString(R.string.device_module_scale_wifi_data_belong_to_unbind));
        } else if (id == R.id.to_config_wifi) {
            // The route string is passed to ARouter unchanged; nothing here checks that the target
            // exists.
            ARouter.getInstance().build("/sport/WifiInputAcitvity").navigation();
        }
    }

    private void initData() {
        // Shows whatever MAC is stored for the current UID, so after an unbind it reflects the
        // cleared value.
        scaleMacMy.setText(S2WifiUtils.wifiScaleMac(ContextUtil.getUID()));
        // Cleared first because initData runs again after each save and each matching EventBus
        // event; without this the list would keep growing.
        items.clear();
        if (AppConfigUtil.isHealthy()){
            items.add(getString(R.string.my_module_unit_kg));
            items.add(getString(R.string.my_module_unit_ng));
            // changeUnit is set alongside items so that picker index 1 always maps to the unit
            // that label names.
            changeUnit = 3;
        } else {
            items.add(getString(R.string.my_module_unit_kg));
            items.add(getString(R.string.unit_lbs));
            changeUnit = 1;
        }
        if (presenter.wifiScaleSettingStatue().isAutomaticArchive()) {
            autoWeight.setMessageText(getString(R.string.device_module_on));
        } else {
            autoWeight.setMessageText(getString(R.string.device_module_off));
        }
        // A stored unit other than 2, 1 or 3, such as 0, matches no branch and leaves the previous
        // label in place.
        if (presenter.wifiScaleSettingStatue().getUnitSwitch() == 2) {
            toUnitSwitch.setMessageText(getString(R.string.my_module_unit_kg));
        } else if (presenter.wifiScaleSettingStatue().getUnitSwitch() == 1) {
            toUnitSwitch.setMessageText(getString(R.string.unit_lbs));
        } else if(presenter.wifiScaleSettingStatue().getUnitSwitch() == 3){
            toUnitSwitch.setMessageText(getString(R.string.my_module_unit_ng));
        }

        // Captured before the request so that a failed request can still show the locally held
        // count.
        final int users = WifiScaleData.getInstance().userCount();
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // On success the count is read again, so the label shows what WifiScaleData holds
                // after the response instead of the value captured earlier.
                int count = WifiScaleData.getInstance().userCount();
                toUserList.setMessageText(String.valueOf(count));
            }

            @Override
            public void onFail(Throwable e) {
                toUserList.setMessageText(String.valueOf(users));
            }
        }).getNoAccountList();
    }

    @Override
    public void saveStatueSuccess() {
        // Re-running initData refreshes the archive, unit and user-count labels after the
        // presenter reports a save.
        initData();
    }

    /**
     * Delivered on the main thread because initData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(EventbusFinish eventbusFinish){
        // Only action 2 reloads; other EventbusFinish actions are ignored by this fragment.
        if (eventbusFinish.getAction() == 2) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, not onDestroyView, so events can still reach initData between
        // view teardown and fragment destruction.
        EventBus.getDefault().unregister(this);
    }
}
