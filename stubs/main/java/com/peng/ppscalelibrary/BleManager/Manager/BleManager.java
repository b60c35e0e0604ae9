/*
 * Stands in for the Lefu "PP" body-fat scale SDK's manager (com.peng.ppscalelibrary, a vendor AAR
 * that no registry serves). It finds scales by their Bluetooth LE advertisements and reads the
 * weighing each advertisement carries, in manufacturer-specific data under company id 0xFFFF:
 *   byte 0     flags, bit 0 set = locked (the weight has settled and the impedance is measured)
 *   byte 1     the scale's weighing number (0-255), the same in every advertisement of one weighing
 *   bytes 2-3  weight in units of 10 g, big-endian
 *   bytes 4-5  impedance in ohm, big-endian (0 = not measured)
 * The advertised name is the scale's name. Unlocked readings are reported as progressData, the
 * first advertisement of a locked weighing as lockedData with the body composition worked out (by
 * the Holtek equations) for the search's user.
 */
package com.peng.ppscalelibrary.BleManager.Manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.holtek.libHTBodyfat.HTPeopleGeneral;
import com.peng.ppscalelibrary.BleManager.Interface.BleDataProtocoInterface;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;
import com.peng.ppscalelibrary.BleManager.Model.BleEnum;
import com.peng.ppscalelibrary.BleManager.Model.BleUserModel;
import com.peng.ppscalelibrary.BleManager.Model.LFPeopleGeneral;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleManager {

    /** The company id under which scales advertise their weighings. */
    public static final int COMPANY_ID = 0xFFFF;

    private static BleManager instance;

    private BleDataProtocoInterface callback;
    private BleUserModel user;
    private BluetoothLeScanner scanner;
    /** Scales reported by deviceInfo in this search. */
    private final Set<String> found = new HashSet<>();
    /** Per scale, the number of the last locked weighing reported. */
    private final Map<String, Integer> lastLocked = new HashMap<>();

    private BleManager() {
    }

    public static synchronized BleManager shareInstance(Context context) {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * Scans for scales: with isBind any scale, otherwise only the given ones. Nothing happens while
     * Bluetooth is off.
     */
    public void searchDevice(boolean isBind, List<BleDeviceModel> devices, BleUserModel user,
                             BleDataProtocoInterface callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        if (isBind) {
            filters.add(new ScanFilter.Builder().setManufacturerData(COMPANY_ID, new byte[0]).build());
        } else {
            for (BleDeviceModel device : devices) {
                filters.add(new ScanFilter.Builder().setDeviceAddress(device.getDeviceMac()).build());
            }
            if (filters.isEmpty()) {
                return;
            }
        }
        stopScan();
        this.callback = callback;
        this.user = user;
        found.clear();
        scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(filters, new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
    }

    /** Ends the search: no more reports reach its callback. */
    public void stopSearch() {
        stopScan();
        callback = null;
        user = null;
    }

    /** Stops scanning only. */
    public void onlyStopSearch() {
        stopScan();
    }

    /** Forgets the scales met so far, so their next weighings are reported anew. */
    public void disconnectDevice() {
        found.clear();
        lastLocked.clear();
    }

    private void stopScan() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            byte[] data = record == null ? null : record.getManufacturerSpecificData(COMPANY_ID);
            if (callback == null || data == null || data.length < 6) {
                return;
            }
            String mac = result.getDevice().getAddress();
            BleDeviceModel device = new BleDeviceModel(mac, record.getDeviceName());
            BleDataProtocoInterface target = callback;
            if (found.add(mac)) {
                target.deviceInfo(device);
            }
            boolean locked = (data[0] & 1) != 0;
            int number = data[1] & 0xFF;
            LFPeopleGeneral people = new LFPeopleGeneral();
            people.lfWeightKg = (((data[2] & 0xFF) << 8) | (data[3] & 0xFF)) / 100.0;
            if (!locked) {
                target.progressData(people);
                return;
            }
            Integer last = lastLocked.get(mac);
            if (last != null && last == number) {
                return;
            }
            lastLocked.put(mac, number);
            people.setImpedance(((data[4] & 0xFF) << 8) | (data[5] & 0xFF));
            composition(people);
            target.lockedData(people, device);
        }
    };

    /** The body composition of a locked weighing for the search's user. */
    private void composition(LFPeopleGeneral people) {
        if (user == null) {
            return;
        }
        people.lfHeightCm = user.height;
        HTPeopleGeneral ht = new HTPeopleGeneral(people.lfWeightKg, user.height,
                user.sex == BleEnum.BleSex.Male ? 1 : 0, user.age, people.getImpedance());
        ht.getBodyfatParameters();
        people.lfBMI = ht.htBMI;
        people.lfBMR = ht.htBMR;
        people.lfBodyfatPercentage = ht.htBodyfatPercentage;
        people.lfBoneKg = ht.htBoneKg;
        people.lfMuscleKg = ht.htMuscleKg;
        people.lfVFAL = ht.htVFAL;
        people.lfWaterPercentage = ht.htWaterPercentage;
    }
}
