/*
 * Keeps per-email login records in a LitePal table and ties a locally generated uid to the server
 * uid once one is known. saveLocalUid issues a local uid for an offline sign-up, and saveRealUid
 * stores a server uid. changeLocalUid2Real moves the user info, health goal and device binding
 * rows from the local uid to the server uid, then sets a change flag in UserConfig.
 * syncRealUidFromService asks the server for a real uid on a background thread and, when the flag
 * is set, pushes the change to the device on the main thread. A second path trims, zips and
 * uploads a login error log.
 */
package com.pelmenex.my_module.contract;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.file.FileUtils;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.data.HealthGoalEntity;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.data.UserLogin;
import com.pelmenex.my_module.healthy.network.request.SyncUidRequest;
import com.pelmenex.my_module.healthy.network.response.SyncUidCode;
import com.pelmenex.my_module.network.MyRetrofitClient;
import com.pelmenex.my_module.network.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserLoginBiz {

    /**
     * Builds a local uid as 111×10^15, plus the current millis times 100, plus a random 10–98
     * (nextInt(89) yields 0–88). The ×100 frees the last two decimal digits for the random part.
     * For example, millis 1,000,000,000,000 and random 42 give 111,000,000,000,000,000 +
     * 100,000,000,000,000 + 42 = 111,100,000,000,000,042, well inside the long range.
     */
    private long getLocalUid() {
        long time = System.currentTimeMillis();
        long base = 111L;
        long nbase = base * (long) Math.pow(10.0, 15);
        return nbase + (time * 100) + (new Random().nextInt(89) + 10);
    }

    /**
     * Returns the stored local uid if a record for this email already exists, so repeated calls
     * for one email yield the same id. Otherwise it saves a new record with server uid 0, error
     * count 1, today's date as register time and the given type. The password is stored in the
     * shifted form from secretResult, which syncRealUid reverses before sending it.
     */
    public long saveLocalUid(String email, String pwd, int type) {
        long localUid = getLocalUid();
        UserLogin userLogin = getOneUserLogin(email);
        if (userLogin != null) {
            return userLogin.getLocal_uid();
        }
        localUid = getLocalUid();
        userLogin = new UserLogin();
        userLogin.setHaha(secretResult(pwd));
        userLogin.setUid(0L);
        userLogin.setError_times(1);
        userLogin.setEmail(email);
        DateUtil dateUtil = new DateUtil();
        String date = dateUtil.getY_M_D();
        userLogin.setRegister_time(date);
        userLogin.setLocal_uid(localUid);
        userLogin.setType(type);
        userLogin.save();
        return localUid;
    }

    /**
     * 根据email 获取对应的登录记录
     */
    public UserLogin getOneUserLogin(String email) {
        // findFirst gives null when no row matches, which callers treat as no record yet; with
        // duplicate emails only the first row is seen.
        return DataSupport.where("email=?", email).findFirst(UserLogin.class);
    }

    /**
     * 本地uid替换为服务器uid
     */
    public void changeLocalUid2Real(long localUid, long uid) {
        // Only the first row holding the local uid in each table is rewritten; the uid is matched
        // through its string form.
        UserInfoEntity userInfoEntity = DataSupport.where("uid=?", String.valueOf(localUid)).findFirst(UserInfoEntity.class);
        if (userInfoEntity != null) {
            userInfoEntity.setUid(uid);
            userInfoEntity.update(userInfoEntity.getId());
        }
        HealthGoalEntity healthGoalEntity = DataSupport.where("uid=?", String.valueOf(localUid)).findFirst(HealthGoalEntity.class);
        if (healthGoalEntity != null) {
            healthGoalEntity.setUid(uid);
            healthGoalEntity.update(healthGoalEntity.getId());
        }
        //替换设备绑定信息的uid
        ModuleRouteDeviceInfoService.getInstance().saveRealUid(localUid, uid);
        // The flag saved here is read and cleared in the onNext of syncRealUidFromService, which
        // then resyncs the device; save persists both the new uid and the flag.
        UserConfig.getInstance().setNewUID(uid);
        UserConfig.getInstance().setChangeUid(true);
        UserConfig.getInstance().save();
    }

    /**
     * 保存服务器uid
     */
    public void saveRealUid(String email, String pwd, long uid) {
        // Values below 1000 are not taken as server uids and leave the record untouched.
        if (uid < 1000) {
            return;
        }
        UserLogin userLogin = getOneUserLogin(email);
        if (userLogin != null) {
            //服务器uid有变化或者数据库中的密码丢失
            if (userLogin.getUid() != uid || TextUtils.isEmpty(userLogin.getHaha())) {
                // Migrating only on a changed uid or a lost password keeps a repeated call with
                // the same uid from rewriting the tables again.
                userLogin.setUid(uid);
                userLogin.setHaha(secretResult(pwd));
                userLogin.update(userLogin.getId());
                long localUid = userLogin.getLocal_uid();
                changeLocalUid2Real(localUid, uid);
            }
            return;
        } else {
            // No local uid was issued for this email, so local_uid is 0 and no tables are
            // migrated.
            userLogin = new UserLogin();
            userLogin.setEmail(email);
            userLogin.setHaha(secretResult(pwd));
            userLogin.setUid(uid);
            userLogin.setLocal_uid(0);
            userLogin.setError_times(0);
            userLogin.save();
        }
    }

    /**
     * Adds num to each byte of temp's default-charset encoding and decodes the result; e.g. "a"
     * (97) with num 11 becomes 108, "l". Empty or null input gives "".
     */
    public String secret(String temp, int num) {
        if (TextUtils.isEmpty(temp)) {
            return "";
        }
        final byte[] data = temp.getBytes();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] + num);
        }
        return new String(data);
    }

    /**
     * Subtracts num from each byte, undoing secret for the same num.
     */
    public String unSecret(String temp, int num) {
        if (TextUtils.isEmpty(temp)) {
            return "";
        }
        final byte[] data = temp.getBytes();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] - num);
        }
        return new String(data);
    }

    /**
     * Applies the fixed shift 11 that uncryptResult removes; both must use the same value or
     * stored passwords read back wrong.
     */
    public String secretResult(String path) {
        return secret(path, 11);
    }

    public String uncryptResult(String pwd) {
        return unSecret(pwd, 11);
    }

    /**
     * 从服务器获取uid
     */
    public void syncRealUidFromService(final Context context) {
        // Runs only for a nonzero uid of at most 1000; other uids skip the request.
        long uid = GlobalUserDataFetcher.getCurrentUid(context);
        if (uid <= 1000 && uid != 0) {
            // The blocking network call runs on an io thread, and the single emission reaches the
            // main thread only after syncRealUid returns.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    syncRealUid(context);
                    e.onNext("syncUid");
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String value) {
                            //更新手环里面的uid
                            if (UserConfig.getInstance().isChangeUid()) {
                                // Pushes device data again only when changeLocalUid2Real set the
                                // flag, then clears and saves it so the push happens once per
                                // change.
                                ModuleRouteDeviceInfoService.getInstance().syncDataInfo(true);
                                UserConfig.getInstance().setChangeUid(false);
                                UserConfig.getInstance().save();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void syncRealUid(final Context context) {
        AwLog.e("UserLoginLog", "运行的线程--> " + Thread.currentThread().getName());
        final String email = GlobalUserDataFetcher.getEmail(context);
        final UserLogin userLogin = getOneUserLogin(email);
        if (userLogin == null) {
            return;
        }
        // A positive uid means the server id is already stored, so any pending change flag is
        // cleared and no request is made.
        if (userLogin.getUid() > 0) {
            UserConfig.getInstance().setChangeUid(false);
            UserConfig.getInstance().save();
            return;
        }
        UserService userService = MyRetrofitClient.getAPIRetrofit().create(UserService.class);
        // Reverses the shift applied when the record was saved to get the plain password for the
        // request.
        final String pwd = uncryptResult(userLogin.getHaha());
        SyncUidRequest syncUidRequest = new SyncUidRequest();
        syncUidRequest.setEmail(userLogin.getEmail());
        syncUidRequest.setPwd(pwd);
        syncUidRequest.setRegister_date(userLogin.getRegister_time());
        final Call<SyncUidCode> syncCall = userService.syncRealUid(syncUidRequest);
        Callback<SyncUidCode> callback = new Callback<SyncUidCode>() {
            @Override
            public void onResponse(Call<SyncUidCode> call, Response<SyncUidCode> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                SyncUidCode syncUidCode = response.body();
                // Only retCode 0 counts as success; other codes and empty bodies leave the record
                // with uid 0, so a later call retries.
                if (syncUidCode.getRetCode() == 0) {
                    long uid = syncUidCode.getUid();
                    saveRealUid(email, pwd, uid);
                    // saveRealUid already migrates the tables when the uid is at least 1000 and
                    // differs from the stored one; this call also covers smaller server uids,
                    // which saveRealUid ignores.
                    changeLocalUid2Real(userLogin.getLocal_uid(), uid);
                }
            }

            @Override
            public void onFailure(Call<SyncUidCode> call, Throwable t) {
            }
        };
        try {
            // execute blocks on the current io thread, and its result is handed to the callback by
            // hand so the response handling runs there; an IO error goes to the empty onFailure.
            callback.onResponse(syncCall, syncCall.execute());
        } catch (IOException ex) {
            callback.onFailure(syncCall, ex);
        }
    }

    public void beginUploadLoginFile(final Context context) {
        // Runs uploadLoginFile off the main thread; nothing reads the emitted value.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                uploadLoginFile(context);
                e.onNext("upLogin");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    //登录文件超过700行时，截取最后700行到另外一个文件再上传
    public void uploadLoginFile(Context context) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Skg/skg/log/l_error.txt";
        File file = new File(filePath);
        // With no log file, nothing is zipped or sent.
        if (!file.exists()) return;
        String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Skg/skg/log/l_error.zip";
        try {
            LineNumberReader rf = new LineNumberReader(new FileReader(filePath));
            // Skipping to the end makes the reader count every line terminator; the +1 below
            // counts a last line that has no terminator.
            rf.skip(Long.MAX_VALUE);
            int lines = rf.getLineNumber();
            if (lines + 1 > 700) {
                lines = lines + 1 - 700;
                StringBuilder stringBuilder = new StringBuilder();
                InputStream is = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String str = "";
                int i = 0;
                while ((str = br.readLine()) != null) {
                    if (i >= lines) {
                        stringBuilder.append(str);
                        stringBuilder.append("\n");
                    }
                    i++;
                }
                is.close();
                String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Skg/skg/log/log_l_error.txt";
                File logFile = new File(logPath);
                if (logFile.exists()) {
                    // Removes any earlier trimmed copy before the new one is written.
                    logFile.delete();
                }
                FileUtils.write2SDFromString_1("/Skg/skg/log/", "log_l_error.txt", stringBuilder.toString());
                // From here on, the zip is made from the trimmed copy instead of the full log.
                filePath = logPath;
            }
        } catch (FileNotFoundException e) {
            // On a read error the path may still point to the full log, which is then zipped as it
            // is.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only a zip that exists is uploaded, together with the current uid and the device id from
        // UserConfig.
        boolean isSuccess = ZipUtil.zip(filePath, zipPath);
        if (isSuccess) {
            File logFile = new File(zipPath);
            if (logFile.exists()) {
                uploadLoginZip(logFile, GlobalUserDataFetcher.getCurrentUid(context), UserConfig.getInstance().getDevice());
            }
        }
    }

    private void uploadLoginZip(File file, long uid, String device_id){
        // Sends the zip as a multipart form field named aFile, keeping its file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("aFile", file.getName(), requestBody);
        OkHttpClient okHttpClient = MyRetrofitClient.getCommonHttpClient();
        // A separate Retrofit instance on the common client and base url is built for each upload.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(NetConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient);
        Retrofit retrofit = builder.build();
        UserService service = retrofit.create(UserService.class);
        service.uploadLoginFile(uid,101, device_id,part).enqueue(new Callback<RetCode>() {
            @Override
            public void onResponse(Call<RetCode> call, Response<RetCode> response) {
                // Any response with a body, whatever its code, leads to deleting the log and the
                // zip, so the next run starts a fresh log. With no body, or on failure, both stay
                // and are sent again next time.
                if(response == null || response.body() == null){
                    return;
                }
                //上传之后删除文件
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Skg/skg/log/l_error.txt";
                File file = new File(filePath);
                if (file.exists()) file.delete();
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Skg/skg/log/l_error.zip";
                file = new File(filePath);
                if (file.exists()) file.delete();
                AwLog.i("UserLoginLog","login上传ok");
            }

            @Override
            public void onFailure(Call<RetCode> call, Throwable t) {

            }
        });
    }
}
