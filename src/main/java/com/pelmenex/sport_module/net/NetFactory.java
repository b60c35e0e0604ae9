package com.pelmenex.sport_module.net;


import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueSend;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_fatigue;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.net.exception.ServerException;
import com.pelmenex.sport_module.net.response.EcgDownCode;
import com.pelmenex.sport_module.net.response.StressDownCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.litepal.crud.DataSupport;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The sport servers' calls: getClient(callback) gives a client for one call, whose answer goes to
 * the callback on the main thread. A network error, a non-2xx reply or a reply whose retCode is
 * not 0 (a ServerException) goes to onFail.
 */
public class NetFactory {
    private static final NetFactory INSTANCE = new NetFactory();
    /** The domain of the sport servers under NetConfig's base URL. */
    static final String DOMAIN = "sport";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * One HTTP client serves every API built below.
     */
    private final OkHttpClient http = new OkHttpClient();
    private String apiBaseUrl;
    private SportApi api;

    public static NetFactory getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Client getClient(MyCallback callback) {
        return new Client(callback);
    }

    /** The API on the current base URL, built again when the setting changes. */
    synchronized SportApi api() {
        // Read at every call, so a changed base URL is used from the next call on.
        String baseUrl = NetConfig.getDomainUrl(DOMAIN);
        if (!baseUrl.equals(apiBaseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(http)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(SportApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /** One call and the callback its answer goes to. */
    public final class Client {
        private final MyCallback<Object> callback;

        private Client(MyCallback<Object> callback) {
            this.callback = callback;
        }

        public void getWeather_24h(long uid, String lat, String lon, String city, String key, String timestamp,
                                   String appVersion, String country, String appType, int modelDfu) {
            // defer makes api() and the request run when call() subscribes, on the io thread, not
            // on the caller's.
            call(Single.defer(() -> api().getWeather24h(uid, lat, lon, city, key, timestamp, appVersion, country, appType, modelDfu)
                    .map(NetFactory::accepted)));
        }

        public void getCity(String ip, String lat, String lon) {
            // These replies are passed on without the retCode check.
            call(Single.defer(() -> api().getCity(ip, lat, lon)));
        }

        public void getWeather(FormBody body) {
            call(Single.defer(() -> api().getWeather(body)));
        }

        /**
         * Downloads url into dir (a path under external storage) as name; the callback gets the
         * File. The device servers' client does the download.
         */
        public void downAndSaveFile(String url, String dir, String name) {
            com.pelmenex.device_module.common.network.NetFactory.getInstance().getClient(
                    new com.pelmenex.device_module.common.network.callback.MyCallback<Object>() {
                        @Override
                        public void onSuccess(Object file) {
                            if (callback != null) callback.onSuccess(file);
                        }

                        @Override
                        public void onFail(Throwable e) {
                            if (callback != null) callback.onFail(e);
                        }
                    }).downAndSaveFile(url, dir, name);
        }

        public void uploadRriData(long uid, String date, String dataFrom, File zip) {
            // part() throws inside defer, so a missing file reaches onFail instead of the caller.
            call(Single.defer(() -> api().uploadRriData(uid, date, dataFrom, part(zip)).map(NetFactory::accepted)));
        }

        /**
         * The user's stress days of the page up to date (yyyy-MM-dd), kept with the watch's
         * records (the readings the database lacks), which the callback then gets.
         */
        public void getFatigueData(long uid, int pageSize, String date) {
            // The stress is kept on the io thread, and only after the reply is accepted; the
            // callback then gets the reply.
            call(Single.defer(() -> api().getFatigueData(uid, pageSize, date).map(NetFactory::accepted)
                    .doOnSuccess(reply -> saveStress(uid, reply))));
        }

        public void sendStress(FatigueSend stress) {
            call(Single.defer(() -> api().sendStress(stress).map(NetFactory::accepted)));
        }

        /** The user's sleep stretches of the days from start (unix seconds) on. */
        public void getSleep(long uid, long start, int days) {
            call(Single.defer(() -> api().getSleep(uid, start, days).map(NetFactory::accepted)));
        }

        /** The user's SpO2 days of the month (yyyy-MM). */
        public void getSpo2(long uid, String month) {
            call(Single.defer(() -> api().getSpo2(uid, month).map(NetFactory::accepted)));
        }

        /** A day's (yyyy-MM-dd) body temperatures. */
        public void getTemperature(long uid, String date) {
            call(Single.defer(() -> api().getTemperature(uid, date).map(NetFactory::accepted)));
        }

        /** A day's body temperatures, "minute of day,env,body,est,arm;" each. */
        public void sendTemperature(long uid, String date, String dataFrom, String data) {
            call(Single.defer(() -> api().sendTemperature(uid, date, dataFrom,
                    RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), data)).map(NetFactory::accepted)));
        }

        /** Raw PPG waves (JSON) for the APG analysis; the callback gets the analyses. */
        public void uploadPpg(long uid, String device, String ppgJson) {
            call(Single.defer(() -> api().uploadPpg(uid, device, RequestBody.create(JSON, ppgJson)).map(NetFactory::accepted)));
        }

        /** The user's APG analyses between two days (yyyy-MM-dd). */
        public void getApg(long uid, String start, String end) {
            call(Single.defer(() -> api().getApg(uid, start, end).map(NetFactory::accepted)));
        }

        /** The user's ECG recordings that the server does not keep yet go up, and are then marked kept (upIv 1). */
        public void uploadEcg(long uid) {
            call(Single.defer(() -> {
                // Rows with upIv 0 are the ones not yet sent; they are read when the call runs.
                List<TB_ecg_data> rows = DataSupport.where("uid=? and upIv=0", "" + uid).find(TB_ecg_data.class);
                JsonArray records = new JsonArray();
                for (TB_ecg_data row : rows) {
                    JsonObject record = GSON.toJsonTree(row).getAsJsonObject();
                    // The phone's own row id is not sent.
                    record.remove("baseObjId");
                    records.add(record);
                }
                // With no rows this still sends an empty array.
                return api().uploadEcg(uid, RequestBody.create(JSON, records.toString())).map(NetFactory::accepted)
                        .doOnSuccess(reply -> {
                            // Only the rows sent in this call are marked; rows added meanwhile
                            // stay 0 for the next upload.
                            for (TB_ecg_data row : rows) {
                                row.setUpIv(1);
                                row.update(row.getBaseObjId());
                            }
                        });
            }));
        }

        /**
         * The user's ECG recordings that the server keeps of the days from start to end (yyyyMMdd)
         * and the phone lacks are kept as from the server (uploaded 3); the callback gets how many.
         */
        public void downLoadEcgSkgData(long uid, String start, String end) {
            call(Single.defer(() -> api().getEcg(uid, start, end).map(NetFactory::accepted).map(NetFactory::saveEcg)));
        }

        /**
         * Success and failure both reach the callback on the main thread; a null callback drops
         * them.
         */
        private void call(Single<?> single) {
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (callback != null) callback.onSuccess(result);
                    }, error -> {
                        if (callback != null) callback.onFail(error);
                    });
        }
    }

