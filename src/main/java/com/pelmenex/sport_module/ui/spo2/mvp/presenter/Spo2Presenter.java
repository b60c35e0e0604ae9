/*
 * Turns the SpO2 stored for a day into chart points and statistics for the view. After downloading
 * a month, it also marks the days of that month that hold any value. Both paths go through day(),
 * which builds a request for the current user and device and reads the filled slot list straight
 * from it. The repository is created once per presenter from the app context.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.presenter;

import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.chartView.ChartEntity;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.sport_module.ui.repository.BloodOxygenDataRepository;
import com.pelmenex.sport_module.ui.repository.DataRepositoryHelper;
import com.pelmenex.sport_module.ui.spo2.mvp.contract.Spo2Contract;
import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's SpO2 from the database (a value each 10 minutes, 0 none), and which days of a month
 * have some, after the month was fetched from the server.
 */
public class Spo2Presenter {

    private final Spo2Contract.iView view;
    private final BloodOxygenDataRepository repository = DataRepositoryHelper.getBloodOxygenDataRepository(ContextUtil.app);

    public Spo2Presenter(Spo2Contract.iView view) {
        this.view = view;
    }

    /**
     * The callback is empty: the slot values are read from data.detail_data after getHeartByTime
     * returns, not from the callback.
     */
    private HeartShowData day(DateUtil date) {
        HeartShowData data = new HeartShowData();
        data.uid = UserConfig.getInstance().getNewUID();
        data.data_from = UserConfig.getInstance().getDevice();
        data.dateUtil = date;
        repository.getHeartByTime(data, result -> {
        });
        return data;
    }

    /** The day (yyyyMMdd). */
    public void initData(String yyyyMMdd) {
        DateUtil date = DateUtil.parse(yyyyMMdd, DateUtil.DateFormater.yyyyMMdd);
        List<Integer> slots = day(date).detail_data;
        List<ChartEntity> readings = new ArrayList<>();
        int sum = 0, max = 0, min = Integer.MAX_VALUE;
        long zero = date.getZeroTime();
        // A null slot list is treated as a day with no readings.
        for (int i = 0; slots != null && i < slots.size(); i++) {
            int value = slots.get(i);
            // Slots of 0 or below hold no reading and are neither charted nor counted.
            if (value <= 0) {
                continue;
            }
            ChartEntity entity = new ChartEntity();
            // Each slot is 600 seconds after the one before it, counted from the day's start: slot
            // 6 lands at zero + 3600, one hour in.
            entity.setTimestamp((int) (zero + i * 600L));
            entity.setValue(value);
            readings.add(entity);
            sum += value;
            max = Math.max(max, value);
            min = Math.min(min, value);
        }
        Spo2Info info = new Spo2Info();
        info.setSpo2List(readings);
        // Without readings the "--" defaults stay. Otherwise the average is rounded, so 97 and 96
        // give 96.5, shown as 97.
        if (!readings.isEmpty()) {
            info.setAvg(String.valueOf(Math.round(sum / (float) readings.size())));
            info.setMax(String.valueOf(max));
            info.setMin(String.valueOf(min));
        }
        view.showData(info);
    }

    /** Fetches the month from the server, then marks the days that have SpO2. */
    public void getCalendarPoint(int year, int month) {
        DateUtil first = new DateUtil(year, month, 1);
        // The result code is not checked, so days are marked from the database whether the
        // download answered 0 or 1.
        repository.getHeartSatatus(first, result -> {
            List<String> days = new ArrayList<>();
            // Walks every day of the month; a day is added once, at its first value above zero.
            for (int d = 1; d <= first.getDaysOfThisMonth(); d++) {
                DateUtil date = new DateUtil(year, month, d);
                for (int value : day(date).detail_data) {
                    if (value > 0) {
                        days.add(date.getY_M_D());
                        break;
                    }
                }
            }
            view.showCalendarPoint(days);
        });
    }
}
