package com.pelmenex.ble_module.zg_ble.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;

/** The commands for ZG watches. */
public class ZGSendBluetoothCmdImpl extends SendBluetoothCmd {

    private static final ZGSendBluetoothCmdImpl instance = new ZGSendBluetoothCmdImpl();

    public static ZGSendBluetoothCmdImpl getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        return ZGBle.frame(cmd, payload);
    }
}