    private static void saveStress(long uid, StressDownCode reply) {
        for (FatigueSend.DailyData day : reply.getData()) {
            for (FatigueData reading : day.getDetail()) {
                // The record day (yyyyMMdd) plus the reading's time of day, with seconds 00, gives
                // the reading's time.
                DateUtil time = DateUtil.valueOf(DateUtil.parse(String.valueOf(day.getRecordDate()), DateUtil.DateFormater.yyyyMMdd)
                        .getY_M_D() + " " + reading.getMeasuretime() + ":00");
                // A reading already kept for this user, source and time is skipped, so fetching a
                // page again adds nothing twice.
                if (DataSupport.isExist(TB_fatigue.class, "uid=? and data_from=? and time=?", "" + uid, day.getData_from(),
                        "" + time.getUnixTimestamp())) {
                    continue;
                }
                TB_fatigue row = new TB_fatigue();
                row.setUid(uid);
                row.setData_from(day.getData_from());
                // The mac is the bound device's now, not one from the reply.
                row.setMac(UserConfig.getInstance().getDev_mac());
                row.setTime(time.getUnixTimestamp());
                row.setYear(time.getYear());
                row.setMonth(time.getMonth());
                row.setDay(time.getDay());
                row.setStress(reading.getValue());
                row.setUploaded(1);
                row.save();
            }
        }
    }

    private static int saveEcg(EcgDownCode reply) {
        int saved = 0;
        for (TB_ecg_data row : reply.getData()) {
            // A recording is the same when flowNo and dataFlag match; those are skipped.
            if (!DataSupport.isExist(TB_ecg_data.class, "flowNo=? and dataFlag=?", row.getFlowNo(), "" + row.getDataFlag())) {
                row.setUploaded(3);
                row.setUpIv(1);
                // Counts only the rows that were saved.
                saved += row.save() ? 1 : 0;
            }
        }
        return saved;
    }

    private static <R extends RetCode> R accepted(R body) {
        if (body.getRetCode() != 0) {
            // Thrown inside map, this ends the call in onFail.
            throw new ServerException(body.getRetCode());
        }
        return body;
    }

    private static MultipartBody.Part part(File file) throws FileNotFoundException {
        // A missing path or a directory fails here, before any request is made.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
