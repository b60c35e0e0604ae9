package com.pelmenex.sport_module.ui.mood.mvp.contract;

import com.pelmenex.device_module.common.sql.Tb_mood;

import java.util.List;

/** The mood screen's data. */
public class MoodContract {

    public interface MoodModel {
        /** The day's (yyyyMMdd) moods, newest first. */
        List<Tb_mood> getListData(String date);

        /**
         * Every stored mood, from any day.
         */
        List<Tb_mood> getAllMoodData();
    }
}
