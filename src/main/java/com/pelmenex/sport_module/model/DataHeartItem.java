package com.pelmenex.sport_module.model;

import com.pelmenex.lib_common.views.heartview.DlineDataBean;

import java.util.ArrayList;
import java.util.List;

/** The heart-rate card: the shared card fields, the day's line and its y-axis labels. */
public class DataHeartItem extends DataMainItem {
    /**
     * Both lists are created once and never replaced; callers fill them through the getters.
     */
    private final List<Integer> y_titles = new ArrayList<>();
    private final List<DlineDataBean> datas = new ArrayList<>();

    public DataHeartItem(String text, int imgId, int dataType, int uiType) {
        super(text, imgId, dataType, uiType);
    }

    public List<Integer> getY_titles() {
        return y_titles;
    }

    public List<DlineDataBean> getDatas() {
        return datas;
    }
}
