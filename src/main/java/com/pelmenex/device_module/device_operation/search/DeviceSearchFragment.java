/*
 * Runs a time-limited Bluetooth LE scan while the page is resumed. Each result is filtered through
 * family() and the scan callback into the shared found list, which FoundAdapter renders. search()
 * starts the scan and posts the stop runnable on the main handler. stopSearch() cancels that
 * timer, ends the scan and restores the idle UI; the timer, onPause and bind() all call it. The
 * searching flag links the two, so repeated taps or resumes start only one scan at a time.
 */
package com.pelmenex.device_module.device_operation.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.databinding.DeviceModuleBleSearchItemLayoutBinding;
import com.pelmenex.device_module.databinding.DeviceModuleFragmentSearchBinding;
import com.pelmenex.lib_common.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The device search of the device tab: scans a while for watches (of any family, told apart by
 * the service they advertise) and earphones, lists them and binds the one tapped (its name,
 * address and family saved), connects it and shows its settings.
 */
public class DeviceSearchFragment extends BaseFragment {

    /**
     * Scan length in milliseconds, used as the postDelayed delay, so a scan ends 10 seconds after
     * it starts unless it is stopped sooner.
     */
    private static final long SEARCH_TIME = 10_000;
    /**
     * Request code handed to checkBluetooth before a scan may start.
     */
    private static final int REQUEST_BLUETOOTH = 10251;
    /** The families' services; the earphone's is last (family 5). */
    private static final UUID[] SERVICES = {Constants.ZeronerUUID.BAND_SERVICE_MAIN_UUID, Constants.MtkUUID.BAND_SERVICE_MAIN_UUID,
            Constants.ZGUUID.BAND_SERVICE_MAIN_UUID, Constants.ProtoBufUUID.BAND_SERVICE_MAIN_UUID,
            Constants.SportVoicePbUuid.BAND_SERVICE_MAIN_UUID};
    /**
     * Parallel to SERVICES: the family at index i belongs to the service at index i, so both
     * arrays must keep the same length and order. The earphone has no TYPE constant here, hence
     * the literal 5 that bind() tests for.
     */
    private static final int[] FAMILIES = {ZeronerBle.TYPE, MTKBle.TYPE, ZGBle.TYPE, ProtoBle.TYPE, 5};

