/*
 * Stands in for the user's earphone (the "SportVoice" Bluetooth LE sport earphone). It keeps what
 * the earphone keeps (model, firmware version, battery, settings) as a test or the start gives
 * it, plays the earphone's side of the GATT link under Robolectric's Bluetooth shadows (with
 * WatchGatt): its command service, whose notifications carry its answers in "DT" frames, one
 * frame a notification; and answers what the app writes: hardware features (battery, model,
 * version), settings, and a firmware image, which it takes in packets, checks (size, CRC, and that
 * the image is for its model) and then restarts on, running the image's version.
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
import android.os.Handler;
import android.os.Looper;

import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;
import com.pelmenex.ble_module.proto.earphone.task.EarphoneBackgroundThreadManager;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.PrefUtil;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Earphone implements GattDevice {

    /** Its messages (as the app's WatchData numbers them). */
    public static final int DEVICE_INFO = 0x01, SETTING = 0x03, FIRMWARE = 0x09, FIRMWARE_END = 0x0A;
    /** The status a device sends when the link ends from its side (it restarts). */
    private static final int REMOTE_ENDED = 19;
    private static final String IMAGE_MARK = "SV-FIRMWARE";

    public final String name;
    public final String address;
    public String model = "SV1";
    public String version = "1.0.0";
    public int battery = 80;
    /** Settings by key, as the app wrote them. */
    public final Map<Integer, Integer> settings = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;

    public Earphone(String name, String address) {
        this.name = name;
        this.address = address.toUpperCase();
    }

    /**
     * A firmware image for earphones of this model running this version: the earphone reads both
     * from its head; the rest is the program.
     */
    public static byte[] firmware(String model, String version, int size) {
        byte[] head = (IMAGE_MARK + "\n" + model + "\n" + version + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] image = new byte[Math.max(size, head.length)];
        for (int i = head.length; i < image.length; i++) {
            image[i] = (byte) (i * 31);
        }
        System.arraycopy(head, 0, image, 0, head.length);
        return image;
    }

    public boolean isLinked() {
        return gatt != null;
    }

    /**
     * Binds the earphone to the app as the app's earphone pairing does (it saves the earphone's
     * name and address), with Bluetooth on and its permissions granted, and runs the BleNewService
     * the app started, as the system would. The earphone link of an earlier test's app is dropped
     * (and closed) first.
     */
    public void bind(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        if (ble != null) {
            ble.setNeedReconnect(false);
            // Dropping a link that is not there would leave the app waiting for a close that
            // never comes (its next connect waits for it).
            if (ble.isConnected() || ble.isConnecting()) {
                ble.disconnect();
            }
            ble.unbindDevice();
            // The link closes a second after it is dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        EarphoneBackgroundThreadManager.getInstance().clear();
        IN_RANGE.put(address, this);
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(this::attach);
        PrefUtil.save(app, BluetoothOperation.KEY_EARPHONE_NAME, name);
        PrefUtil.save(app, BluetoothOperation.KEY_EARPHONE_ADDRESS, address);
        Watch.runStartedServices(app);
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
        BluetoothGattService service = new BluetoothGattService(Constants.SportVoicePbUuid.BAND_SERVICE_MAIN_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(Constants.SportVoicePbUuid.BAND_CHARACT_WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(Constants.SportVoicePbUuid.BAND_CHARACT_NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(Constants.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).addDiscoverableService(service);
        post(() -> callback(gatt).onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    @Override
    public void appDisconnected(BluetoothGatt closed) {
        if (gatt == closed) {
            gatt = null;
        }
    }

    /** Sends a "DT" frame (length, CRC and command low byte first) in one notification. */
    private void send(int cmd, byte[] payload) {
        BluetoothGatt link = gatt;
        int n = payload.length;
        int crc = Util.crc16Modem(payload);
        byte[] frame = new byte[8 + n];
        byte[] head = {'D', 'T', (byte) n, (byte) (n >> 8), (byte) crc, (byte) (crc >> 8), (byte) cmd, (byte) (cmd >> 8)};
        System.arraycopy(head, 0, frame, 0, 8);
        System.arraycopy(payload, 0, frame, 8, n);
        // The whole frame goes out in one notification, however long it is. Over a real link, a
        // notification carries at most the ATT MTU less 3 bytes, which is 20 bytes at the default
        // MTU.
        post(() -> {
            if (gatt == link && link != null) {
                notify.setValue(frame);
                callback(link).onCharacteristicChanged(link, notify);
            }
        });
    }

    private static int le(byte[] b, int at, int length) {
        int v = 0;
        for (int i = length - 1; i >= 0; i--) {
            v = v << 8 | (b[at + i] & 0xFF);
        }
        return v;
    }

    @Override
    public void received(byte[] frame) {
        if (frame.length < 8 || frame[0] != 'D' || frame[1] != 'T') {
            return;
        }
        int cmd = le(frame, 6, 2);
        byte[] p = Arrays.copyOfRange(frame, 8, frame.length);
        if (p.length != le(frame, 2, 2) || Util.crc16Modem(p) != le(frame, 4, 2)) {
            return;
        }
        switch (cmd) {
            case DEVICE_INFO:
                byte[] texts = (model + "\n" + version + "\n\n").getBytes(StandardCharsets.UTF_8);
                byte[] info = new byte[texts.length + 1];
                info[0] = (byte) battery;
                System.arraycopy(texts, 0, info, 1, texts.length);
                send(DEVICE_INFO, info);
                break;
            case SETTING:
                settings.put(p[0] & 0xFF, le(p, 1, 4));
                send(cmd, p);
                break;
            case FIRMWARE:
                int offset = le(p, 0, 4);
                if (offset == 0) {
                    image.reset();
                }
                if (offset == image.size()) {
                    image.write(p, 4, p.length - 4);
                }
                send(cmd, Arrays.copyOf(p, 4));
                break;
            case FIRMWARE_END:
                byte[] taken = image.toByteArray();
                String[] head = new String(taken, StandardCharsets.UTF_8).split("\n", 4);
                boolean ok = le(p, 0, 4) == taken.length && le(p, 4, 2) == Util.crc16Modem(taken)
                        && head.length == 4 && head[0].equals(IMAGE_MARK) && head[1].equals(model);
                send(cmd, new byte[]{p[0], p[1], p[2], p[3], (byte) (ok ? 0 : 1), 0});
                if (ok) {
                    version = head[2];
                    restart();
                }
                break;
            default:
                send(cmd, p);
        }
    }

    /** Ends the link from its side, after what it sent before, to start the new firmware. */
    private void restart() {
        BluetoothGatt lost = gatt;
        post(() -> {
            gatt = null;
            callback(lost).onConnectionStateChange(lost, REMOTE_ENDED, BluetoothProfile.STATE_DISCONNECTED);
        });
    }
}
