package com.pelmenex.ble_module.model.dial;

import com.pelmenex.lib_common.utils.BleType;

/**
 * What a dial install sends beside its images: the watch family, the dial's index and its layout
 * bins (a ProtoBuf watch has one, an MTK watch two).
 */
public class DialWriteModel {

    private final BleType bleType;
    private int indexNum;
    /**
     * Empty by default, and binByte2 stays empty for a ProtoBuf watch.
     */
    private byte[] binByte1 = new byte[0];
    private byte[] binByte2 = new byte[0];

    public DialWriteModel(BleType bleType) {
        // Starts at index 0 until setIndexNum is called.
        this(bleType, 0);
    }

    public DialWriteModel(BleType bleType, int indexNum) {
        this.bleType = bleType;
        this.indexNum = indexNum;
    }

    public BleType getBleType() {
        return bleType;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public byte[] getBinByte1() {
        return binByte1;
    }

    public void setBinByte1(byte[] binByte1) {
        this.binByte1 = binByte1;
    }

    public byte[] getBinByte2() {
        return binByte2;
    }

    public void setBinByte2(byte[] binByte2) {
        this.binByte2 = binByte2;
    }
}
