package com.pelmenex.ble_module.proto.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.ble_module.utils.Util;

/** The commands for ProtoBuf watches and for the earphone, which speaks in the same frames. */
public class ProtoBufSendBluetoothCmdImpl extends SendBluetoothCmd {

    private static final ProtoBufSendBluetoothCmdImpl instance = new ProtoBufSendBluetoothCmdImpl();

    public static ProtoBufSendBluetoothCmdImpl getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        return ProtoBle.frame(cmd, payload);
    }

    /** Asks the earphone for its hardware features: battery, model and firmware version. */
    public byte[] getHardwareFeaturesByVoice() {
        return getDeviceInfo();
    }

    /** A packet of a firmware image: the bytes at this offset of the image. */
    public byte[] firmwarePacket(int offset, byte[] bytes) {
        return frame(WatchData.FIRMWARE, Util.concat(ByteUtil.intToByte(offset, 4), bytes));
    }

    /** Ends a firmware image: its size and CRC, which the device checks before it takes it. */
    public byte[] firmwareEnd(byte[] image) {
        return frame(WatchData.FIRMWARE_END, Util.concat(ByteUtil.intToByte(image.length, 4),
                ByteUtil.intToByte(Util.crc16Modem(image), 2)));
    }

    public byte[] getCustomDialId() {
        return customDialId();
    }

    /** Shows the dial of this index with its layout bin (a CustomDial.CustomDialConf). */
    public byte[] setCustomDial(byte[] bin, int index) {
        return customDial(bin, index);
    }
}
