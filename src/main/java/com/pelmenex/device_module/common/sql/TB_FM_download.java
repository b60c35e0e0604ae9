package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/** Where the firmware for a device (by its address) is downloaded from, as the upgrade last used. */
public class TB_FM_download extends DataSupport {
    /**
     * The device address the row is looked up by. url holds whichever source the last upgrade
     * used.
     */
    private String mac;
    private String url;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
