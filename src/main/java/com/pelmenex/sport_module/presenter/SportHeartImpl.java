/*
 * Loads the heart-rate record of one sport session for a HeartCallback. It looks in two local
 * text-file folders first, then in the local heart database, and finally downloads a zip from the
 * session's heart URL. The lookup runs on an RxJava io thread, and results are delivered on the
 * Android main thread. Every step, including the download callback, reads the callback from one
 * shared field, so getHeartAndStepData or setHeartCallback must set it before a lookup starts.
 * After a download is unzipped, the lookup runs once more with needNet false, so a record that is
 * still missing ends in an empty HeartData rather than another download.
 */
package com.pelmenex.sport_module.presenter;

import android.text.TextUtils;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.sport_data.gps.HrUpData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SportHeartImpl {
    /**
     * Receiver of every result. getHeartData does nothing while it is null, and the later steps
     * call it without checking again.
     */
    private HeartCallback mHeartCallback;

    public void setHeartCallback(HeartCallback heartCallback){
        this.mHeartCallback = heartCallback;
    }

    /**
     * Entry point: stores the callback, then runs the lookup allowing one network fetch.
     */
    public void getHeartAndStepData(final CopySportGps copySportGps, HeartCallback heartCallback){
        mHeartCallback = heartCallback;
        getHeartData(copySportGps, true);
    }

    /**
     * needNet decides what happens when nothing is found locally: true starts a download, false
     * reports an empty HeartData.
     */
    private void getHeartData(final CopySportGps copySportGps, final boolean needNet) {

        if (mHeartCallback != null){
            Observable.fromArray(copySportGps)
                    .observeOn(Schedulers.io())
                    .map(new Function<CopySportGps, HeartData>() {
                        @Override
                        public HeartData apply(CopySportGps copySportGps) throws Exception {
                            String[] data_from =  copySportGps.getData_from().split("&");
                            data_from[0] = copySportGps.getData_from();//这一句是要结合下面一句的
                            int mAge = UserConfig.getInstance().getAge();
                            // With data_from like "watch&X", from becomes "X". With no "&" it is
                            // the whole data_from, because element 0 was set back to the unsplit
                            // string.
                            String from = data_from.length > 1 ? data_from[1] : data_from[0];
                            long uid = copySportGps.getUid();
                            // The same file name is tried under two base folders. The network step
                            // unzips downloads into the first folder.
                            String path = AppConfigUtil.getBaseSdPath() + "/Skg/skg/sport_gps/hr/" +
                                    uid + "_hr_" +
                                    copySportGps.getStart_time() + "_" + from + ".txt";
                            String path2 = AppConfigUtil.getBaseSdPath() + "/Zeroner/PelmenexFit_Pro/sport_gps/hr/" +
                                    uid + "_hr_" +
                                    copySportGps.getStart_time() + "_" + from + ".txt";
                            File file =new File(path);
                            File file2 =new File(path2);

                            if (file.exists()) {
                                AwLog.i("HeartTrace","心率11文件存在: "+file.getName());
                                return getSportHeartFromFile(file);
                            }else if (file2.exists()){
                                return getSportHeartFromFile(file2);
                            } else {//文件不存在
                                // With no heart URL the database is the last source. With a URL, a
                                // placeholder with hasData false sends onNext down the download
                                // path.
                                if (TextUtils.isEmpty(copySportGps.getHeart_url())){//不存在url去本地数据库找
                                    AwLog.i("HeartTrace","心率数据库查询: "    );
                                    HeartData data = ModuleRouteHeartService.getInstance().getHeartDataByTime(
                                            uid,
                                            from,
                                            copySportGps.getStart_time() * 1000L,
                                            copySportGps.getStart_time() * 1000L,
                                            mAge
                                    );
                                    // A null result here makes RxJava's map signal a
                                    // NullPointerException, which ends in onHeartFail.
                                    if (data!=null) {
                                        data.setHasData(true);
                                    }
                                    return data;
                                }else {
                                    HeartData data = new HeartData();
                                    data.setHasData(false);
                                    return data;
                                }

                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HeartData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(HeartData heartData) {
                            if (!heartData.isHasData()) {//没有数据的话(本地文件中没找到)---》查服务器
                                // Only the first pass may download. The pass after unzipping runs
                                // with needNet false, so the chain cannot loop.
                                if (needNet) {//第一次没找到就去获取服务器
                                    getSportHeartFromNetWork(copySportGps);
                                } else {//不需要再从服务器获取，返回空数据
                                    mHeartCallback.onHeartSuccess(new HeartData());
                                }
                            } else {
                                mHeartCallback.onHeartSuccess(heartData);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Any exception from the map step lands here, such as a failed file
                            // read or JSON parse, or a null database result.
                            AwLog.i("HeartTrace","这里出问题了乐山大佛？？");
                            mHeartCallback.onHeartFail();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


    }

    /**
     * Reads the whole file as one JSON HrUpData and builds summary figures from it. An empty file
     * yields hasData true with default fields.
     */
    private HeartData getSportHeartFromFile(File file) throws IOException {
        FileReader fileReader = new FileReader(file);
        //BufferedReader这个可用来加快文件读的速度用的
        BufferedReader reader = new BufferedReader(fileReader);
        StringBuffer buffer = new StringBuffer();
        HeartData data = new HeartData();
        data.setHasData(true);
        String readLine = null;
        try {
            while ((readLine = reader.readLine()) != null) {
                buffer.append(readLine);
            }
        } finally {
            reader.close();
        }
        if (TextUtils.isEmpty(buffer.toString())) {
            return data;
        }
        HrUpData hrUpData = JsonUtils.fromJson(buffer.toString(), HrUpData.class);
        int num = 0;
        int sum = 0;
        int max = 0;
        int min = 0;
        // Only positive samples count. For h3 = [0, 120, null, 130]: num is 2, sum 250, max 130,
        // min 120, and avg is 250/2 = 125 by integer division.
        for (Integer i : hrUpData.getH3()) {
            if (i == null) continue;
            if (i <= 0) continue;
            num++;
            sum += i;
            if (i > max) {
                max = i;
            }
            // min starts at 0, which means unset, so the first positive sample always replaces it.
            if (min == 0 || i < min) {
                min = i;
            }
        }
        data.setHeInt(hrUpData.getH3());
        // With no positive samples, avg keeps HeartData's default.
        if (num > 0)
            data.setAvg(sum / num);
        // The six h1 fields r0 to r5 are kept as an array and also summed. For example, 5, 10, 20,
        // 15, 8 and 2 give a total of 60.
        int total = hrUpData.getH1().getR0()+hrUpData.getH1().getR1()+hrUpData.getH1().getR2()
                +hrUpData.getH1().getR3()+hrUpData.getH1().getR4()+hrUpData.getH1().getR5();
        data.setMins(new int[]{hrUpData.getH1().getR0(),hrUpData.getH1().getR1(),hrUpData.getH1().getR2()
                ,hrUpData.getH1().getR3(),hrUpData.getH1().getR4(),hrUpData.getH1().getR5()});
        data.setMax_bpm(max);
        data.setMin_bpm(min);
        data.setTotal51(total);//设置心率区间点数总和
        // Maximum heart rate by the 220-minus-age rule, using the age stored in the file; age 30
        // gives 190.
        data.setMaxHeart(220 - hrUpData.getAg());
        data.setSf(hrUpData.getSf());
        data.setDis(hrUpData.getDis());//表上传的距离
        return data;
    }


    /**
     * Downloads the zipped record, unzips it to the .txt name getHeartData searches in the first
     * folder, then re-runs the lookup once.
     */
    private void getSportHeartFromNetWork(final CopySportGps copySportGps) {

        // Without a URL there is nothing to fetch, so the caller gets a failure.
        if (TextUtils.isEmpty(copySportGps.getHeart_url())) {
            if (mHeartCallback != null) {
                mHeartCallback.onHeartFail();
            }
            return;
        }

        final String path="/Skg/skg/sport_gps/hr/";
        final String fullPath = AppConfigUtil.getBaseSdPath() + path;
        // Named after the part of data_from after any "&", as getHeartData looks for it.
        String[] data_from = copySportGps.getData_from().split("&");
        final String from = data_from[data_from.length - 1];
        final String fileName = copySportGps.getUid() + "_hr_" + copySportGps.getStart_time() + "_" + from + ".txt";
        final String zipName = copySportGps.getUid() + "_hr_" + copySportGps.getStart_time() + "_" + from + ".zip";

        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                // Unzips from fullPath plus zipName, so the downloaded zip is expected there. On
                // success the local lookup repeats with needNet false.
                if (ZipUtil.unZip(new File(fullPath+zipName), new File(fullPath+fileName))) {
                    getHeartData(copySportGps, false);
                }else {
                    if (mHeartCallback != null) {
                        mHeartCallback.onHeartFail();
                    }
                }
            }
            @Override
            public void onFail(Throwable error) {
                if (mHeartCallback != null) {
                    mHeartCallback.onHeartFail();
                }
            }
        }).downAndSaveFile(
                copySportGps.getHeart_url(),
                path,
                zipName);

    }

    /**
     * onHeartSuccess receives found data or an empty HeartData. onHeartFail covers read, parse,
     * download and unzip errors.
     */
    public interface HeartCallback {
        void onHeartSuccess(HeartData heartData);

        void onHeartFail();
    }
}
