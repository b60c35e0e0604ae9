/*
 * Scans for a Bluetooth scale and shows a searching dialog while it runs. The scan starts at once
 * if BluetoothOperation.checkBluetooth passes, and otherwise once the request result for ReqCode
 * comes back. Each search registers LFBleReceiver and posts a 45-second timeout. If the timeout
 * fires first, the scan stops and a "nothing found" panel with a retry button is shown. A
 * connection saves the scale for the current user, and a weighing of type 0 posts EventBus events
 * and closes the activity.
 */
package com.pelmenex.device_module.device_operation.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.view.dialog.SearchingDialog;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

import org.greenrobot.eventbus.EventBus;

public class HealthScaleConnectActivity extends DeviceModuleBaseActivity {

    /**
     * Passed to checkBluetooth and matched in onActivityResult, where any result for this code
     * restarts the search, whatever resultCode is.
     */
    public static final int ReqCode = 12520;
    private SearchingDialog searchingDialog;
    private Button bleSearchAgain;
    private LinearLayout searchNothing;

    private long uid;

    private Handler handler;
    /**
     * Created with the activity, so the unregister calls in searchDevice and onDestroy always have
     * an instance to pass.
     */
    LFBleReceiver lfBleReceiver = new LFBleReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_fragment_lf_search);
        // Created on the main thread in onCreate, so the timeout runnable runs there and may touch
        // views.
        handler = new Handler();
        initView();
        initData();
    }

    private void initView() {
        searchingDialog = new SearchingDialog(this);
        bleSearchAgain = (Button) findViewById(R.id.ble_search_again);
        setLeftBackTo();
        setTitleText(getString(R.string.home_device));

        bleSearchAgain = (Button) findViewById(R.id.ble_search_again);
        searchNothing = (LinearLayout) findViewById(R.id.search_nothing);
        bleSearchAgain.setVisibility(View.INVISIBLE);
        bleSearchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearchView(true);
                searchDevice();
            }
        });
    }

    private void initData() {
        uid = ContextUtil.getLUID();
        // When the check returns false no search starts here; onActivityResult starts it once the
        // ReqCode request returns.
        if (BluetoothOperation.checkBluetooth(this, ReqCode)) {
            changeSearchView(true);
            searchDevice();
        }
    }

    /**
     * true gives the searching state: dialog shown, empty panel and retry button hidden; false
     * gives the reverse. The isDestroyed guard covers the timeout, which can still fire after the
     * activity has gone.
     */
    private void changeSearchView(boolean visible) {
        if (isDestroyed()) return;
        if (visible) {
            searchingDialog.show();
            searchNothing.setVisibility(View.INVISIBLE);
            bleSearchAgain.setVisibility(View.INVISIBLE);
        } else {
            searchingDialog.dismiss();
            searchNothing.setVisibility(View.VISIBLE);
            bleSearchAgain.setVisibility(View.VISIBLE);
        }
    }

    private void searchDevice() {
        // Any earlier registration is dropped first, so the receiver is registered once; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(ContextUtil.app).unregisterReceiver(lfBleReceiver);
        LocalBroadcastManager.getInstance(ContextUtil.app).registerReceiver(lfBleReceiver, BaseActionUtils.getLFIntentFilter());
        // The timeout fires 45 * 1000 = 45000 ms after this call unless the activity has finished
        // first.
        handler.postDelayed(mTimeoutRunnable, 45 * 1000);
        LFBle.getInstance(this).searchDevice(3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scan is stopped whenever the activity leaves the foreground, while the posted
        // timeout stays queued.
        LFBle.getInstance().stopSearchDevice(false);
    }

    @Override
    protected void onDestroy() {
        if (lfBleReceiver != null) {
            LocalBroadcastManager.getInstance(ContextUtil.app).unregisterReceiver(lfBleReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReqCode) {
            changeSearchView(true);
            searchDevice();
        }
    }

    /**
     * Ends a search that found nothing and switches to the empty state, so the retry button can
     * start another search.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LFBle.getInstance().setIsInfinite(false);
            LFBle.getInstance().stopSearchDevice(true);
            changeSearchView(false);
        }
    };

    private class LFBleReceiver extends LFBluetoothCallbackReceiver {
        @Override
        protected void connectStatue(boolean connected, BleDeviceModel device) {
            super.connectStatue(connected, device);
            // The scale that answered is bound, and its page shown with its first weighing.
            if (connected && device != null) LFScaleManager.getInstance().saveLFTb(ContextUtil.getLUID(), device.getDeviceName(), device.getDeviceMac());
        }


        @Override
        protected void onWeightData(LFWeightData data) {
            // Only weighings of type 0 lead on; other types are ignored and the activity stays
            // open. Both events are posted before finish(), so their subscribers get them as this
            // screen closes.
            if (data.getWeightType() == 0) {
                DevicePageSwitch dps = new DevicePageSwitch("DevicePageSwitch.Device_Setting");
                dps.setSwitchType(1);
                EventBus.getDefault().post(dps);
                EventBus.getDefault().post(new HealthDataEventBus(4));
                finish();
            }
        }

    }
}
