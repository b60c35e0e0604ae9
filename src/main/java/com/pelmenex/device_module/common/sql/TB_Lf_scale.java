package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * An LF (Lefu) Bluetooth scale bound by a user, one row per user and scale.
 */
public class TB_Lf_scale extends DataSupport {
    private long uid;
    /**
     * The scale's Bluetooth address. Together with uid it names one binding, so a scale bound by
     * two users has two rows.
     */
    private String device_mac;
    private String device_name;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDevice_mac() {
        return device_mac;
    }

    public void setDevice_mac(String device_mac) {
        this.device_mac = device_mac;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
