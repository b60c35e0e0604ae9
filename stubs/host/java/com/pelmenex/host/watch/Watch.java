/*
 * Stands in for the user's watch (a Bluetooth LE device) of any of the four SDK families the app
 * speaks to (IV, MTK, ZG, ProtoBuf). It keeps what a watch keeps (model, firmware version, serial
 * number, touch-panel code, battery, clock, settings, sensors turned on, stored health records
 * and, on MTK watches, RRI and SpO2 samples by sequence number) as a test or the start gives it,
 * plays the watch's side of the GATT link under Robolectric's Bluetooth shadows (with WatchGatt)
 * and answers what the app writes in the watch's own frames: device information, clock, settings,
 * real-time sensors, the sync of its records, sample ranges; and it sends its keys. It takes a dial
 * as it takes a firmware image: its images in packets, checked at their end (size, CRC, the
 * header of their end offsets), then the dial's layout bin (a ProtoBuf watch's must be a
 * CustomDialConf; an MTK watch takes two), and shows it as its current dial. Frames are sent in
 * 20-byte notifications.
 */
package com.pelmenex.host.watch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.proto.base.CustomDial;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class Watch implements GattDevice {

    /** The SDK families. */
    public static final int IV = 1, MTK = 2, ZG = 3, PROTOBUF = 4;

    /** The watch's messages. */
    public static final int DEVICE_INFO = 0x01, TIME = 0x02, SETTING = 0x03, RT_SENSOR = 0x04, SYNC = 0x05,
            KEY = 0x06, SEDENTARY = 0x07, WEATHER = 0x08, DIAL = 0x0B, DIAL_END = 0x0C, CUSTOM_DIAL = 0x0D,
            CUSTOM_DIAL_ID = 0x0E;
    /** Its records: a time (seconds), then values (2 bytes each, signed). */
    public static final int STEPS = 0x10, SLEEP = 0x11, HEART = 0x12, SPO2 = 0x13, TEMPERATURE = 0x14, BP = 0x15,
            RRI = 0x16, ECG = 0x17, FATIGUE = 0x18, RT_ECG = 0x19, SPORT = 0x1A, PPG = 0x1B, MOOD = 0x1C, RT_BP = 0x1D,
            GPS = 0x1E, RT_HEART = 0x1F, SPORT_61 = 0x61, SPORT_80 = 0x80;
    /** An MTK watch's RRI and SpO2 samples, fetched by sequence-number range. */
    public static final int MTK_RRI = 0x6a, MTK_SPO2 = 0x6c;
    public static final int ECG_SENSOR = 256, HEART_SENSOR = 2;
    /** The blood-pressure sensors: of the BP models (H1, HB1, SKGR6), of the others. */
    public static final int BP_SENSOR = 64, PPG_BP_SENSOR = 32;

    private static final int CHUNK = 20;

    public final int family;
    public final String name;
    public final String address;
    public String model = "W1";
    public String version = "1.0.0";
    public String sn = "SN0001";
    /** The touch-panel package code; empty for a watch without one. */
    public String ctp = "";
    public int battery = 90;
    /** The clock the app last set (seconds). */
    public long clock;
    /** Settings by key, as the app wrote them. */
    public final Map<Integer, Integer> settings = new HashMap<>();
    public final Set<Integer> sensors = new HashSet<>();
    /** IV sedentary windows: type, device, start hour, end hour, interval, lowest heart rate. */
    public final List<int[]> sedentary = new ArrayList<>();
    /** The weather the app last sent: temperature (C), weather type, PM2.5; null before any. */
    public int[] weather;
    /**
     * What a blood-pressure measurement ends on: systolic, diastolic, heart rate and SpO2 (both
     * times ten); null: it measures nothing.
     */
    public int[] bloodPressure = {118, 76, 720, 970};
    /** The heart rate its heart sensor measures, a value a second while it is on. */
    public int heartRate = 120;
    /** What the ECG sensor streams once on: lead-1 and lead-2 samples in turn, 250 a second each. */
    public int[] ecg = new int[0];
    private int ecgStreams;
    /** The index of the dial it shows (-1: its own), its images and its layout bins. */
    public int dial = -1;
    public byte[] dialImages;
    public final List<byte[]> dialBins = new ArrayList<>();
    private final ByteArrayOutputStream dialTaking = new ByteArrayOutputStream();
    private byte[] dialTaken;

    private final List<int[]> records = new ArrayList<>();
    private final Map<Integer, TreeMap<Integer, int[]>> samples = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int dropAfter = -1;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;

    public Watch(int family, String name, String address) {
        this.family = family;
        this.name = name;
        this.address = address.toUpperCase();
    }

    /** Stores a record: its type (STEPS, HEART, ...), time (seconds) and values. */
    public Watch record(int type, long time, int... values) {
        int[] record = new int[values.length + 2];
        record[0] = type;
        record[1] = (int) time;
        System.arraycopy(values, 0, record, 2, values.length);
        records.add(record);
        return this;
    }

    /** Stores an MTK sample (MTK_RRI: intervals; MTK_SPO2: the level) under its sequence number. */
    public Watch sample(int kind, int seq, long time, int... values) {
        int[] sample = new int[values.length + 2];
        sample[0] = (int) time;
        sample[1] = seq;
        System.arraycopy(values, 0, sample, 2, values.length);
        samples.computeIfAbsent(kind, k -> new TreeMap<>()).put(seq, sample);
        return this;
    }

    /** The next sync loses the link after this many records. */
    public void dropLinkAfter(int count) {
        dropAfter = count;
    }

    public boolean isLinked() {
        return gatt != null;
    }

    /**
     * Binds the watch to the app as the app's device search does (it saves the watch's name,
     * address and family), with Bluetooth on and its permissions granted, and runs the
     * BleNewService the app started, as the system would. The links of an earlier test's app are
     * dropped first.
     */
    public void bind(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        for (WatchBle ble : new WatchBle[]{ZeronerBle.getInstance(), MTKBle.getInstance(), ZGBle.getInstance(), ProtoBle.getInstance()}) {
            if (ble != null) {
                ble.unbindDevice();
            }
        }
        IN_RANGE.put(address, this);
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(this::attach);
        PrefUtil.save(app, ContextUtil.KEY_DEVICE_NAME, name);
        PrefUtil.save(app, BluetoothOperation.KEY_DEVICE_ADDRESS, address);
        PrefUtil.save(app, BluetoothOperation.KEY_SDK_TYPE, family);
        runStartedServices(app);
    }

    /**
     * The watch, switched on and not bound, advertises its name and its family's service to the
     * Bluetooth LE scans running (the app's device search); the app may then connect it.
     */
    public void advertise(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        IN_RANGE.put(address, this);
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(this::attach);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        UUID service = uuids()[0];
        record.write(17);
        record.write(0x07);
        for (long half : new long[]{service.getLeastSignificantBits(), service.getMostSignificantBits()}) {
            for (int i = 0; i < 8; i++) {
                record.write((int) (half >> (8 * i)));
            }
        }
        // The signal strength is always -50 dBm. Real scan results carry the strength measured for
        // each advertisement.
        ScanResult result = new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(record.toByteArray()),
                -50, SystemClock.elapsedRealtimeNanos());
        // Every active scan gets this result once, with CALLBACK_TYPE_ALL_MATCHES, whatever
        // filters and callback type the scan asked for. Android hands a result only to scans whose
        // filters match it, in the callback type each scan chose. A scan started after this call
        // never hears the watch.
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(adapter.getBluetoothLeScanner()).getActiveScans()) {
            if (scan.scanCallback() != null) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** Creates and starts the BleNewService the app asked the system for. */
    public static void runStartedServices(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (BleNewService.class.getName().equals(intent.getComponent().getClassName())) {
                // Each started intent builds a new service instance, and each one runs
                // onStartCommand with flags 0 and start ID 1. On Android, a second start of a
                // running service goes to the same instance, and each start gets a higher start
                // ID.
                Robolectric.buildService(BleNewService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Presses a key of the watch (camera, music, find phone, call; the family's key code). */
    public void pressKey(int code) {
        send(KEY, 0, payload(now(), code));
    }

    /** The link breaks (out of range): the app hears it lost the connection. */
    public void dropLink() {
        BluetoothGatt lost = gatt;
        if (lost != null) {
            // After what was sent before.
            post(() -> {
                gatt = null;
                callback(lost).onConnectionStateChange(lost, 8, BluetoothProfile.STATE_DISCONNECTED);
            });
        }
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static BluetoothGattCallback callback(BluetoothGatt gatt) {
        return ((ShadowBluetoothGatt) Shadow.extract(gatt)).getGattCallback();
    }

    private void attach(BluetoothGatt gatt) {
        this.gatt = gatt;
        UUID[] uuids = uuids();
        BluetoothGattService service = new BluetoothGattService(uuids[0], BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuids[1],
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(uuids[2], BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(Constants.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).addDiscoverableService(service);
        post(() -> callback(gatt).onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Service, write and notify characteristics. */
    private UUID[] uuids() {
        switch (family) {
            case IV:
                return new UUID[]{Constants.ZeronerUUID.BAND_SERVICE_MAIN_UUID, Constants.ZeronerUUID.BAND_CHARACT_WRITE_UUID,
                        Constants.ZeronerUUID.BAND_CHARACT_NOTIFY_UUID};
            case MTK:
                return new UUID[]{Constants.MtkUUID.BAND_SERVICE_MAIN_UUID, Constants.MtkUUID.BAND_CHARACT_WRITE_UUID,
                        Constants.MtkUUID.BAND_CHARACT_NOTIFY_UUID};
            case ZG:
                return new UUID[]{Constants.ZGUUID.BAND_SERVICE_MAIN_UUID, Constants.ZGUUID.BAND_CHARACT_WRITE_UUID,
                        Constants.ZGUUID.BAND_CHARACT_NOTIFY_UUID};
            default:
                return new UUID[]{Constants.ProtoBufUUID.BAND_SERVICE_MAIN_UUID, Constants.ProtoBufUUID.BAND_CHARACT_WRITE_UUID,
                        Constants.ProtoBufUUID.BAND_CHARACT_NOTIFY_UUID};
        }
    }

    @Override
    public void appDisconnected(BluetoothGatt closed) {
        if (gatt == closed) {
            gatt = null;
        }
    }

    // ---- the watch's frames ----

    /** The family's frame around a message. */
    private byte[] frame(int cmd, int ctrl, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = payload.length;
        switch (family) {
            case PROTOBUF:
                int crc = Util.crc16Modem(payload);
                out.write(new byte[]{'D', 'T', (byte) n, (byte) (n >> 8), (byte) crc, (byte) (crc >> 8), (byte) cmd, (byte) (cmd >> 8)}, 0, 8);
                out.write(payload, 0, n);
                break;
            case IV:
                out.write(new byte[]{0x23, (byte) 0xFF, (byte) cmd, (byte) n}, 0, 4);
                out.write(payload, 0, n);
                out.write(Util.sum8(payload));
                break;
            case ZG:
                out.write(new byte[]{(byte) 0xAA, (byte) cmd, (byte) n, (byte) (n >> 8)}, 0, 4);
                out.write(payload, 0, n);
                byte x = 0;
                for (byte b : payload) {
                    x ^= b;
                }
                out.write(x);
                break;
            default:
                out.write(new byte[]{0x21, (byte) 0xFF, (byte) cmd, (byte) ctrl, (byte) n, (byte) (n >> 8)}, 0, 6);
                out.write(payload, 0, n);
                out.write(Util.sum8(payload));
        }
        return out.toByteArray();
    }

    /** Reads a frame from the app: command, control byte (MTK) and payload. */
    private Object[] unframe(byte[] f) {
        switch (family) {
            case PROTOBUF:
                return new Object[]{(f[6] & 0xFF) | (f[7] & 0xFF) << 8, 0, Arrays.copyOfRange(f, 8, f.length)};
            case IV:
                return new Object[]{f[2] & 0xFF, 0, Arrays.copyOfRange(f, 4, f.length - 1)};
            case ZG:
                return new Object[]{f[1] & 0xFF, 0, Arrays.copyOfRange(f, 4, f.length - 1)};
            default:
                return new Object[]{f[2] & 0xFF, f[3] & 0xFF, Arrays.copyOfRange(f, 6, f.length - 1)};
        }
    }

    private static int le(byte[] b, int at, int length) {
        int v = 0;
        for (int i = length - 1; i >= 0; i--) {
            v = v << 8 | (b[at + i] & 0xFF);
        }
        return v;
    }

    /** A record payload: the time (4 bytes), then each value in 2 bytes; low byte first. */
    private static byte[] payload(long time, int... values) {
        byte[] p = new byte[4 + 2 * values.length];
        for (int i = 0; i < 4; i++) {
            p[i] = (byte) (time >> (8 * i));
        }
        for (int i = 0; i < values.length; i++) {
            p[4 + 2 * i] = (byte) values[i];
            p[5 + 2 * i] = (byte) (values[i] >> 8);
        }
        return p;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Sends a message in 20-byte notifications, unless the link is gone by then. */
    private void send(int cmd, int ctrl, byte[] payload) {
        BluetoothGatt link = gatt;
        byte[] frame = frame(cmd, ctrl, payload);
        for (int at = 0; at < frame.length; at += CHUNK) {
            byte[] chunk = Arrays.copyOfRange(frame, at, Math.min(frame.length, at + CHUNK));
            post(() -> {
                if (gatt == link && link != null) {
                    notify.setValue(chunk);
                    callback(link).onCharacteristicChanged(link, notify);
                }
            });
        }
    }

    // ---- answering the app ----

    @Override
    public void received(byte[] frame) {
        Object[] message = unframe(frame);
        int cmd = (Integer) message[0];
        int ctrl = (Integer) message[1];
        byte[] p = (byte[]) message[2];
        switch (cmd) {
            case DEVICE_INFO:
                byte[] texts = (model + "\n" + version + "\n" + sn + "\n" + ctp).getBytes(StandardCharsets.UTF_8);
                byte[] info = new byte[texts.length + 1];
                info[0] = (byte) battery;
                System.arraycopy(texts, 0, info, 1, texts.length);
                send(DEVICE_INFO, 0, info);
                break;
            case TIME:
                clock = le(p, 0, 4) & 0xFFFFFFFFL;
                send(cmd, 0, p);
                break;
            case SETTING:
                settings.put(p[0] & 0xFF, le(p, 1, 4));
                send(cmd, 0, p);
                break;
            case SEDENTARY:
                int[] window = new int[p.length];
                for (int i = 0; i < p.length; i++) {
                    window[i] = p[i] & 0xFF;
                }
                sedentary.add(window);
                send(cmd, 0, p);
                break;
            case RT_SENSOR:
                int type = le(p, 1, 2);
                if (p[0] == 0) {
                    sensors.add(type);
                } else {
                    sensors.remove(type);
                }
                send(cmd, 0, p);
                if (p[0] == 0 && type == ECG_SENSOR) {
                    streamEcg(++ecgStreams);
                }
                if (p[0] == 0 && type == HEART_SENSOR) {
                    streamHeart(now(), 1);
                }
                if (p[0] == 0 && (type == BP_SENSOR || type == PPG_BP_SENSOR) && bloodPressure != null) {
                    measureBloodPressure(type);
                }
                break;
            case WEATHER:
                weather = new int[]{(short) le(p, 0, 2), le(p, 2, 2), le(p, 4, 2)};
                send(cmd, 0, p);
                break;
            case SYNC:
                sync(le(p, 0, 4) & 0xFFFFFFFFL);
                break;
            case DIAL:
            case DIAL_END:
            case CUSTOM_DIAL:
                takeDial(cmd, p);
                break;
            case CUSTOM_DIAL_ID:
                send(cmd, 0, payload(dial));
                break;
            case MTK_RRI:
            case MTK_SPO2:
                sendRange(cmd, le(p, 0, 2), le(p, 2, 2));
                break;
            default:
                send(cmd, 0, p);
        }
    }

    /** A dial's images in packets, their end, then its layout bins; each answered. */
    private void takeDial(int cmd, byte[] p) {
        if (cmd == DIAL) {
            if (le(p, 0, 4) == 0) {
                dialTaking.reset();
            }
            if (le(p, 0, 4) == dialTaking.size()) {
                dialTaking.write(p, 4, p.length - 4);
            }
            send(cmd, 0, payload(dialTaking.size()));
        } else if (cmd == DIAL_END) {
            byte[] taken = dialTaking.toByteArray();
            boolean ok = le(p, 0, 4) == taken.length && le(p, 4, 2) == Util.crc16Modem(taken) && imagesEnd(taken) == taken.length;
            dialTaken = ok ? taken : null;
            send(cmd, 0, payload(taken.length, ok ? 0 : 1));
        } else {
            int index = le(p, 0, 2);
            byte[] bin = Arrays.copyOfRange(p, 2, p.length);
            boolean ok = true;
            if (index == 0xFFFF && bin.length == 0) {
                dial = -1;
                dialImages = null;
                dialBins.clear();
            } else if (dialTaken == null && index == dial && family == MTK && dialBins.size() == 1) {
                dialBins.add(bin);
            } else if (dialTaken != null && layoutOk(bin)) {
                dial = index;
                dialImages = dialTaken;
                dialTaken = null;
                dialBins.clear();
                dialBins.add(bin);
            } else {
                ok = false;
            }
            send(cmd, 0, payload(index, ok ? 0 : 1));
        }
    }

    /** Where the images end by their header (512 bytes of end offsets from byte 4); -1 without images. */
    private static int imagesEnd(byte[] images) {
        int end = 0;
        for (int at = 4; images.length > 512 && at < 512 && le(images, at, 4) > 0; at += 4) {
            end = le(images, at, 4);
        }
        return end == 0 ? -1 : 512 + end;
    }

    private boolean layoutOk(byte[] bin) {
        if (family != PROTOBUF) {
            return bin.length > 30;
        }
        try {
            CustomDial.CustomDialConf.parseFrom(bin);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Seconds a blood-pressure measurement takes; a sample a second, the pressures in the last ones. */
    public static final int BP_SECONDS = 50;

    /** Streams a blood-pressure measurement while the sensor stays on. */
    private void measureBloodPressure(int type) {
        for (int second = 1; second <= BP_SECONDS; second++) {
            int progress = second * 100 / BP_SECONDS;
            boolean known = second > BP_SECONDS - 5;
            int[] values = {progress, 2000 + 30 * (second % 12), known ? bloodPressure[0] : 0, known ? bloodPressure[1] : 0,
                    bloodPressure[2], bloodPressure[3]};
            handler.postDelayed(() -> {
                if (sensors.contains(type)) {
                    send(RT_BP, 0, payload(now(), values));
                }
            }, second * 1000L);
        }
    }

    /** A heart rate a second (stamped on the watch's own clock) while the heart sensor stays on. */
    private void streamHeart(long time, int second) {
        handler.postDelayed(() -> {
            if (sensors.contains(HEART_SENSOR)) {
                send(RT_HEART, 0, payload(time + second, heartRate));
                streamHeart(time, second + 1);
            }
        }, 1000);
    }

    /** A point of a workout's track (a GPS record). */
    public Watch gps(long time, double latitude, double longitude) {
        int lat = (int) Math.round(latitude * 1e6), lon = (int) Math.round(longitude * 1e6);
        return record(GPS, time, lat & 0xFFFF, lat >> 16, lon & 0xFFFF, lon >> 16);
    }

    /** Streams the ECG samples while the sensor stays on: 25 of each lead every 100 ms (250 Hz). */
    private void streamEcg(int stream) {
        for (int start = 0; start < ecg.length; start += 50) {
            int[] packet = Arrays.copyOfRange(ecg, start, Math.min(ecg.length, start + 50));
            handler.postDelayed(() -> {
                if (stream == ecgStreams && sensors.contains(ECG_SENSOR)) {
                    send(RT_ECG, 0, payload(now(), packet));
                }
            }, start * 2L);
        }
    }

    /** Sends the records from the given time on, an MTK watch its sample indexes, then the end. */
    private void sync(long since) {
        int sent = 0;
        for (int[] r : records) {
            if ((r[1] & 0xFFFFFFFFL) < since) {
                continue;
            }
            if (sent == dropAfter) {
                dropAfter = -1;
                dropLink();
                return;
            }
            send(r[0], 0, payload(r[1] & 0xFFFFFFFFL, Arrays.copyOfRange(r, 2, r.length)));
            sent++;
        }
        if (family == MTK) {
            for (Map.Entry<Integer, TreeMap<Integer, int[]>> kind : samples.entrySet()) {
                send(kind.getKey(), 0, indexTable(kind.getValue()));
            }
        }
        send(SYNC, 0, payload(now(), sent));
    }

    /** Per day: its start (year 2 bytes, month, day, hour, minute, second) and its sequence range. */
    private static byte[] indexTable(TreeMap<Integer, int[]> kind) {
        Map<String, int[]> days = new TreeMap<>();
        for (int[] s : kind.values()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis((s[0] & 0xFFFFFFFFL) * 1000);
            String key = String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            int[] day = days.computeIfAbsent(key, k -> new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), s[1], s[1] + 1});
            day[3] = Math.min(day[3], s[1]);
            day[4] = Math.max(day[4], s[1] + 1);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int[] d : days.values()) {
            out.write(new byte[]{(byte) d[0], (byte) (d[0] >> 8), (byte) d[1], (byte) d[2], 0, 0, 0,
                    (byte) d[3], (byte) (d[3] >> 8), (byte) d[4], (byte) (d[4] >> 8)}, 0, 11);
        }
        return out.toByteArray();
    }

    private void sendRange(int kind, int start, int end) {
        TreeMap<Integer, int[]> stored = samples.get(kind);
        if (stored == null) {
            return;
        }
        for (int[] s : stored.subMap(start, end).values()) {
            send(kind, 2, payload(s[0] & 0xFFFFFFFFL, Arrays.copyOfRange(s, 1, s.length)));
        }
    }
}
