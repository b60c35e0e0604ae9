package com.pelmenex.sport_module.contract;

import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.sport_module.pojo.R1DataBean;

/** The data of an R1 device's workout; who shows it. */
public class R1DataPresenter {

    /**
     * What shows an R1 workout implements this: the workout's figures and its heart rate.
     */
    public interface R1DataImpl {
        void showR1Data(R1DataBean data);

        void showHrData(HeartData data);
    }
}
