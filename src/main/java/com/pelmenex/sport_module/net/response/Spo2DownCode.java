package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.heart.HeartHoursDownCode;

import java.util.ArrayList;
import java.util.List;

/** The SpO2 days the server keeps for the user, each as a day of per-minute values. */
public class Spo2DownCode extends RetCode {
    /**
     * Defaults to empty, so a reply without a data field gives no days.
     */
    private List<HeartHoursDownCode> data = new ArrayList<>();

    public List<HeartHoursDownCode> getData() {
        return data;
    }
}
