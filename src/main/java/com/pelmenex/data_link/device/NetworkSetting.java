package com.pelmenex.data_link.device;

/** What the servers know of a watch model: its number on them (model_dfu). */
public class NetworkSetting {
    public final String model_dfu;

    public NetworkSetting(String modelDfu) {
        this.model_dfu = modelDfu;
    }
}
