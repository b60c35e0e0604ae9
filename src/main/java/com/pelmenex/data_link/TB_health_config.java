package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/** The health features the user's watch model has (the server's config as JSON), one row per uid. */
public class TB_health_config extends DataSupport {
    private String uid;
    private String config;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