    private DeviceModuleFragmentSearchBinding binding;
    /**
     * Shared by the scan callback, stopSearch, bind and the adapter; it holds at most one result
     * per device address, in the order first seen.
     */
    private final List<ScanResult> found = new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed stop runs on the UI thread, where it may touch the
     * binding.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks in stopSearch cancels exactly the runnable that
     * search posted.
     */
    private final Runnable stop = this::stopSearch;
    /**
     * True only between a startScan that did not throw and the next stopSearch.
     */
    private boolean searching;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Drops devices of no known family and devices without an advertised name, since the
            // rows and bind() read the name from the scan record.
            if (family(result) == 0 || result.getScanRecord() == null
                    || TextUtils.isEmpty(result.getScanRecord().getDeviceName())) {
                return;
            }
            // Linear search by address: repeated advertisements of a device already listed are
            // ignored, so its first result stays in the list.
            for (ScanResult known : found) {
                if (known.getDevice().getAddress().equals(result.getDevice().getAddress())) {
                    return;
                }
            }
            found.add(result);
            // Hides the empty-state view as soon as one device has been found.
            binding.searchNothing.setVisibility(View.GONE);
            binding.searchList.getAdapter().notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DeviceModuleFragmentSearchBinding.inflate(inflater, container, false);
        binding.searchList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchList.setAdapter(new FoundAdapter());
        // Both buttons call search(), which does nothing while a scan is running.
        binding.bleSearchAgain.setOnClickListener(v -> search());
        binding.btnBgSearch.setOnClickListener(v -> search());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh scan on every resume; onPause stops it, so the scan does not keep running
        // while the page is away.
        search();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSearch();
    }

    /** The family of a found device (1-4 watches, 5 the earphone), 0 for another device. */
    private static int family(ScanResult result) {
        // With no scan record or no advertised service list, the loop does not run and the result
        // is 0.
        List<ParcelUuid> uuids = result.getScanRecord() == null ? null : result.getScanRecord().getServiceUuids();
        // The first match in array order wins: a device advertising both the MTK and the ZG
        // service is taken as MTKBle.TYPE, at index 1.
        for (int i = 0; uuids != null && i < SERVICES.length; i++) {
            if (uuids.contains(new ParcelUuid(SERVICES[i]))) {
                return FAMILIES[i];
            }
        }
        return 0;
    }

    @SuppressLint("MissingPermission")
    private void search() {
        // Returns when a scan is already running or when checkBluetooth reports false; the UI is
        // left unchanged then.
        if (searching || !BluetoothOperation.checkBluetooth((Activity) mContext, REQUEST_BLUETOOTH)) {
            return;
        }
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // With no scanner available, the page stays as it was and no timer is posted.
        if (scanner == null) {
            return;
        }
        // Each search starts from an empty list, so no results from an earlier scan are kept.
        found.clear();
        binding.searchList.getAdapter().notifyDataSetChanged();
        binding.searchNothing.setVisibility(View.GONE);
        binding.searchAgainLayout.setVisibility(View.GONE);
        binding.searchWaringMsg.setText(R.string.device_module_searching);
        try {
            scanner.startScan(callback);
        } catch (SecurityException e) {
            // On a refused scan the flag stays false and no stop timer is posted, so the next tap
            // or resume tries again.
            binding.searchWaringMsg.setText(R.string.device_module_search_no_permission);
            return;
        }
        searching = true;
        handler.postDelayed(stop, SEARCH_TIME);
    }

    @SuppressLint("MissingPermission")
    private void stopSearch() {
        // Removed before the flag check, so a pending timer is cancelled even when no scan is
        // running.
        handler.removeCallbacks(stop);
        // Makes repeated calls from the timer, onPause and bind harmless: only the first call
        // after a scan touches the scanner and the UI.
        if (!searching) {
            return;
        }
        searching = false;
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        try {
            if (scanner != null) {
                scanner.stopScan(callback);
            }
        } catch (SecurityException ignored) {
            // The scan was refused when it started.
        }
        binding.searchWaringMsg.setText("");
        binding.searchAgainLayout.setVisibility(View.VISIBLE);
        // The empty-state view shows only when the finished scan found nothing.
        binding.searchNothing.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Binds the device (a watch, or the earphone), connects it and shows its settings. */
    private void bind(ScanResult result) {
        // Ends the scan and its timer before the saved binding changes and the reconnect starts.
        stopSearch();
        // The scan record and name are present here, because the callback adds only results that
        // have a non-empty name.
        String name = result.getScanRecord().getDeviceName();
        String address = result.getDevice().getAddress();
        int family = family(result);
        // The earphone is saved under its own keys and leaves any watch binding alone. Any other
        // family replaces the bound watch and stores the family as the SDK type.
        if (family == 5) {
            PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_EARPHONE_NAME, name);
            PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_EARPHONE_ADDRESS, address);
        } else {
            BluetoothOperation.unbindDevice();
            PrefUtil.save(ContextUtil.app, ContextUtil.KEY_DEVICE_NAME, name);
            PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_DEVICE_ADDRESS, address);
            PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_SDK_TYPE, family);
        }
        // Runs after the pick is stored, then switches the device page to the settings.
        BluetoothOperation.reConnect(ContextUtil.app, "DeviceSearchFragment");
        EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Setting"));
    }

    private class FoundAdapter extends RecyclerView.Adapter<FoundAdapter.Row> {

        class Row extends RecyclerView.ViewHolder {
            final DeviceModuleBleSearchItemLayoutBinding row;

            Row(DeviceModuleBleSearchItemLayoutBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DeviceModuleBleSearchItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            ScanResult result = found.get(position);
            holder.row.deviceTv.setText(result.getScanRecord().getDeviceName());
            holder.row.subTitle.setText(result.getDevice().getAddress());
            // Each row captures the result it was last bound to, so a tap binds the device that
            // row shows.
            holder.row.itemRl.setOnClickListener(v -> bind(result));
        }

        @Override
        public int getItemCount() {
            // The list size drives the rows, so every change to found needs a notify call, as in
            // the callback and in search().
            return found.size();
        }
    }
}
