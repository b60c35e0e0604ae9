/*
 * Carries one day's SpO2 results from the presenter to the view: the chart points, plus the
 * average, highest and lowest as text. The list starts empty and each text starts as "--", so a
 * day without readings needs no setter calls.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.model.entity;

import com.pelmenex.lib_common.views.chartView.ChartEntity;

import java.util.ArrayList;
import java.util.List;

/** A day's SpO2: the readings and their average, highest and lowest ("--" without any). */
public class Spo2Info {
    private List<ChartEntity> spo2List = new ArrayList<>();
    private String avg = "--";
    private String max = "--";
    private String min = "--";

    public List<ChartEntity> getSpo2List() {
        return spo2List;
    }

    public void setSpo2List(List<ChartEntity> spo2List) {
        this.spo2List = spo2List;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
