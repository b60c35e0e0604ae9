package com.pelmenex.ble_module.proto.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.proto.ble.ProtoBle;

/** The commands for ProtoBuf watches. */
public class ProtoBufSendBluetoothCmdImpl extends SendBluetoothCmd {

    private static final ProtoBufSendBluetoothCmdImpl instance = new ProtoBufSendBluetoothCmdImpl();

    public static ProtoBufSendBluetoothCmdImpl getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        return ProtoBle.frame(cmd, payload);
    }
}
