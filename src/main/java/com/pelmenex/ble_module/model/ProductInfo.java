package com.pelmenex.ble_module.model;

/** An MTK watch's factory information, kept as JSON under "Firmware_Factory_Version_Time". */
public class ProductInfo {

    private String model;
    private String version;
    private String sn;

    public ProductInfo(String model, String version, String sn) {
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
