package com.pelmenex.device_module.common.sql;

/**
 * A stored value (JSON) about the user's ProtoBuf watch, one row per user, device and key.
 */
public class PbBaseInfo extends DeviceKeyValue {
    /** 1 once the serial number was sent to the server */
    private int isUploadSn;

    /**
     * Starts at 0, so a new row counts as a serial number not yet sent.
     */
    public int getIsUploadSn() {
        return isUploadSn;
    }

    public void setIsUploadSn(int isUploadSn) {
        this.isUploadSn = isUploadSn;
    }
}
