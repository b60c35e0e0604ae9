package com.pelmenex.sport_module.model;

import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem;

import java.util.ArrayList;
import java.util.List;

/** The sport card: the shared card fields and the lifetime totals of each kind of sport. */
public class DataSportItem extends DataMainItem {
    private List<HistoryRideTraningItem> sportStatistics = new ArrayList<>();

    public DataSportItem(String text, int imgId, int dataType, int uiType) {
        super(text, imgId, dataType, uiType);
    }

    public List<HistoryRideTraningItem> getSportStatistics() {
        return sportStatistics;
    }

    /**
     * This replaces the list, so a list taken earlier from the getter no longer belongs to the
     * card.
     */
    public void setSportStatistics(List<HistoryRideTraningItem> sportStatistics) {
        this.sportStatistics = sportStatistics;
    }
}
