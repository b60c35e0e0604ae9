package com.pelmenex.ble_module.pelmenex.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;

/** The commands for IV (Zeroner) watches, with their sedentary reminder. */
public class ZeronerSendBluetoothCmdImpl extends SendBluetoothCmd {

    private static final ZeronerSendBluetoothCmdImpl instance = new ZeronerSendBluetoothCmdImpl();

    public static ZeronerSendBluetoothCmdImpl getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        // Commands built through frame() get the IV layout.
        return ZeronerBle.frame(cmd, payload);
    }

    /**
     * One sedentary-reminder window: its type (segment 0 or 1 of a day), the device byte, the
     * start and end hours, the reminder interval in minutes and the lowest heart rate that counts
     * as sitting.
     */
    public byte[] setSedentary(byte type, byte device, byte startHour, byte endHour, byte interval, int minHeart) {
        // minHeart is cut to its low byte: 200 goes out as 0xC8, 256 as 0. The six-byte payload
        // makes an 11-byte frame.
        return frame(WatchData.SEDENTARY, new byte[]{type, device, startHour, endHour, interval, (byte) minHeart});
    }
}
