package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * A stored value (JSON) about the user's ZG watch, one row per user, device and key.
 */
public class ZG_BaseInfo extends DataSupport {
    private String uid;
    private String key;
    /** The device name */
    private String data_form;
    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData_form() {
        return data_form;
    }

    public void setData_form(String data_form) {
        this.data_form = data_form;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
