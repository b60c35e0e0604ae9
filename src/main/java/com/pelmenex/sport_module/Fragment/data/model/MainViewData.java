package com.pelmenex.sport_module.Fragment.data.model;

import com.pelmenex.sport_module.model.DataMainItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards for the home screen: all of them (dataType -1) or one kind's card, with whether that card
 * is on screen already (hasView) and whether it is to be left out (delete).
 */
public class MainViewData {
    /**
     * With -1 (DATA_TYPE_ALL), dataMainList holds every card; otherwise it holds the one card of
     * that kind.
     */
    private final int dataType;
    private List<DataMainItem> dataMainList = new ArrayList<>();
    /**
     * Whether this kind was among the shown cards before this card was built.
     */
    private boolean hasView;
    private boolean delete;

    public MainViewData(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public List<DataMainItem> getDataMainList() {
        return dataMainList;
    }

    public void setDataMainList(List<DataMainItem> dataMainList) {
        this.dataMainList = dataMainList;
    }

    public boolean getHasView() {
        return hasView;
    }

    public void setHasView(boolean hasView) {
        this.hasView = hasView;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
