package com.pelmenex.ble_module.mtk_ble;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.IndexTable;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.ble_module.utils.ByteUtil;

import java.util.Arrays;
import java.util.UUID;

/**
 * The link to MTK watches (BleNewService type 2). A frame: 0x21 0xFF, the command, its control
 * byte, the payload length (2 bytes, low first), the payload, then the low byte of the payload's
 * sum. Unlike the other families it parses what the watch sends itself and hands it on as JSON
 * through BleNewService.onDataArrive, with the data type command &lt;&lt; 8 | control. The RRI
 * ({@link #RRI_DATA}) and SpO2 ({@link #SPO2_DATA}) samples are fetched by range: the watch
 * sends its index table (control {@link #CTRL_INDEX}, handed on as IndexTable JSON), the app asks
 * for ranges (control {@link #CTRL_REQUEST}: start, end; 2 bytes each) and the watch sends the
 * samples (control {@link #CTRL_DATA}, as WatchData with the sequence number first).
 */
public class MTKBle extends WatchBle {

    public static final int TYPE = 2;
    public static final int RRI_DATA = 0x6a;
    public static final int SPO2_DATA = 0x6c;
    public static final int CTRL_INDEX = 0;
    public static final int CTRL_REQUEST = 1;
    public static final int CTRL_DATA = 2;

    private static MTKBle instance;
    private final Gson gson = new Gson();

    public static synchronized MTKBle getInstance(Context context) {
        if (instance == null) {
            instance = new MTKBle();
        }
        return instance;
    }

    /** Null until BleNewService has made the link. */
    /** Marks the link up (true) or down, as the device settings tell it after a broadcast. */
    public void setConnected(boolean connected) {
        mIsConnected = connected;
    }

    /**
     * Null until getInstance(Context) has created the link.
     */
    public static MTKBle getInstance() {
        return instance;
    }

    private MTKBle() {
        // No service here; initService supplies it before use.
        super(null);
    }

    /** The service that reports this link's events; set before the link is used. */
    public void initService(BleNewService service) {
        mService = service;
    }

    /**
     * cmd 0x02, ctrl 0 and payload 01 02 give 21 FF 02 00 02 00 01 02 03, which is 9 bytes with
     * checksum 3.
     */
    public static byte[] frame(int cmd, int ctrl, byte[] payload) {
        byte[] frame = new byte[7 + payload.length];
        frame[0] = 0x21;
        frame[1] = (byte) 0xFF;
        frame[2] = (byte) cmd;
        frame[3] = (byte) ctrl;
        // The length field is 2 bytes, so a payload is at most 65535 bytes.
        System.arraycopy(ByteUtil.intToByte(payload.length, 2), 0, frame, 4, 2);
        System.arraycopy(payload, 0, frame, 6, payload.length);
        frame[frame.length - 1] = Util.sum8(payload);
        return frame;
    }

    private static byte[] payload(byte[] frame) {
        // The payload lies between the 6-byte header and the final checksum byte.
        return Arrays.copyOfRange(frame, 6, frame.length - 1);
    }

    @Override
    public int deviceType() {
        return TYPE;
    }

    @Override
    protected UUID serviceUuid() {
        return Constants.MtkUUID.BAND_SERVICE_MAIN_UUID;
    }

    @Override
    protected UUID writeUuid() {
        return Constants.MtkUUID.BAND_CHARACT_WRITE_UUID;
    }

    @Override
    protected UUID notifyUuid() {
        return Constants.MtkUUID.BAND_CHARACT_NOTIFY_UUID;
    }

    @Override
    protected int frameLength(byte[] buffer) {
        // Returns -1 for a bad start. Byte 1 is checked only once it has arrived, and the buffer
        // must hold at least one byte.
        if (buffer[0] != 0x21 || (buffer.length > 1 && buffer[1] != (byte) 0xFF)) {
            return -1;
        }
        // Returns 0 until the length bytes arrive. The 7 is the 6-byte header plus the checksum.
        return buffer.length < 6 ? 0 : 7 + ByteUtil.bytesToInt(Arrays.copyOfRange(buffer, 4, 6));
    }

    @Override
    protected boolean checkFrame(byte[] frame) {
        return Util.sum8(payload(frame)) == frame[frame.length - 1];
    }

    /** BleNewService sends no disconnect broadcast for type 2: MTK links report a state change. */
    @Override
    protected void reportDisconnected(String address) {
        mService.onConnectStateChangeWithStateCode(false, 0, BluetoothProfile.STATE_DISCONNECTED);
    }

    @Override
    protected void onFrame(byte[] frame) {
        // & 0xFF keeps commands from 0x80 up positive.
        int cmd = frame[2] & 0xFF;
        int ctrl = frame[3] & 0xFF;
        byte[] payload = payload(frame);
        // Only index tables of RRI or SpO2 parse as IndexTable. Their sample data goes as
        // WatchData.
        boolean index = (cmd == RRI_DATA || cmd == SPO2_DATA) && ctrl == CTRL_INDEX;
        String result = gson.toJson(index ? IndexTable.parse(payload) : WatchData.decode(cmd, payload));
        // An RRI index table arrives as type 0x6A00 and its samples as 0x6A02.
        mService.onDataArrive(cmd << 8 | ctrl, result);
    }
}
