package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;

/** A day's body temperatures as the server keeps them: "minute of day,env,body,est,arm;" each. */
public class TemperatureDownCode extends RetCode {
    /**
     * Both fields default to empty, so a missing field reads as an empty string.
     */
    private String data_from = "";
    private String data = "";

    public String getData_from() {
        return data_from;
    }

    public String getData() {
        return data;
    }
}
