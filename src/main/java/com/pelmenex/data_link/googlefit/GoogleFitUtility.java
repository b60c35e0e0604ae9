/*
 * Pushes locally stored heart rate, sleep, step, calorie and weight data to Google Fit through the
 * Fitness history and sessions clients, using the last signed-in Google account. connectGoogleFit
 * checks Play services and write permissions and stores the application context in the static
 * mContext that every upload reads, while initContext can set it once instead. uploadTodayAllData
 * and uploadOneData are the entry points, and the sleep upload also triggers the step and calorie
 * upload, anchored either at the sleep end or at a morning time when there are no sleep segments.
 * Each insert runs asynchronously, and its result is only logged.
 */
package com.pelmenex.data_link.googlefit;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.sport_data.Detail_data;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.V3_sport_data;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.data_link.walk_29_data.ModuleRouteWalkService;
import com.pelmenex.data_link.walk_29_data.V3_walk;
import com.pelmenex.data_link.weight.ModuleRouteWeightService;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleFitUtility {

    private static final String TAG = "googlefit";

    public static final int TYPE_GOOGLE_SLEEP = 1;
    public static final int TYPE_GOOGLE_HEART = 2;
    public static final int TYPE_GOOGLE_WEIGHT = 3;

    /**
     * Passed to GoogleSignIn.requestPermissions, so the calling activity receives the permission
     * outcome under this code in its result callback.
     */
    public static int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 4;
    /**
     * Shared by every upload and stays null until initContext or connectGoogleFit runs; the heart
     * and sleep uploads return early while it is null.
     */
    private static GoogleApiClient mGoogleClient;
    private static Context mContext;
    private static GoogleFitUtility instance;
    private static Object syncObj = new Object();

    private GoogleFitUtility() {

    }

    /**
     * Lazily creates the single instance, checking again inside the lock so two threads racing
     * past the first null check still build only one.
     */
    public static GoogleFitUtility createInstance() {
        if (instance == null) {
            synchronized (syncObj) {
                if (instance == null) {
                    instance = new GoogleFitUtility();
                }
            }
        }
        return instance;
    }


    public void initContext(final Context context) {
        // Only the first context is kept, and as the application context, so later calls change
        // nothing; connectGoogleFit overwrites it unconditionally.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    private boolean isGooglePlayAvailable(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity.getApplicationContext());
        // Any status other than SUCCESS returns false; a dialog, under request code 2404, is shown
        // only when the user can resolve the error.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 2404).show();
            }
            return false;
        }
        return true;
    }

    // 同步今天的所有数据 ，没饭，睡眠，心率，体重都可支持
    public void uploadTodayAllData() {
        // Converts the current time to seconds for the heart and sleep uploads; the weight upload
        // takes no time and reads recent records.
        long nowTime = System.currentTimeMillis()/1000;
        uploadHeart2Fit(nowTime);
        uploadSleep2Fit(nowTime);
        uploadWeight2Fit();
    }

    // 在一段时间内只能补充同步 2天内，时间戳
    public final static int maxUpDay = 2;
    /**
     * The cutoff is the value from getZeroTime() minus maxUpDay days in seconds, 2 × 86,400 =
     * 172,800, and time_unix must be strictly later, otherwise nothing uploads. A type other than
     * the three constants is ignored.
     */
    public void uploadOneData(int type,long time_unix) {
        DateUtil dateUtil = new DateUtil();
        boolean enable = time_unix > (dateUtil.getZeroTime() - 24*3600L*maxUpDay);
        if(!enable){
            return;
        }
        switch (type) {
            case TYPE_GOOGLE_SLEEP:
                uploadSleep2Fit(time_unix);
                break;
            case TYPE_GOOGLE_HEART:
                uploadHeart2Fit(time_unix);
                break;
            case TYPE_GOOGLE_WEIGHT:
                uploadWeight2Fit();
                break;
        }
    }

    // 在一段时间内只能补充同步 2天内，time_unix 本地日期数据
    public void uploadStepAndCalorie2Fit(long time_unix) {
        // The date key comes from the current calendar day at 08:00, so the walk record read is
        // today's for the current user and device; time_unix is only passed on as the calorie
        // interval start.
        Calendar c = Calendar.getInstance();

        DateUtil date = new DateUtil(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 8, 0, 0);
        String dateStr = date.getSyyyyMMddDate();
        V3_walk walk28 = ModuleRouteWalkService.getInstance().getWalk(UserConfig.getInstance().getNewUID(), dateStr, UserConfig.getInstance().getDevice());
        // With no walk record for the day, neither steps nor calories are sent.
        if (walk28 != null) {
            int step = walk28.getStep();
            float calorie = walk28.getCalorie();
            long time = System.currentTimeMillis();
            // Create a new dataset and insertion request.
            uploadStep2Fit(step, time_unix, time);
            // Both uploads receive the same end time, the current time in milliseconds, read once
            // above.
            uploadCalorie2Fit(calorie, time_unix, time);
        }

    }

    /**
     * The step, time_unix and time arguments appear only in the log; the points come from today's
     * sport records of the current user.
     */
    private void uploadStep2Fit(int step,long time_unix,long time) {
        AwLog.e("ZhaoMingyu", "步数总条数: " + step + " == " + time_unix + " == " + time);
        DataSource dataSource =
                new DataSource.Builder()
                        .setAppPackageName(AppConfigUtil.package_name)
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setType(DataSource.TYPE_RAW)
                        .build();
        try {
            DateUtil dateUtil = new DateUtil();
            List<V3_sport_data> sportDataList = ModuleRouteSportService.getInstance().get28SportNoDataFrom(UserConfig.getInstance().getNewUID(), dateUtil.getYear(), dateUtil.getMonth(), dateUtil.getDay());
            // A null or empty list returns before any dataset is built or sent.
            if (sportDataList == null||sportDataList.size()==0) {
                AwLog.e("ZhaoMingyu", TAG+": 开始同步步数:size为0? ");
                return;
            }
            DataSet dataSet = DataSet.create(dataSource);
            for (V3_sport_data sport : sportDataList) {
                // Record times are Unix seconds and become milliseconds for the data point
                // interval.
                long startTime = sport.getStart_uxtime() * 1000L;
                long endTime = sport.getEnd_uxtime() * 1000L;
                // Records of sport type 131 are skipped and contribute no step points.
                if(sport.getSport_type()==131){
                    continue;
                }
                String detailData = sport.getDetail_data();
                // Each record's step count comes from its JSON detail string; any exception here
                // or during the insert setup is caught below, and nothing is sent.
                Detail_data detail = JsonUtils.fromJson(detailData,Detail_data.class);
                int step2 = detail.getStep();
                DataPoint dataPoint = dataSet.createDataPoint()
                        .setTimeInterval(startTime, endTime,
                                TimeUnit.MILLISECONDS);
                dataPoint.getValue(Field.FIELD_STEPS).setInt(step2);
                dataSet.add(dataPoint);
            }
            AwLog.e("ZhaoMingyu", TAG+": 开始同步步数: "+dataSet.getDataPoints().size());
            Fitness.getHistoryClient(mContext, GoogleSignIn.getLastSignedInAccount(mContext))
                    .insertData(dataSet).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    AwLog.e("ZhaoMingyu", TAG+": 步数同步失败");
                }
            }).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    AwLog.i("ZhaoMingyu", TAG+": 步数同步成功");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadCalorie2Fit(float calorie,long time_unix,long time) {
        DataSource dataSource =
                new DataSource.Builder()
                        .setAppPackageName(AppConfigUtil.package_name)
                        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                        .setType(DataSource.TYPE_RAW)
                        .build();
        try {
            DataSet dataSet = DataSet.create(dataSource);
            DataPoint dataPoint = dataSet.createDataPoint()
                    .setTimeInterval(time_unix, time,
                            TimeUnit.MILLISECONDS);
            dataPoint.getValue(Field.FIELD_CALORIES).setFloat(calorie);
            dataSet.add(dataPoint);
            Fitness.getHistoryClient(mContext, GoogleSignIn.getLastSignedInAccount(mContext))
                    .insertData(dataSet)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            AwLog.i("ZhaoMingyu", TAG+": 卡路里同步失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadSleep2Fit(long timestamp_unix) {
        if(mContext==null){
            return;
        }
        SleepDataDay dataDay = new SleepDataDay();
        dataDay.uid = UserConfig.getInstance().getNewUID();
        dataDay.data_from = UserConfig.getInstance().getDevice();
        dataDay.time_unix = timestamp_unix;
        ModuleRouteSleepService.getInstance().getDaySleep(dataDay);
        // True when no sleep record was loaded or it has no segments; then only steps and calories
        // are uploaded and no sleep session is made.
        boolean needUploadWalk = dataDay.sleepDownData1==null||dataDay.sleepDownData1.getSleep_segment() == null||dataDay.sleepDownData1.getSleep_segment().size() < 1;
        if(needUploadWalk){
            DateUtil dateUtil = new DateUtil();
            // Adds eight hours in milliseconds to getZeroTime1(); if that moment is still in the
            // future, one hour before now (3,600,000 ms) is used instead, otherwise the eight-hour
            // point.
            long timeStamp = dateUtil.getZeroTime1()+8*3600L*1000L;
            if(timeStamp>System.currentTimeMillis()){
                // 对于当天数据，时间比现在大，取一小时前。
                uploadStepAndCalorie2Fit(System.currentTimeMillis()-3600*1000L);
            }else{
                uploadStepAndCalorie2Fit(timeStamp);
            }
            return;
        }
        // Sleep start and end are stored in seconds and scaled to milliseconds for the session and
        // the step and calorie anchor.
        long sleepStart = dataDay.sleepDownData1.getStart_time() * 1000L;
        long sleepEnd = dataDay.sleepDownData1.getEnd_time() * 1000L;
        // Steps and calories are sent before the range check, so they go out even when the sleep
        // range below is empty or reversed.
        uploadStepAndCalorie2Fit(sleepEnd);

        // A session needs an end after its start; an end at or before the start stops here without
        // a sleep session.
        if (sleepEnd <= sleepStart) {
            return;
        }
        // The identifier joins the device with the start in milliseconds, so one device's sessions
        // starting at the same moment share an identifier.
        Session session = new Session.Builder()
                .setName(dataDay.date)
                .setIdentifier(dataDay.data_from + "_" + sleepStart)
                .setDescription("zeroner")
                .setStartTime(sleepStart, TimeUnit.MILLISECONDS)
                .setEndTime(sleepEnd, TimeUnit.MILLISECONDS)
                .setActivity("sleep")
                .build();

        SessionInsertRequest request = new SessionInsertRequest.Builder()
                .setSession(session)
                .build();
        try {
            Fitness.getSessionsClient(mContext, GoogleSignIn.getLastSignedInAccount(mContext))
                    .insertSession(request)
                    .addOnSuccessListener(aVoid -> AwLog.i("ZhaoMingyu", "google fit 睡眠成功"))
                    .addOnFailureListener(e -> AwLog.i("ZhaoMingyu", "google fit 睡眠失败: " + e.getLocalizedMessage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadHeart2Fit(long timestamp_unix) {
        if(mContext==null){
            return;
        }
        DataSet dataSet = DataSet.create(new DataSource.Builder()
                .setType(DataSource.TYPE_RAW)
                .setDataType(DataType.TYPE_HEART_RATE_BPM)
                .setAppPackageName(AppConfigUtil.package_name)
                .build());

        HeartShowData showData = new HeartShowData();
        showData.uid = UserConfig.getInstance().getNewUID();
        showData.data_from = UserConfig.getInstance().getDevice();
        // Builds the query date from the seconds timestamp; the heart service fills detail_data
        // for that day.
        showData.dateUtil = new DateUtil(timestamp_unix, true);
        ModuleRouteHeartService.getInstance().getHeartByTime(showData);
        if (showData.detail_data == null || showData.detail_data.size() == 0) {
            return;
        }

        // Slot times start at getZeroTime1() of the queried day and advance 600,000 ms per entry,
        // so entry 3 lands at +30 minutes. Null or non-positive entries add no point but still
        // advance the clock, keeping later slots aligned.
        long time = showData.dateUtil.getZeroTime1();
        for (Integer heart : showData.detail_data) {
            if (heart != null && heart > 0) {
                DataPoint dataPoint = dataSet.createDataPoint()
                        .setTimeInterval(time, time + 1000, //只上传1s
                                TimeUnit.MILLISECONDS);
                // The integer reading is stored as a float because the BPM field is float-typed.
                dataPoint.getValue(Field.FIELD_BPM).setFloat(heart);
                dataSet.add(dataPoint);
            }
            time += 600 * 1000; // 10分钟间隔心率
        }
        try {
            Fitness.getHistoryClient(mContext, GoogleSignIn.getLastSignedInAccount(mContext))
                    .insertData(dataSet)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            AwLog.e("ZhaoMingyu", "心率插入成功-->" + " ");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            AwLog.e("ZhaoMingyu", "心率插入失败-->" + " ");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            AwLog.e("ZhaoMingyu", "心率插入异常-->" + " ");
        }
    }

    private void uploadWeight2Fit() {

        DataSet dataSet = DataSet.create(new DataSource.Builder()
                .setType(DataSource.TYPE_RAW)
                .setDataType(DataType.TYPE_WEIGHT)
                .setAppPackageName(AppConfigUtil.package_name)
                .build());
        // Requests the current user's weight records with a limit of 15; an empty or null result
        // sends nothing.
        List<ScaleBodyFat> scaleBodyFats = ModuleRouteWeightService.getInstance().getDataByLimit(UserConfig.getInstance().getNewUID(), 15);
        if (scaleBodyFats == null || scaleBodyFats.size() == 0) {
            return;
        }
        for (ScaleBodyFat scaleBodyFat : scaleBodyFats) {
            // Record dates are seconds; each weight becomes a one-second point starting at that
            // moment in milliseconds.
            DataPoint dataPoint = dataSet.createDataPoint()
                    .setTimeInterval(scaleBodyFat.getRecord_date() * 1000L, scaleBodyFat.getRecord_date() * 1000L + 1000,
                            TimeUnit.MILLISECONDS);
            dataPoint.getValue(Field.FIELD_WEIGHT).setFloat(scaleBodyFat.getWeight());
            dataSet.add(dataPoint);
        }

        try {
            Fitness.getHistoryClient(mContext, GoogleSignIn.getLastSignedInAccount(mContext))
                    .insertData(dataSet)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            AwLog.d("ZhaoMingyu", "googlefit: 体重插入成功-->" + " ");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            AwLog.e("ZhaoMingyu", "googlefit: 体重插入失败-->" + " ");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public boolean connectGoogleFit(Activity activity) {
        // A null or destroyed activity cannot host the Play services dialog or the permission
        // request, so it returns false at once.
        if(activity==null||activity.isDestroyed()){
            return false;
        }
        if (!isGooglePlayAvailable(activity)) {
            return false;
        }
        mContext = activity.getApplicationContext();
        // Write access is requested for steps, aggregated steps, calories, speed, activity
        // segments, weight and heart rate; the uploads here write steps, calories, heart rate and
        // weight, plus sleep sessions.
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
                .build();

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(mContext, fitnessOptions);
        // Without every listed permission, a request starts under
        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE and false is returned; the outcome arrives later in
        // the activity's result callback, so true means permission was already granted.
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            GoogleSignIn.requestPermissions(activity, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, account, fitnessOptions);
            AwLog.e("ZhaoMingyu", "权限都还没有吧-->" + " ");
            return false;
        }
        return true;
    }

    public void disconnectGoogleFit(Context context) {
        try {
            // Disables Fit for the last signed-in account; any exception is printed and swallowed,
            // so callers get no failure signal.
            Fitness.getConfigClient(context, GoogleSignIn.getLastSignedInAccount(context.getApplicationContext())).disableFit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
