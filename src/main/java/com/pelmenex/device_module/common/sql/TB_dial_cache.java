package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/** The dial store's list of custom dials kept for a watch model (JSON), with when it was kept. */
public class TB_dial_cache extends DataSupport {
    private String device_model;
    /**
     * The whole list is one JSON string, so one row covers every dial of the model. Nothing here
     * is keyed per dial.
     */
    private String dial_json;
    private String uploadTime;

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDial_json() {
        return dial_json;
    }

    public void setDial_json(String dial_json) {
        this.dial_json = dial_json;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
