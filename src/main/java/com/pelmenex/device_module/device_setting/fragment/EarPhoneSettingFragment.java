/*
 * Shows the settings screen for the bound earphone: its saved name, connection state, battery
 * level and firmware version, with buttons to reconnect, unbind and check for a firmware update.
 * Connection state is read from BluetoothOperation on resume, when the fragment is unhidden and
 * through the local-broadcast DeviceReceiver. Device info arrives as EarPhoneEvent on the
 * EventBus, is cached in earPhoneEvent and redrawn by initData. Firmware checks go to the
 * presenter, which answers through upDateFirmwareUi, and toGoto decides whether a positive answer
 * opens the upgrade screen. Timed steps run on mHandler or the root view: a 2 s scan delay, a 500
 * ms connect delay, and timeouts that hide the loading overlay and the unbind dialog.
 */
package com.pelmenex.device_module.device_setting.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.pelmenex.ble_module.pelmenex.bean.WristBand;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.earphone.task.EarphoneBackgroundThreadManager;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.data_link.eventbus.OnkeyDown;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.UI;
import com.pelmenex.device_module.common.view.LSettingItem;
import com.pelmenex.device_module.common.view.dialog.PreDialog;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.device_module.device_setting.configure.EarPhoneOperation;
import com.pelmenex.device_module.device_setting.view.dialog.TipDialogRemind;
import com.pelmenex.lib_common.base.BaseFragment;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.lib_common.toast.CustomToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarPhoneSettingFragment extends BaseFragment
        implements LSettingItem.OnLSettingItemClick, View.OnClickListener,
        SettingEarphoneContract.View {
    private LSettingItem autoFirmwareUpgrade;
    private View view;
    private TextView connectStateTv;
    private TextView bandNameTv;
    private ImageView batteryIv, earphoneIv;
    private TextView batteryPercent;
    private DeviceReceiver receiver;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the scan delay and both
     * dialog timeouts run on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    private TipDialogRemind tipDialog;
    private PreDialog unbindDialog;
    private boolean toGoto;
    /**
     * One hour in milliseconds (1000 × 60 × 60 = 3,600,000), the shortest gap between two
     * automatic firmware checks in onDeviceInfoEvent.
     */
    private static final int TIMEOUT = 1000 * 60 * 60;
    /**
     * Starts at 0, so the first device-info event always passes the one-hour test and triggers a
     * check.
     */
    private long lastTimeMills = 0;
    /**
     * Posted by connectDevice once the scan delay has passed; it asks BluetoothOperation to
     * reconnect, passing this fragment's name as a tag, and then sets its need-reconnect flag.
     */
    private Runnable connectDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            WristBand wristBand = new WristBand(PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE"), PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE"));
            wristBand.setSdkType(4);
            BluetoothOperation.reConnect(ContextUtil.app, "EarPhoneSettingFragment");
            BluetoothOperation.setNeedReconnect(true);
        }
    };

    /**
     * Posted 5 s after the unbind dialog is shown. It closes the dialog, disconnects the earphone,
     * then moves the device page to settings if BluetoothOperation still reports a connection or a
     * binding, or to the check list otherwise, and finally tells the top bar that the device was
     * unbound.
     */
    Runnable unbindDialogDismiss = new Runnable() {
        @Override
        public void run() {
            if (unbindDialog != null)
                unbindDialog.dismiss();
            BluetoothOperation.disconnectEarPhone(false);
            if (BluetoothOperation.isConnected() || BluetoothOperation.isBind()) {
                EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Setting"));
            } else {
                EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Check_List"));
            }
            EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Top_Unbind_Device"));
        }
    };
    /**
     * Posted 90 s after showDialog(true), so the connecting overlay and its looping animation are
     * removed even if no connection result ever arrives.
     */
    Runnable preDialogDismiss = new Runnable() {
        @Override
        public void run() {
            constraintLayout.setVisibility(View.GONE);
            if (animView != null)
                animView.cancelAnimation();
        }
    };
    private ConstraintLayout constraintLayout;
    LottieAnimationView animView;
    /**
     * Follows onHiddenChanged; onkeyDown ignores key events while this is true.
     */
    private boolean isHiddren;
    private TextView toast_msg;
    private LinearLayout containerLayout;
    private TextView braceletUnbind_1;
    private TextView braceletReconnect;
    private ConstraintLayout errorFailTip;
    private TextView braceletUnbind;
    /**
     * Last device-info event with tag 1. It stays null until one arrives, and while it is null
     * initDeviceInfo leaves the battery and version views untouched.
     */
    private EarPhoneEvent earPhoneEvent;

    public EarPhoneSettingFragment() {
    }

    /**
     * The presenter's constructor calls setPresenter, which is empty here, so this field is the
     * only reference the fragment keeps to it.
     */
    private SettingEarphoneContract.Presenter mPresenter = new SettingAirphonePresenter(this);

    @Override
    public void setPresenter(SettingEarphoneContract.Presenter mPresenter) {
    }


    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static EarPhoneSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        EarPhoneSettingFragment fragment = new EarPhoneSettingFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and unregistered in onDestroy, so it keeps listening
        // after onStop, unlike the EventBus subscription.
        receiver = new DeviceReceiver();
        mPresenter.subscribe();
        LocalBroadcastManager.getInstance(ContextUtil.app).registerReceiver(receiver, BaseActionUtils.getIntentFilter());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.device_module_fragment_earphone_setting, container, false);
        initView(view);
        // initData has to run after initView because it writes into the views that initView looks
        // up.
        initData();
        EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Top_Switch_To_Earphone"));
        return view;
    }


    /**
     * When the earphone is already connected, the protobuf flag is saved, a hardware-features
     * request is queued for writing to it and the overlay is hidden; otherwise the disconnected
     * layout is shown and a reconnect is started.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BluetoothOperation.isEarPhoneConnected()) {
            PrefUtil.save(ContextUtil.app, "PROTOBUF_EARPHONE", 1);
            byte[] hardwareFeaturesByVoice = ProtoBufSendBluetoothCmdImpl.getInstance().getHardwareFeaturesByVoice();
            EarphoneBackgroundThreadManager.getInstance().addWriteData(ContextUtil.app,
                    hardwareFeaturesByVoice);
            showDialog(false);
        } else {
            connectViewSwitch();
            connectEarphone();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHiddren = hidden;
        // Only the change to visible matters, and a reconnect is attempted only when the earphone
        // is not already connected.
        if (!hidden) {
            if (!BluetoothOperation.isEarPhoneConnected()) {
                connectViewSwitch();
                connectEarphone();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; an event posted while the fragment
        // is stopped is missed, but the last one stays cached in earPhoneEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
        LocalBroadcastManager.getInstance(ContextUtil.app).unregisterReceiver(receiver);
    }

    private void initView(View view) {
        autoFirmwareUpgrade = view.findViewById(R.id.auto_firmware_upgrade);
        braceletUnbind = view.findViewById(R.id.bracelet_unbind);
        batteryPercent = view.findViewById(R.id.battery_percent);
        batteryIv = view.findViewById(R.id.battery_iv);
        earphoneIv = view.findViewById(R.id.bracel_iv);
        bandNameTv = view.findViewById(R.id.band_name_tv);
        connectStateTv = view.findViewById(R.id.connect_state_tv);
        constraintLayout = view.findViewById(R.id.dialog_show);
        animView = view.findViewById(R.id.pre_loading);
        toast_msg = view.findViewById(R.id.toast_msg);
        containerLayout = view.findViewById(R.id.container_layout);
        braceletUnbind_1 = view.findViewById(R.id.bracelet_unbind_1);
        braceletReconnect = view.findViewById(R.id.bracelet_reconnect);
        errorFailTip = view.findViewById(R.id.connect_fail_bracelet);

        braceletUnbind_1.setOnClickListener(this);
        braceletReconnect.setOnClickListener(this);

        earphoneIv.setImageResource(R.mipmap.earphone_head_3x);
        // The update mark starts cleared; upDateFirmwareUi sets it when the server answers with
        // retCode 0.
        autoFirmwareUpgrade.setFirmwareTag(false);
        // The loading animation is loaded from assets asynchronously and set to loop forever, so
        // showDialog can play it whenever the overlay appears.
        LottieComposition.Factory.fromAssetFileName(mContext, "loading.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                animView.setComposition(composition);
                animView.setImageAssetsFolder("airbnb_loading/");
                animView.setRepeatMode(LottieDrawable.INFINITE);
                animView.loop(true);
            }
        });

        autoFirmwareUpgrade.setmOnLSettingItemClick(this);
        braceletUnbind.setOnClickListener(this);

    }

    private void initData() {
        showBraceletStatue();
        initDeviceInfo(earPhoneEvent);
    }

    /**
     * The name always comes from preferences rather than from the event, so it appears even before
     * any device info has arrived.
     */
    private void showBraceletStatue() {
        String bandName = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE");
        bandNameTv.setText(bandName);
        if (BluetoothOperation.isEarPhoneConnected()) {
            connectStateTv.setText(R.string.device_module_ble_connect_statue_1);
        } else {
            connectStateTv.setText(R.string.device_module_ble_connect_statue_2);
        }
    }

    /**
     * Maps the battery level onto six icons. For example, 35 falls in [20, 40) and shows battery40
     * with the text "35%", while 100 shows battery100. A value below 0 or above 100 matches no
     * branch and keeps the previous icon, but the text is still updated.
     */
    private void initDeviceInfo(EarPhoneEvent event) {
        if (event == null)
            return;
        int battery = event.getBattery();
        batteryPercent.setText(battery + "%");
        if (battery == 0) {
            batteryIv.setImageResource(R.mipmap.battery0);
        } else if (battery > 0 && battery < 20) {
            batteryIv.setImageResource(R.mipmap.battery20);
        } else if (battery >= 20 && battery < 40) {
            batteryIv.setImageResource(R.mipmap.battery40);
        } else if (battery >= 40 && battery < 60) {
            batteryIv.setImageResource(R.mipmap.battery60);
        } else if (battery >= 60 && battery < 80) {
            batteryIv.setImageResource(R.mipmap.battery80);
        } else if (battery >= 80 && battery <= 100) {
            batteryIv.setImageResource(R.mipmap.battery100);
        }
        batteryIv.setVisibility(View.VISIBLE);
        batteryPercent.setVisibility(View.VISIBLE);
        autoFirmwareUpgrade.setRightText(event.getVersion());
    }

    /**
     * Only events whose tag is 1 are handled. The event is cached and the screen redrawn, then at
     * most one firmware check runs per hour: with lastTimeMills at 0 the first event checks, and a
     * second event 10 minutes later (600,000 < 3,600,000 ms) is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(EarPhoneEvent earPhoneEvent) {
        if (earPhoneEvent.getTag() == 1) {
            this.earPhoneEvent = earPhoneEvent;
            initData();
            if (System.currentTimeMillis() - lastTimeMills > TIMEOUT){
                // An automatic check clears toGoto, so finding an update only marks the row and
                // does not open the upgrade screen.
                toGoto = false;
                lastTimeMills = System.currentTimeMillis();
                mPresenter.checkFirmwareVersion();
            }
        }
    }

    /**
     * A tap on the firmware row shows the progress dialog and sets toGoto, so a positive server
     * answer goes straight to FirmwareUpgradeActivity.
     */
    @Override
    public void click(int position, boolean isChecked) {
        showFirewareDialog(true);
        toGoto = true;
        mPresenter.checkFirmwareVersion();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both unbind buttons, the one in the connected layout and the one in the disconnected
        // layout, open the same confirmation dialog.
        if (id == R.id.bracelet_unbind || id == R.id.bracelet_unbind_1) {
            showTipDialog();
        } else if (id == R.id.bracelet_reconnect) {
            connectEarphone();
        }
    }

    /**
     * Called by the presenter from its network callback. The progress dialog is hidden first.
     * retCode 0 means the server sent firmware details; every other code, including the -1 sent on
     * a network failure, clears the mark and shows the last-version toast.
     */
    @Override
    public void upDateFirmwareUi(String str, int open, int retCode) {
        showFirewareDialog(false);
        if (retCode == 0) {
            autoFirmwareUpgrade.setFirmwareTag(true);
            if (toGoto) {
                UI.startActivity((Activity) mContext, FirmwareUpgradeActivity.class);
            }
        } else {
            autoFirmwareUpgrade.setFirmwareTag(false);
            CustomToast.makeText((Activity) mContext, getString(R.string.device_module_setting_last_version));
        }
    }

    /**
     * onBluetoothInit hides the overlay and redraws the layout; connectStatue redraws only when
     * the connection is lost.
     */
    private class DeviceReceiver extends BluetoothCallbackReceiver {
        @Override
        public void onBluetoothInit() {
            super.onBluetoothInit();
            showDialog(false);
            connectViewSwitch();
        }

        @Override
        public void connectStatue(boolean connect) {
            super.connectStatue(connect);
            if (!connect) {
                viewConnectStatue();
            }
        }
    }

    /**
     * A reconnect needs both the saved earphone name and its MAC; if either one is empty, a toast
     * asks the user to unbind and connect again. With Bluetooth on, the overlay is shown, a scan
     * is started and connectDevice runs 2 s later; with Bluetooth off, checkBluetooth is called
     * instead.
     */
    private void connectEarphone() {
        String mac = PrefUtil.getString(mContext, "com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE");
        String name = PrefUtil.getString(mContext, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mac)) {
            CustomToast.makeText(((Activity) mContext), getString(R.string.device_module_unbind_and_connect));
            return;
        }
        if (BluetoothOperation.isEnabledBluetooth()) {
            showDialog(true);
            BluetoothOperation.startScan(mContext);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectDevice();
                }
            }, 2000);
        } else {
            BluetoothOperation.checkBluetooth(((Activity) mContext), 887);
        }
    }

    /**
     * Any pending connect is removed before a new one is posted, so several calls close together
     * give a single attempt 500 ms after the last call; from connectEarphone the total delay is
     * 2000 + 500 = 2.5 s.
     */
    private void connectDevice() {
        view.removeCallbacks(connectDeviceRunnable);
        view.postDelayed(connectDeviceRunnable, 500);
    }

    public void showTipDialog() {
        // The dialog and its callback are created only once and then reused; its texts are set
        // again after each show.
        if (tipDialog == null) {
            tipDialog = new TipDialogRemind(mContext, false);
            tipDialog.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
                @Override
                public void onOk() {
                    EarPhoneOperation.unBindEarphone();
                    tipDialog.dismiss();
                    if (BluetoothOperation.isEarPhoneConnected())
                        showUnbindDialog(true);
                    if (BluetoothOperation.isConnected() || BluetoothOperation.isBind()) {
                        EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Setting"));
                    } else {
                        EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Check_List"));
                    }
                    EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Top_Unbind_Device"));

                }

                @Override
                public void onCancel() {
                    tipDialog.dismiss();
                }
            });
        }
        tipDialog.show();
        tipDialog.setTitleMsg("");
        tipDialog.setContentMsg(getString(R.string.device_module_scale_wifi_data_belong_to_unbind));
        tipDialog.setBt_okText(getString(R.string.device_module_common_cormfir_yes));

        tipDialog.setBt_cancel(getString(R.string.device_module_device_setting_unbind_no));
    }

    /**
     * unbindDialog is the same PreDialog that showFirewareDialog uses. A hide request made before
     * the dialog exists does nothing, and each show posts unbindDialogDismiss again to run 5 s
     * later.
     */
    private void showUnbindDialog(boolean show) {
        if (unbindDialog == null) {
            if (!show) {
                return;
            }
            unbindDialog = new PreDialog(mContext);
            unbindDialog.show();
            unbindDialog.setMessage(getString(R.string.device_module_unbinding));
            mHandler.postDelayed(unbindDialogDismiss, 5 * 1000);// 5s后dismiss控件
        } else {
            if (!show)
                unbindDialog.dismiss();
            else {
                unbindDialog.show();
                unbindDialog.setMessage(getString(R.string.device_module_unbinding));
                mHandler.postDelayed(unbindDialogDismiss, 5 * 1000);// 5s后dismiss控件
            }
        }
    }

    /**
     * Uses the same PreDialog field as showUnbindDialog, so hiding the firmware progress also
     * hides an open unbind dialog, and the reverse holds too.
     */
    private void showFirewareDialog(boolean show) {
        if (unbindDialog == null) {
            if (!show) {
                return;
            }
            unbindDialog = new PreDialog(mContext);
            unbindDialog.show();
        } else {
            if (!show)
                unbindDialog.dismiss();
            else
                unbindDialog.show();
        }
    }

    private void viewConnectStatue(){
        connectViewSwitch();
    }

    private void showDialog(boolean show) {
        // Nothing happens unless UserConfig reports tab 1. With Bluetooth off, the overlay is only
        // hidden, never shown. An exception from that check is printed and the normal show or hide
        // still runs.
        if (UserConfig.getInstance().getTab() != 1)return;
        try {
            if (!BluetoothOperation.isEnabledBluetooth()) {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    constraintLayout.setVisibility(View.GONE);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!show) {
            constraintLayout.setVisibility(View.GONE);
            if (animView != null)
                animView.cancelAnimation();
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            animView.playAnimation();
            toast_msg.setText(getString(R.string.device_module_connecting));
            mHandler.postDelayed(preDialogDismiss, 90 * 1000);// 90s后dismiss控件
        }
    }

    /**
     * The connected state shows the settings container and hides the reconnect controls and the
     * failure tip. The disconnected state does the opposite and also hides the battery views. Only
     * the connected branch saves the protobuf flag.
     */
    private void connectViewSwitch() {
        if (BluetoothOperation.isEarPhoneConnected()) {
            containerLayout.setVisibility(View.VISIBLE);
            braceletUnbind_1.setVisibility(View.GONE);
            braceletReconnect.setVisibility(View.GONE);
            errorFailTip.setVisibility(View.GONE);

            connectStateTv.setText(R.string.device_module_ble_connect_statue_1);
            batteryIv.setVisibility(View.VISIBLE);
            batteryPercent.setVisibility(View.VISIBLE);
            PrefUtil.save(ContextUtil.app, "PROTOBUF_EARPHONE", 1);

        } else {
            containerLayout.setVisibility(View.GONE);
            braceletUnbind_1.setVisibility(View.VISIBLE);
            braceletReconnect.setVisibility(View.VISIBLE);
            errorFailTip.setVisibility(View.VISIBLE);

            connectStateTv.setText(R.string.device_module_ble_connect_statue_2);
            batteryIv.setVisibility(View.GONE);
            batteryPercent.setVisibility(View.GONE);

        }
    }

    /**
     * A key event hides the connecting overlay while this fragment is visible; while it is hidden
     * the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onkeyDown(OnkeyDown onkeyDown) {
        if (isHiddren)
            return;
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            constraintLayout.setVisibility(View.GONE);
        }
    }
}
