package com.pelmenex.data_link.af;

import java.util.ArrayList;
import java.util.List;

/** A day's RRI intervals (ms) for the AF check: the AF part (type 0) or all of them (type 1). */
public class AfDateInfo {
    private List<Integer> afData = new ArrayList<>();
    /** The last record's time, unix seconds. */
    private int time;
    private int type;
    private String dateFrom;

    public List<Integer> getAfData() {
        return afData;
    }

    public void setAfData(List<Integer> afData) {
        this.afData = afData;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }
}
