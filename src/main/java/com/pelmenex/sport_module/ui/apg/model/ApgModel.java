/*
 * Moves APG analyses between the watch's stored PPG waves, the server and the local TB_apg_data
 * table. uploadRawPpgData and fetchApgDataList both end in save, which writes each analysis of the
 * server's reply as one row keyed by user and time. checkoutApgDataList only reads those rows back
 * and turns them into ApgData for the screen. Each step reports through its own ApgCallback
 * interface, and network replies arrive through MyCallback, so fresh rows can be read with
 * checkoutApgDataList once an upload or fetch callback has reported true.
 */
package com.pelmenex.sport_module.ui.apg.model;

import com.pelmenex.data_link.apg.ApgBean;
import com.pelmenex.data_link.apg.ApgData;
import com.pelmenex.data_link.apg.ApgResponse;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_ppg_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.ui.apg.callback.ApgCallback;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The APG (vascular age) analyses: the watch's PPG waves go to the server, which analyses them;
 * its analyses are kept in TB_apg_data, where the screen reads them.
 */
public class ApgModel {

    /**
     * The current user's id; every query and request here is scoped to it, while save takes the
     * uid from each analysis in the reply instead.
     */
    private static long uid() {
        return UserConfig.getInstance().getNewUID();
    }

    /** Sends the waves not sent yet and keeps the analyses the server makes of them. */
    public void uploadRawPpgData(ApgCallback.UploadRawPpgDataCallback callback) {
        // Only this user's waves with uploaded=0, oldest first; they are marked uploaded only
        // inside onSuccess, so a failed request leaves them to be sent again on the next call.
        List<TB_ppg_data> waves = DataSupport.where("uid=? and uploaded=0", "" + uid()).order("time asc").find(TB_ppg_data.class);
        // Having nothing to send is reported as success, so the caller goes on the same way as
        // after a real upload.
        if (waves.isEmpty()) {
            callback.onUploadResult(true);
            return;
        }
        // Each wave becomes one map with its time, its source and its samples as a JSON list of
        // integers, and the whole list goes to the server as a single JSON string.
        List<Map<String, Object>> body = new ArrayList<>();
        for (TB_ppg_data wave : waves) {
            Map<String, Object> item = new HashMap<>();
            item.put("time", wave.getTime());
            item.put("data_from", wave.getData_from());
            item.put("samples", JsonTool.getListJson(wave.getRawData(), Integer.class));
            body.add(item);
        }
        NetFactory.getInstance().getClient(new MyCallback<ApgResponse>() {
            @Override
            public void onSuccess(ApgResponse reply) {
                // The reply's analyses are kept first, then each sent wave is set to uploaded=1
                // and saved so the next call's query skips it.
                save(reply);
                for (TB_ppg_data wave : waves) {
                    wave.setUploaded(1);
                    wave.save();
                }
                callback.onUploadResult(true);
            }

            @Override
            public void onFail(Throwable e) {
                callback.onUploadResult(false);
            }
        }).uploadPpg(uid(), UserConfig.getInstance().getDevice(), JsonTool.toJson(body));
    }

    /** Keeps the server's analyses of the days from start to end (yyyy-MM-dd). */
    public void fetchApgDataList(String start, String end, ApgCallback.FetchDayApgDataListCallback callback) {
        NetFactory.getInstance().getClient(new MyCallback<ApgResponse>() {
            @Override
            public void onSuccess(ApgResponse reply) {
                save(reply);
                callback.onFetchResult(true);
            }

            @Override
            public void onFail(Throwable e) {
                callback.onFetchResult(false);
            }
        }).getApg(uid(), start, end);
    }

    /** The kept analyses between two times (unix s), newest first. */
    public void checkoutApgDataList(long begin, long end, ApgCallback.CheckoutApgDataListCallback callback) {
        List<ApgData> list = new ArrayList<>();
        // Both ends of the timestamp range are inclusive, e.g. begin 1000 and end 2000 take rows
        // stamped 1000 and 2000 as well; the descending order puts the newest first.
        for (TB_apg_data row : DataSupport.where("uid=? and timestamp>=? and timestamp<=?", "" + uid(), "" + begin, "" + end)
                .order("timestamp desc").find(TB_apg_data.class)) {
            DateUtil time = new DateUtil(row.getTimestamp(), true);
            ApgData data = new ApgData();
            data.setDeviceName(row.getDeviceName());
            data.setTimestamp(row.getTimestamp());
            data.setMeasureDate(time.getY_M_D());
            data.setMeasureTime(time.getHHmmDate());
            data.setValue(row.getLevel());
            data.setBpm(row.getBpm());
            data.setVascularAge(row.getAge());
            // When the stored curve parses to null the analysis gets an empty float array rather
            // than null.
            List<Float> points = JsonTool.getListJson(row.getPoints(), Float.class);
            float[] curve = new float[points == null ? 0 : points.size()];
            for (int i = 0; i < curve.length; i++) {
                curve[i] = points.get(i);
            }
            data.setPoints(curve);
            list.add(data);
        }
        callback.onCheckoutResult(list);
    }

    /** One row per analysis (user and time). */
    private static void save(ApgResponse reply) {
        for (ApgBean bean : reply.getData()) {
            // The server's time string is turned into unix seconds so it matches the timestamps
            // that checkoutApgDataList filters on.
            long time = DateUtil.valueOf(bean.getTime()).getUnixTimestamp();
            TB_apg_data row = new TB_apg_data();
            row.setUid(bean.getUid());
            row.setDeviceName(bean.getDeviceName());
            row.setTimestamp(time);
            row.setLevel(bean.getLevel());
            row.setAge(bean.getAge());
            row.setBpm(bean.getBpm());
            row.setPoints(bean.getPoints());
            // saveOrUpdate updates a row that already has this uid and timestamp and inserts only
            // when none does, so fetching the same days again does not add duplicate rows.
            row.saveOrUpdate("uid=? and timestamp=?", "" + bean.getUid(), "" + time);
        }
    }
}
