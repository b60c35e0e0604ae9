package com.pelmenex.ble_module.proto.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.pelmenex.ble_module.pelmenex.bean.WristBand;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.lib_common.log.L;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * What every GATT link of the app has: the device it links to, its state, its open GATT
 * connections by address and the characteristics found on it. The earphone and the watch families
 * (see {@link WatchBle}) build on it.
 */
public abstract class ProtoAbsBle {

    /** How long a scan started by {@link #startScan(boolean)} runs. */
    private static final long SCAN_TIME = 10_000;

    protected WristBand mWristBand;
    /**
     * Volatile, as GATT callbacks and callers run on different threads and read these without a
     * lock.
     */
    protected volatile boolean mIsConnecting;
    protected volatile boolean mIsConnected;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected BluetoothAdapter mBtAdapter;
    /**
     * At most one GATT per address; WatchBle.connect closes an older one for the same address
     * first.
     */
    protected HashMap<String, BluetoothGatt> mBluetoothGatts = new HashMap<>();
    protected List<BluetoothGattCharacteristic> characteristics;
    protected final Object mLock = new Object();

    /** What a scan finds is not used: the links connect to known addresses. */
    private final BluetoothAdapter.LeScanCallback mScanCallback = (device, rssi, scanRecord) -> {
    };
    /**
     * One Runnable object, so removeCallbacks finds the pending stop.
     */
    private final Runnable mStopScan = this::stopScan;

    protected ProtoAbsBle(BleNewService service) {
        // Null on a device without Bluetooth; startScan and stopScan check for it.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isConnecting() {
        return mIsConnecting;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public abstract void setNeedReconnect(boolean needReconnect);

    public abstract boolean connect(WristBand band);

    public abstract boolean discoverServices(String address);

    public abstract void disconnect(String address, boolean needClose);

    public abstract void unbindDevice();

    /**
     * Scans for devices for a while, which wakes the phone's Bluetooth stack up before a
     * reconnect (some phones need it). No link reports what is found yet, whatever report says.
     */
    @SuppressWarnings("deprecation")
    public void startScan(boolean report) {
        if (mBtAdapter == null || !mBtAdapter.isEnabled()) {
            return;
        }
        // A new scan moves the pending stop rather than adding a second one.
        mHandler.removeCallbacks(mStopScan);
        try {
            // Without scan permission Android throws SecurityException; the scan is then skipped
            // and no stop is posted.
            mBtAdapter.startLeScan(mScanCallback);
        } catch (SecurityException e) {
            L.file("scan refused: " + e, 4);
            return;
        }
        mHandler.postDelayed(mStopScan, SCAN_TIME);
    }

    @SuppressWarnings("deprecation")
    public void stopScan() {
        // A stop by hand leaves no pending stop behind.
        mHandler.removeCallbacks(mStopScan);
        if (mBtAdapter == null) {
            return;
        }
        try {
            mBtAdapter.stopLeScan(mScanCallback);
        } catch (SecurityException e) {
            L.file("stop scan refused: " + e, 4);
        }
    }

    /** The characteristic with this UUID among those found on the linked device, or null. */
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Null until the device's services were discovered.
        if (characteristics == null) {
            return null;
        }
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (characteristic.getUuid().equals(uuid)) {
                return characteristic;
            }
        }
        return null;
    }

    /**
     * Drops the phone's cached services of the device (the hidden BluetoothGatt.refresh), so the
     * next connection discovers them anew.
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // Looked up by reflection because refresh is hidden from the public API; any failure,
            // a missing method included, gives false.
            Method refresh = gatt.getClass().getMethod("refresh");
            // Unboxed: a null result would throw, and is caught as false.
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            return false;
        }
    }
}
