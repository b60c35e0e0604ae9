package com.pelmenex.ble_module.mtk_ble.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.mtk_ble.MTKBle;

/** The commands for MTK watches, with the range requests of their RRI and SpO2 samples. */
public class MtkCmdAssembler extends SendBluetoothCmd {

    private static final MtkCmdAssembler instance = new MtkCmdAssembler();

    public static MtkCmdAssembler getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        return MTKBle.frame(cmd, 0, payload);
    }

    /**
     * Asks for the samples of one range: dataType {@link MTKBle#RRI_DATA} or
     * {@link MTKBle#SPO2_DATA}, range the start and end sequence numbers (2 bytes each).
     */
    public byte[] getRangeData(int dataType, byte[] range) {
        return MTKBle.frame(dataType, MTKBle.CTRL_REQUEST, range);
    }
}
