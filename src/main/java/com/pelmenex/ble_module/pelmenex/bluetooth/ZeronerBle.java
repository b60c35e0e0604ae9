package com.pelmenex.ble_module.pelmenex.bluetooth;

import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.Util;

import java.util.Arrays;
import java.util.UUID;

/**
 * The link to IV (Zeroner) watches (BleNewService type 1). A frame: 0x23 0xFF, the command, the
 * payload length (1 byte), the payload, then the low byte of the payload's sum.
 */
public class ZeronerBle extends WatchBle {

    public static final int TYPE = 1;

    private static ZeronerBle instance;

    /**
     * The link, made on the first call; a BleNewService made anew (the system ended the last one)
     * takes it over.
     */
    public static synchronized ZeronerBle getInstance(BleNewService service) {
        if (instance == null) {
            instance = new ZeronerBle(service);
        }
        // Replaced even when the link already exists, so its events reach the live service.
        instance.mService = service;
        return instance;
    }

    /** Null until BleNewService has made the link. */
    public static ZeronerBle getInstance() {
        return instance;
    }

    private ZeronerBle(BleNewService service) {
        super(service);
    }

    /**
     * The length is one byte, so a payload must stay within 255 bytes; 256 would be sent as 0.
     * E.g. cmd 0x10 with payload {01, 02} gives 23 FF 10 02 01 02 03.
     */
    public static byte[] frame(int cmd, byte[] payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = 0x23;
        frame[1] = (byte) 0xFF;
        frame[2] = (byte) cmd;
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        // The sum covers the payload only, not the command or the length.
        frame[frame.length - 1] = Util.sum8(payload);
        return frame;
    }

    public static int cmd(byte[] frame) {
        return frame[2] & 0xFF;
    }

    public static byte[] payload(byte[] frame) {
        // Drops the four header bytes and the trailing sum.
        return Arrays.copyOfRange(frame, 4, frame.length - 1);
    }

    @Override
    public int deviceType() {
        return TYPE;
    }

    @Override
    protected UUID serviceUuid() {
        return Constants.ZeronerUUID.BAND_SERVICE_MAIN_UUID;
    }

    @Override
    protected UUID writeUuid() {
        return Constants.ZeronerUUID.BAND_CHARACT_WRITE_UUID;
    }

    @Override
    protected UUID notifyUuid() {
        return Constants.ZeronerUUID.BAND_CHARACT_NOTIFY_UUID;
    }

    @Override
    protected int frameLength(byte[] buffer) {
        // A lone 0x23 may still start a frame, so the second byte is checked only once it has
        // come.
        if (buffer[0] != 0x23 || (buffer.length > 1 && buffer[1] != (byte) 0xFF)) {
            return -1;
        }
        // The length byte (index 3) is needed to tell; e.g. a length of 6 gives a frame of 11
        // bytes.
        return buffer.length < 4 ? 0 : 5 + (buffer[3] & 0xFF);
    }

    @Override
    protected boolean checkFrame(byte[] frame) {
        // Both sides are bytes, so the sums agree modulo 256.
        return Util.sum8(payload(frame)) == frame[frame.length - 1];
    }
}
