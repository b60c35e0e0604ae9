package com.pelmenex.sport_module.ui.spo2.mvp.contract;

import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info;

import java.util.List;

/** The SpO2 screen. */
public class Spo2Contract {

    /**
     * Put into practice by the screen. The presenter reaches it only through these calls.
     */
    public interface iView {
        /**
         * When the day has no reading, the figures are "--".
         */
        void showData(Spo2Info info);

        /** The days (yyyy-MM-dd) of the month with SpO2. */
        void showCalendarPoint(List<String> days);
    }
}
