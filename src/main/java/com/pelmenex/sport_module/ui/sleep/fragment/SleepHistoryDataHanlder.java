/*
 * Requests a batch of day sleep records from the remote repository and hands the result to
 * ModuleRouteSleepService, throttling repeated requests. getDaySleeps moves the date back SIZE
 * days and uses that day string as a key in the static recordDays map. It returns early if that
 * key was stamped within five minutes. Otherwise it stamps the key, builds a SleepDataDay query
 * and loads it. destory empties the map, so the next call for any day goes through.
 */
package com.pelmenex.sport_module.ui.sleep.fragment;

import android.content.Context;

import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.utils.DataTimeUtils;
import com.pelmenex.sport_module.ui.repository.DataRepositoryHelper;
import com.pelmenex.sport_module.ui.repository.DataSource;
import com.pelmenex.sport_module.ui.repository.SleepDataRepository;

import java.util.HashMap;
import java.util.Map;

public class SleepHistoryDataHanlder {

    /**
     * Maps a start-day string to the time it was last requested; static, so it is shared by all
     * callers.
     */
    public static Map<String,Long>recordDays;
    public static int SIZE=15;

    static {
        recordDays=new HashMap<>();
    }

    public static void getDaySleeps(Context context, DateUtil targetDate) {
        targetDate.addDay(-SIZE);//向前SIZE天
        String day=targetDate.getSyyyyMMddDate();
        Long time=recordDays.get(day);
        // Skips the request if the same start day was recorded within the last 5 minutes (300000
        // ms).
        if(time!=null&&System.currentTimeMillis()-time<=5*60*1000){
            return;
        }
        // The stamp is written before the request is sent, so a request that never calls back
        // still blocks retries of that day for five minutes.
        recordDays.put(day,System.currentTimeMillis());
        SleepDataRepository repository = DataRepositoryHelper.getSleepDataRepository(context);
        SleepDataDay sleepDataDay = new SleepDataDay();
        long target = targetDate.getTimestamp();
        sleepDataDay.date = DataTimeUtils.getyyyyMMddHHmmss(target);
        sleepDataDay.uid = UserConfig.getInstance().getNewUID();
        sleepDataDay.data_from = UserConfig.getInstance().getDev_mac();
        sleepDataDay.time_unix = target/1000l;
        // This literal is not SIZE, so changing SIZE moves the start date without changing the
        // count requested.
        sleepDataDay.size = 15;
        repository.getRemoteSleepRepository().loadDayDataByTime(sleepDataDay, new DataSource.DataCallBack<SleepDataDay>() {
            @Override
            public void onResult(SleepDataDay data) {
                ModuleRouteSleepService.getInstance().getDaySleep(data);
            }
        });
    }


    public static void destory(){
        recordDays.clear();
    }
}
