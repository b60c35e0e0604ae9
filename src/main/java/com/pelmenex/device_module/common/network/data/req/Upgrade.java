package com.pelmenex.device_module.common.network.data.req;

/**
 * An upgrade in progress, kept on the server for the user: the device's MAC and model and the
 * firmware file's URL, so another phone can resume it.
 */
public class Upgrade {
    private long uid;
    private String mac;
    private String url;
    /**
     * Text, unlike FwUpdate's int device_model. FirmwareDownCode reads it back as text.
     */
    private String model;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
