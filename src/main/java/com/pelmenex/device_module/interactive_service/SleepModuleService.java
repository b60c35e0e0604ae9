package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.sleep_data.ISleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.sleep_data.SleepDownData1;
import com.pelmenex.data_link.sleep_data.SleepDownData2;
import com.pelmenex.device_module.common.sql.sleep.TB_v3_sleep_segment;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/** The sleep the watch recorded, night by night. */
public class SleepModuleService implements ISleepService {

    @Override
    public void init(Context context) {
    }

    /**
     * The night that ended on the day: from its first stretch's start to its last one's end, the
     * stretches in minutes from that start. Read from the data source asked for, or the first one
     * that has the night.
     */
    @Override
    public void getDaySleep(SleepDataDay sleepDataDay) {
        // time_unix becomes a calendar day; rows are matched on their stored year, month and day.
        DateUtil day = new DateUtil(sleepDataDay.time_unix, true);
        List<TB_v3_sleep_segment> rows = DataSupport.where("uid=? and year=? and month=? and day=?",
                "" + sleepDataDay.uid, "" + day.getYear(), "" + day.getMonth(), "" + day.getDay())
                .order("start_time asc").find(TB_v3_sleep_segment.class);
        // Rows of a single source only, so stretches from two devices never interleave.
        rows = Sources.pick(rows, sleepDataDay.data_from, TB_v3_sleep_segment::getData_from);
        if (rows.isEmpty()) {
            sleepDataDay.sleepDownData1 = null;
            return;
        }
        SleepDownData1 night = new SleepDownData1();
        // Rows are in start_time order, so the first one starts the night. The end comes from the
        // last-starting stretch.
        long start = rows.get(0).getStart_time();
        night.setStart_time(start);
        night.setEnd_time(rows.get(rows.size() - 1).getEnd_time());
        for (TB_v3_sleep_segment row : rows) {
            // Offsets are whole minutes from the night's start, rounded down. A stretch 1800 to
            // 4500 s after the start gives 30 to 75.
            night.getSleep_segment().add(new SleepDownData2((int) ((row.getStart_time() - start) / 60),
                    (int) ((row.getEnd_time() - start) / 60), row.getType()));
        }
        // Reports the source actually used.
        sleepDataDay.data_from = rows.get(0).getData_from();
        sleepDataDay.sleepDownData1 = night;
    }
}
