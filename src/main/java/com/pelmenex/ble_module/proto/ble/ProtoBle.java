package com.pelmenex.ble_module.proto.ble;

import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.ble_module.utils.Util;

import java.util.Arrays;
import java.util.UUID;

/**
 * The link to ProtoBuf watches (BleNewService type 4). A frame is the "DT" packet the earphone
 * also uses: 'D' 'T', the payload length (2 bytes), the payload's CRC-16/XMODEM (2 bytes), the
 * command (2 bytes), then the payload; numbers low byte first.
 */
public class ProtoBle extends WatchBle {

    public static final int TYPE = 4;
    /**
     * 'D' 'T', length, CRC and command, two bytes each.
     */
    private static final int HEADER = 8;

    private static ProtoBle instance;

    /**
     * The link, made on the first call; a BleNewService made anew (the system ended the last one)
     * takes it over.
     */
    public static synchronized ProtoBle getInstance(BleNewService service) {
        if (instance == null) {
            instance = new ProtoBle(service);
        }
        // Replaced even when the link already exists, so its events reach the live service.
        instance.mService = service;
        return instance;
    }

    /** Null until BleNewService has made the link. */
    public static ProtoBle getInstance() {
        return instance;
    }

    private ProtoBle(BleNewService service) {
        super(service);
    }

    /** A frame carrying the command and its payload. */
    public static byte[] frame(int cmd, byte[] payload) {
        byte[] frame = new byte[HEADER + payload.length];
        frame[0] = 'D';
        frame[1] = 'T';
        System.arraycopy(ByteUtil.intToByte(payload.length, 2), 0, frame, 2, 2);
        // The CRC covers the payload only, not the header or the command.
        System.arraycopy(ByteUtil.intToByte(Util.crc16Modem(payload), 2), 0, frame, 4, 2);
        System.arraycopy(ByteUtil.intToByte(cmd, 2), 0, frame, 6, 2);
        System.arraycopy(payload, 0, frame, HEADER, payload.length);
        return frame;
    }

    public static int cmd(byte[] frame) {
        return ByteUtil.bytesToInt(Arrays.copyOfRange(frame, 6, 8));
    }

    public static byte[] payload(byte[] frame) {
        return Arrays.copyOfRange(frame, HEADER, frame.length);
    }

    @Override
    public int deviceType() {
        return TYPE;
    }

    @Override
    protected UUID serviceUuid() {
        return Constants.ProtoBufUUID.BAND_SERVICE_MAIN_UUID;
    }

    @Override
    protected UUID writeUuid() {
        return Constants.ProtoBufUUID.BAND_CHARACT_WRITE_UUID;
    }

    @Override
    protected UUID notifyUuid() {
        return Constants.ProtoBufUUID.BAND_CHARACT_NOTIFY_UUID;
    }

    @Override
    protected int frameLength(byte[] buffer) {
        // A lone 'D' may still start a frame, so 'T' is checked only once the second byte has
        // come.
        if (buffer[0] != 'D' || (buffer.length > 1 && buffer[1] != 'T')) {
            return -1;
        }
        // Needs bytes 2 and 3 to tell; e.g. length bytes 10 00 give 8 + 16 = 24.
        return buffer.length < 4 ? 0 : HEADER + ByteUtil.bytesToInt(Arrays.copyOfRange(buffer, 2, 4));
    }

    @Override
    protected boolean checkFrame(byte[] frame) {
        return Util.crc16Modem(payload(frame)) == ByteUtil.bytesToInt(Arrays.copyOfRange(frame, 4, 6));
    }

    /** Whether frames go out longer than 20 bytes: the link writes each frame whole. */
    public boolean isByteBig20() {
        // Always true for this family.
        return true;
    }
}
