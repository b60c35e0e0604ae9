package com.pelmenex.device_module.common.network;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.blood.BpPreUpload;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.CtpUpdate;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.req.ScaleCleanWifi;
import com.pelmenex.device_module.common.network.data.req.T_Weight;
import com.pelmenex.device_module.common.network.data.req.Upgrade;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.lib_common.retrofit.NetConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The device servers' calls: getClient(callback) gives a client for one call, whose answer goes to
 * the callback on the main thread (the callback may be null). A network error or a non-2xx reply
 * goes to onFail. Calls whose callers branch on the reply's retCode (firmware and CTP checks, the
 * upgrade record, the dial list, the overseas health config) get every parsed reply in onSuccess;
 * the others get onFail with a RetCodeException when retCode is not 0.
 */
public class NetFactory {
    private static final NetFactory INSTANCE = new NetFactory();
    /**
     * Content type for the raw JSON bodies of uploadSnCode and the feedback calls.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    /**
     * One client sits under every Retrofit built, so its connections and threads outlive a base
     * URL change.
     */
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Each call blocks a pool thread for its whole run, so the pool grows with the calls in
     * flight; daemon threads do not keep the process up.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "NetFactory");
        thread.setDaemon(true);
        return thread;
    });
    private String apiBaseUrl;
    private NetApi api;

    public static NetFactory getInstance() {
        return INSTANCE;
    }

    public <T> Client getClient(MyCallback<T> callback) {
        return new Client(callback);
    }

    /** The API on the current base URL, built again when the setting changes. */
    private synchronized NetApi api() {
        // Read on every call; the lock keeps concurrent calls from building the API twice.
        String baseUrl = NetConfig.getBaseUrl();
        if (!baseUrl.equals(apiBaseUrl)) {
            // Retrofit rejects a base URL that does not end in "/".
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(http)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NetApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * May throw because part(file) can fail while the call is built; that also ends in onFail.
     */
    private interface Request<R> {
        Call<R> on(NetApi api) throws IOException;
    }

    private interface Reply<R> {
        /**
         * Throws to turn a parsed reply into a failure: a retCode other than 0, an empty body, or
         * a failed save.
         */
        Object take(R body) throws Exception;
    }

    /** Keeps a reply's result for the screens, on the main thread. */
    private interface Keep<T> {
        void keep(T result);
    }

    /** One call and the callback its answer goes to. */
    public final class Client {
        private final MyCallback<Object> callback;

        @SuppressWarnings("unchecked")
        private Client(MyCallback<?> callback) {
            // Unchecked because each method gives its own result type (the reply, a retCode, a
            // File, a URL); a callback typed otherwise fails with a ClassCastException on the main
            // thread.
            this.callback = (MyCallback<Object>) callback;
        }

        public void checkFirmwareUpdate(FwUpdate update) {
            // Passed through whatever its retCode, since callers branch on it; a 204 or 205 reply
            // arrives as null.
            call(api -> api.checkFirmwareUpdate(update), body -> body);
        }

        public void checkCtpUpdate(CtpUpdate update) {
            call(api -> api.checkCtpUpdate(update), body -> body);
        }

        public void uploadUpgradeRepo(Upgrade upgrade) {
            call(api -> api.uploadUpgradeRepo(upgrade), body -> body);
        }

        public void DownLoadUpgradeRepo(long uid) {
            call(api -> api.downLoadUpgradeRepo(uid), body -> body);
        }

        public void uploadBleLogFile(long time, String device, File file) {
            call(api -> api.uploadBleLogFile(time, device, part(file)), NetFactory::accepted);
        }

        public void bpMeasure_File(long uid, String start, String end, String device, File file) {
            call(api -> api.bpMeasureFile(uid, start, end, device, part(file)), NetFactory::accepted);
        }

        public void bpMeasure_FileTest(long uid, String start, String end, String device, File file) {
            call(api -> api.bpMeasureFileTest(uid, start, end, device, part(file)), NetFactory::accepted);
        }

        /** Gives the callback the reply's retCode (0). */
        public void uploadBloodpressure(BpPreUpload data) {
            // Callbacks get only the retCode, which is always 0 when they get it.
            call(api -> api.uploadBloodpressure(data), body -> accepted(body).getRetCode());
        }

        public void uploadSnCode(String json) {
            call(api -> api.uploadSnCode(RequestBody.create(JSON, json)), NetFactory::accepted);
        }

        public void getDialPreviewList(int modelDfu, String swVersion) {
            call(api -> api.getDialPreviewList(modelDfu, swVersion), body -> body);
        }

        /** The config JSON at the URL that the dial list names. */
        public void getDialConfig(String url) {
            call(api -> api.getDialConfig(url), body -> body);
        }

        /**
         * Downloads url to the file name in dir, dir being a path under external storage (as
         * "/Skg/skg/dial/x/"), and gives the callback that File.
         */
        public void downAndSaveFile(String url, String dir, String name) {
            // The save runs on the pool thread inside the call, and an existing file is
            // overwritten.
            call(api -> api.download(url), body -> save(body,
                    new File(new File(Environment.getExternalStorageDirectory(), dir), name)));
        }

        /** Gives the callback the reply's retCode (0). */
        public void scaleSetUnit(int unit, String mac) {
            call(api -> api.scaleSetUnit(unit, mac), body -> accepted(body).getRetCode());
        }

        /** Gives the callback the reply's retCode (0). */
        public void unBindScale(ScaleCleanWifi scale) {
            call(api -> api.unBindScale(scale), body -> accepted(body).getRetCode());
        }

        /** One weighing from a scale; gives the callback the reply's retCode (0). */
        public void uploadScaleData(T_Weight weight) {
            call(api -> api.uploadScaleData(weight), body -> accepted(body).getRetCode());
        }

        /** A workout's zipped track; the callback gets the file's URL on the server. */
        public void uploadSportFile(long uid, long start, String dataFrom, File zip) {
            call(api -> api.uploadSportFile(uid, start, dataFrom, part(zip)), body -> accepted(body).getUrl());
        }

        /** A feedback (JSON) of the kind "step" or "distance"; gives the callback the retCode (0). */
        public void uploadFeedback(String kind, String json) {
            // Any kind other than "step" goes to the distance path.
            call(api -> "step".equals(kind) ? api.uploadStepFeedback(RequestBody.create(JSON, json))
                    : api.uploadDistanceFeedback(RequestBody.create(JSON, json)), body -> accepted(body).getRetCode());
        }

        /** The signed-in account's family members without an account, also kept by WifiScaleData. */
        public void getNoAccountList() {
            // WifiScaleData keeps the list only on success; the failure path passes no keep.
            call(api -> api.getNoAccountList(ContextUtil.getLUID()), NetFactory::accepted, WifiScaleData.getInstance()::setNoAccountList);
        }

        /**
         * Adds a family member without an account to the signed-in account (a user of the scale:
         * gender 1 male, 0 female, birthday yyyy-MM-dd, height in cm); gives the callback the member
         * (FamilyNoAccount).
         */
        public void addNoAccountMember(String name, int gender, String birthday, float height) {
            call(api -> api.addNoAccountMember(ContextUtil.getLUID(), name, gender, birthday, height), body -> accepted(body).getData());
        }

        /** Changes a family member without an account; gives the callback the retCode (0). */
        public void editNoAccountMember(long uid, String name, int gender, String birthday, float height) {
            call(api -> api.editNoAccountMember(uid, name, gender, birthday, height), body -> accepted(body).getRetCode());
        }

        /** Removes a family member without an account; gives the callback the retCode (0). */
        public void deleteNoAccountMember(long uid) {
            call(api -> api.deleteNoAccountMember(uid), body -> accepted(body).getRetCode());
        }

        public void getDeviceConfig(String country, String model) {
            call(api -> api.getDeviceConfig(country, model), NetFactory::accepted);
        }

        public void getDeviceConfigOversea(String country, String model) {
            call(api -> api.getDeviceConfigOversea(country, model), body -> body);
        }

        private <R> void call(Request<R> request, Reply<R> reply) {
            call(request, reply, null);
        }

        /**
         * Runs the call off the main thread and hands its result to the main thread, where keep
         * (if any) stores it in the same step as the callback, so screens never see it change
         * between a layout and their notify.
         */
        private <R, T> void call(Request<R> request, Reply<R> reply, Keep<T> keep) {
            // execute() is synchronous here, so the whole call, reply parsing included, stays off
            // the main thread.
            executor.execute(() -> {
                Object result;
                try {
                    Response<R> response = request.on(api()).execute();
                    if (!response.isSuccessful()) {
                        // Carries the response, so onFail can read its HTTP code.
                        throw new HttpException(response);
                    }
                    result = reply.take(response.body());
                } catch (Throwable e) {
                    deliver(null, e, null);
                    return;
                }
                deliver(result, null, keep);
            });
        }

        @SuppressWarnings("unchecked")
        private <T> void deliver(Object result, Throwable error, Keep<T> keep) {
            if (callback == null && keep == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (keep != null) {
                    // Kept before onSuccess in the same main-thread message, so no layout runs
                    // between the two.
                    keep.keep((T) result);
                }
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(error);
                }
            });
        }
    }

    /** The reply itself when its retCode is 0. */
    private static <R extends RetCode> R accepted(R body) throws IOException {
        if (body == null) {
            // An empty body counts as a failure for the calls that check retCode.
            throw new IOException("Empty reply");
        }
        if (body.getRetCode() != 0) {
            // Carries the server's retCode to onFail.
            throw new RetCodeException(body.getRetCode());
        }
        return body;
    }

    /** The file as the form part "file"; a missing file fails the call before it is sent. */
    private static MultipartBody.Part part(File file) throws FileNotFoundException {
        // isFile is false for directories as well as for missing paths.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        // The form field is "file", and the file is read from disk when the body is written.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(FILE, file));
    }

    private static File save(ResponseBody body, File file) throws IOException {
        File dir = file.getParentFile();
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Closing the body even on failure frees its connection; the resources close in reverse
        // order: out, then in, then the body.
        try (ResponseBody source = body; InputStream in = source.byteStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A partly written file is removed so it is never taken for a complete one.
            file.delete();
            throw e;
        }
        return file;
    }
}
