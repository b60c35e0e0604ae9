package com.pelmenex.ble_module.pelmenex.bean;

/** A device's model and firmware (software) version, as the device told them; null when unknown. */
public class FMdeviceInfo {

    private String model;
    private String swversion;

    /**
     * Both fields stay null, which the getters return as an unknown model and version.
     */
    public FMdeviceInfo() {
    }

    public FMdeviceInfo(String model, String swversion) {
        this.model = model;
        this.swversion = swversion;
    }

    public String getModel() {
        return model;
    }

    public String getSwversion() {
        return swversion;
    }
}
