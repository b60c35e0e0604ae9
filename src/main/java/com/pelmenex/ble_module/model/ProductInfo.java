package com.pelmenex.ble_module.model;

/**
 * A watch's model, firmware version, serial number and touch-panel (CTP) package code; an MTK
 * watch's is kept as JSON under "Firmware_Factory_Version_Time", the others' under
 * "Firmware_Information".
 */
public class ProductInfo {

    private String model;
    private String version;
    private String sn;
    /**
     * Empty for a watch without a touch-panel package.
     */
    private String ctp;

    /**
     * Values are fixed at construction; there are no setters.
     */
    public ProductInfo(String model, String version, String sn, String ctp) {
        this.model = model;
        this.version = version;
        this.sn = sn;
        this.ctp = ctp;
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

    public String getCtp() {
        return ctp;
    }
}
