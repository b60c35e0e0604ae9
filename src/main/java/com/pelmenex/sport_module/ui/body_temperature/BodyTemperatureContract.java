package com.pelmenex.sport_module.ui.body_temperature;

import android.content.Context;

import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;
import java.util.Map;

/** The body-temperature screen and its presenter. */
public class BodyTemperatureContract {

    public interface TemperatureView {
        void showLoading();

        void dismissLoading();

        /** The day's readings, oldest first. */
        void showData(List<TemperatureBean> beans, DateUtil day);

        Context getContext();

        void setPresenter(Presenter presenter);

        /** The days (yyyy-MM-dd) of the month with readings, each with its midnight (unix s). */
        void updateCalendar(Map<String, Integer> days);
    }

    /**
     * Set on the view through setPresenter. It answers through the view's methods.
     */
    public interface Presenter {
        /**
         * Answers through showData with the same day object.
         */
        void loadData(DateUtil day);

        /**
         * Answers through updateCalendar, for the user's current device.
         */
        void showCalendarDot(int year, int month);

        void downloadTemperatureData(String day);

        void uploadTemperatureData();
    }
}
