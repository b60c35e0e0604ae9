package com.pelmenex.ble_module.zg_ble.bluetooth;

import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.ByteUtil;

import java.util.Arrays;
import java.util.UUID;

/**
 * The link to ZG watches (BleNewService type 3). A frame: 0xAA, the command, the payload length
 * (2 bytes, low first), the payload, then the XOR of the payload's bytes.
 */
public class ZGBle extends WatchBle {

    public static final int TYPE = 3;

    private static ZGBle instance;

    /**
     * The link, made on the first call; a BleNewService made anew (the system ended the last one)
     * takes it over.
     */
    public static synchronized ZGBle getInstance(BleNewService service) {
        if (instance == null) {
            instance = new ZGBle(service);
        }
        instance.mService = service;
        return instance;
    }

    /** Null until BleNewService has made the link. */
    public static ZGBle getInstance() {
        return instance;
    }

    private ZGBle(BleNewService service) {
        super(service);
    }

    public static byte[] frame(int cmd, byte[] payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) cmd;
        System.arraycopy(ByteUtil.intToByte(payload.length, 2), 0, frame, 2, 2);
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = xor(payload);
        return frame;
    }

    public static int cmd(byte[] frame) {
        return frame[1] & 0xFF;
    }

    public static byte[] payload(byte[] frame) {
        return Arrays.copyOfRange(frame, 4, frame.length - 1);
    }

    private static byte xor(byte[] bytes) {
        byte x = 0;
        for (byte b : bytes) {
            x ^= b;
        }
        return x;
    }

    @Override
    public int deviceType() {
        return TYPE;
    }

    @Override
    protected UUID serviceUuid() {
        return Constants.ZGUUID.BAND_SERVICE_MAIN_UUID;
    }

    @Override
    protected UUID writeUuid() {
        return Constants.ZGUUID.BAND_CHARACT_WRITE_UUID;
    }

    @Override
    protected UUID notifyUuid() {
        return Constants.ZGUUID.BAND_CHARACT_NOTIFY_UUID;
    }

    @Override
    protected int frameLength(byte[] buffer) {
        if (buffer[0] != (byte) 0xAA) {
            return -1;
        }
        return buffer.length < 4 ? 0 : 5 + ByteUtil.bytesToInt(Arrays.copyOfRange(buffer, 2, 4));
    }

    @Override
    protected boolean checkFrame(byte[] frame) {
        return xor(payload(frame)) == frame[frame.length - 1];
    }
}
