/*
 * Stands in for an LF (Lefu) Bluetooth body-fat scale: it advertises its weighings over Bluetooth
 * LE the way the scale SDK's stand-in (com.peng.ppscalelibrary.BleManager.Manager.BleManager)
 * reads them, in manufacturer-specific data under company id 0xFFFF (flags with bit 0 = locked,
 * the weighing's number, weight in 10 g, impedance in ohm), with its name as the advertised name.
 * An advertisement reaches the scans running at that moment whose filters match it, as with
 * Robolectric's Bluetooth LE scanner nothing else would deliver it.
 */
package com.pelmenex.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class LfScale {
    private static final int COMPANY_ID = 0xFFFF;

    private final String name;
    private final String mac;
    private int weighings;

    /** mac in upper case, e.g. "C8:B2:1E:00:00:01". */
    public LfScale(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** Someone stands on the scale and steps off before it settles: only unlocked readings. */
    public void stepOn(double kg) {
        weighings++;
        settle(kg);
    }

    /** A full weighing: the reading settles on kg, then locks with the impedance measured. */
    public void weigh(double kg, int impedance) {
        weighings++;
        settle(kg);
        advertise(true, kg, impedance);
        // The scale keeps showing a locked weighing for a while.
        advertise(true, kg, impedance);
    }

    private void settle(double kg) {
        for (double share : new double[]{0.4, 0.8, 0.97, 1}) {
            advertise(false, kg * share, 0);
        }
    }

    private void advertise(boolean locked, double kg, int impedance) {
        int weight = (int) Math.round(kg * 100);
        byte[] data = {(byte) (locked ? 1 : 0), (byte) weighings, (byte) (weight >> 8), (byte) weight,
                (byte) (impedance >> 8), (byte) impedance};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(2);
        bytes.write(ScanRecord.DATA_TYPE_FLAGS);
        bytes.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        bytes.write(nameBytes.length + 1);
        bytes.write(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
        bytes.write(nameBytes, 0, nameBytes.length);
        bytes.write(data.length + 3);
        bytes.write(ScanRecord.DATA_TYPE_MANUFACTURER_SPECIFIC_DATA);
        bytes.write(COMPANY_ID & 0xFF);
        bytes.write(COMPANY_ID >> 8);
        bytes.write(data, 0, data.length);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(bytes.toByteArray()), -60,
                SystemClock.elapsedRealtimeNanos());
        if (adapter.getBluetoothLeScanner() == null) {
            return;
        }
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(scanner.getActiveScans())) {
            if (scan.scanCallback() == null || !scanner.getActiveScans().contains(scan)) {
                continue;
            }
            boolean matches = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                matches |= filter.matches(result);
            }
            if (matches) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }
}
