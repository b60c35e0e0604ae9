package com.pelmenex.device_module.common.network.data.req;

/**
 * Request body of a touch-panel (font package) check for a device model and its firmware version.
 */
public class CtpUpdate {
    /**
     * As in FwUpdate, the field names are the JSON keys sent, so renaming a field changes the
     * request body.
     */
    private String app;
    private int app_version;
    private int device_model;
    private int app_platform;
    /**
     * Text, unlike the int app_version above.
     */
    private String fw_version;

    public void setApp(String app) {
        this.app = app;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public void setDevice_model(int device_model) {
        this.device_model = device_model;
    }

    public void setApp_platform(int app_platform) {
        this.app_platform = app_platform;
    }

    public void setFw_version(String fw_version) {
        this.fw_version = fw_version;
    }
}
