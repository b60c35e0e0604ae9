package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/** The health features of the user's watch model (a HealthConfigBean.DataBean as JSON), per user. */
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
