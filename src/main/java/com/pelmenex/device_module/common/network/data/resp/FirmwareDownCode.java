package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/**
 * The upgrade the user left on the server (see Upgrade): device model, MAC and firmware URL.
 */
public class FirmwareDownCode extends RetCode {
    /**
     * Each field stays null unless the reply fills it, so check all three before resuming an
     * upgrade.
     */
    private String model;
    private String mac;
    private String url;

    public String getModel() {
        return model;
    }

    public String getMac() {
        return mac;
    }

    public String getUrl() {
        return url;
    }
}
