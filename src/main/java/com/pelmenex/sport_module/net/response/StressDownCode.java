package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.fatigue.FatigueSend;

import java.util.List;

/** The stress days the server keeps for the user, as the app sent them. */
public class StressDownCode extends RetCode {
    /**
     * No default: a reply without a data field leaves this null.
     */
    private List<FatigueSend.DailyData> data;

    public List<FatigueSend.DailyData> getData() {
        return data;
    }
}
