package com.pelmenex.ble_module.proto.model;

/** A ProtoBuf watch's hardware information, kept as JSON under "Firmware_Information". */
public class ProtoBufHardwareInfo {

    private String model;
    private String version;
    private String sn;

    public ProtoBufHardwareInfo(String model, String version, String sn) {
        this.model = model;
        this.version = version;
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public String getSn() {
        return sn;
    }
}
