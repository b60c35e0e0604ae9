package com.pelmenex.ble_module.mtk_ble.cmd;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.task.ThreadExecutorManager;

/** The commands for MTK watches, with the range requests of their RRI and SpO2 samples. */
public class MtkCmdAssembler extends SendBluetoothCmd {

    private static final MtkCmdAssembler instance = new MtkCmdAssembler();

    public static MtkCmdAssembler getInstance() {
        return instance;
    }

    @Override
    protected byte[] frame(int cmd, byte[] payload) {
        // Ordinary commands always use control 0.
        return MTKBle.frame(cmd, 0, payload);
    }

    /**
     * Asks for the samples of one range: dataType {@link MTKBle#RRI_DATA} or
     * {@link MTKBle#SPO2_DATA}, range the start and end sequence numbers (2 bytes each).
     */
    public byte[] getRangeData(int dataType, byte[] range) {
        // Start 1 and end 100 give the range 01 00 64 00.
        return MTKBle.frame(dataType, MTKBle.CTRL_REQUEST, range);
    }

    /** Asks the watch which dial it shows (the answer comes as a CUSTOM_DIAL_ID message). */
    public void getCustomDial() {
        // Queued; the answer arrives later as a CUSTOM_DIAL_ID message.
        ThreadExecutorManager.getInstance().addMtkWriteData(customDialId());
    }

    /** Clears the watch's custom dial, before new images are written. */
    public void clearCustomDial() {
        // Index 0xFFFF with no bin clears the dial.
        ThreadExecutorManager.getInstance().addMtkWriteData(customDial(new byte[0], 0xFFFF));
    }

    /** Sends one of the dial's two layout bins (hex files of the dial server) for the dial index. */
    public void setCustomDial(byte[] bin, int index) {
        // Call once per bin, in turn, for the same index.
        ThreadExecutorManager.getInstance().addMtkWriteData(customDial(bin, index));
    }
}
