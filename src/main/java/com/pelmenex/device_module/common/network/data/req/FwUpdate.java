/*
 * Holds a firmware check as a plain mutable bean that a caller fills through the setters; nothing
 * here checks, trims or converts a value, so each getter returns exactly what was last set.
 */
package com.pelmenex.device_module.common.network.data.req;

/**
 * Request body of a firmware check: which app asks, for which device model and type, and the
 * firmware version the device runs now. The field names are the JSON keys the server reads.
 */
public class FwUpdate {
    /**
     * Fields left unset keep Java's defaults (0 for the ints, null for the strings), so a body
     * built without setApp or setFw_version carries null under those keys.
     */
    private String app;
    private String platform;
    private int app_version;
    private int device_model;
    private int device_type;
    private int app_platform;
    private int module;
    private int skip;
    /**
     * The device's firmware version is kept as text, unlike app_version, so it goes out exactly as
     * given and is never parsed here.
     */
    private String fw_version;

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getApp_version() {
        return app_version;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public int getDevice_model() {
        return device_model;
    }

    public void setDevice_model(int device_model) {
        this.device_model = device_model;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public int getApp_platform() {
        return app_platform;
    }

    public void setApp_platform(int app_platform) {
        this.app_platform = app_platform;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public String getFw_version() {
        return fw_version;
    }

    public void setFw_version(String fw_version) {
        this.fw_version = fw_version;
    }
}
