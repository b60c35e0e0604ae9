/*
 * Downloads sleep stretches from the server for a day request and stores the new ones as
 * TB_v3_sleep_segment rows in the LitePal database. The request's uid, time_unix and size are sent
 * to the server. Whatever happens, the same SleepDataDay is handed back through the callback, so
 * the caller reads the database afterwards.
 */
package com.pelmenex.sport_module.ui.repository.remote;

import android.content.Context;

import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.device_module.common.sql.sleep.TB_v3_sleep_segment;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.net.response.SleepDownCode;
import com.pelmenex.sport_module.ui.repository.DataSource;

import org.litepal.crud.DataSupport;

/** The sleep the server keeps for the user. */
public class RemoteSleepRepository implements DataSource {
    private final Context context;

    public RemoteSleepRepository(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Downloads the stretches of the day's size days from its time on into the database (those
     * it holds already are left) and then answers the day; on failure too.
     */
    public void loadDayDataByTime(SleepDataDay day, DataCallBack<SleepDataDay> callBack) {
        // The getSleep call below sends the uid, the start time and the day count taken from the
        // request.
        NetFactory.getInstance().getClient(new MyCallback<SleepDownCode>() {
            @Override
            public void onSuccess(SleepDownCode reply) {
                for (SleepDownCode.Stretch stretch : reply.getData()) {
                    // A stretch already stored for the same user, source and start time is
                    // skipped, so repeated downloads add no duplicates; the query arguments are
                    // passed as strings.
                    if (DataSupport.isExist(TB_v3_sleep_segment.class, "uid=? and data_from=? and start_time=?",
                            "" + day.uid, stretch.data_from, "" + stretch.start_time)) {
                        continue;
                    }
                    // The calendar day comes from the end time, so a stretch that began before
                    // midnight is filed under the morning it ended.
                    DateUtil end = new DateUtil(stretch.end_time, true);
                    TB_v3_sleep_segment segment = new TB_v3_sleep_segment();
                    segment.setUid(day.uid);
                    segment.setData_from(stretch.data_from);
                    segment.setYear(end.getYear());
                    segment.setMonth(end.getMonth());
                    segment.setDay(end.getDay());
                    segment.setStart_time(stretch.start_time);
                    segment.setEnd_time(stretch.end_time);
                    segment.setType(stretch.type);
                    segment.save();
                }
                // Answers with the unchanged request object once every new stretch is saved.
                callBack.onResult(day);
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the caller still gets the day, with nothing new stored.
                callBack.onResult(day);
            }
        }).getSleep(day.uid, day.time_unix, day.size);
    }
}
