/*
 * Loads one user's AF data for a day and source, and hands it to an OnFinishListenr on the Android
 * main thread. getRealData first resolves the source that actually holds RRI data on an io thread.
 * It then either reads a cached int array from a text file on external storage (dispDataBySdcard)
 * or recomputes locally (dispData). The recompute path uses getRriList, which runs each stored RRI
 * row through native code and collects AF-flagged values and all values. An optional view is shown
 * while recomputing and hidden when results arrive, and onDestroy drops the view, context and
 * source references.
 */
package com.pelmenex.sport_module.ui.af.presenter.data;

import android.content.Context;
import android.view.View;

import com.pelmenex.app.nativeinvoke.NativeInvoker;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.af.AfDateInfo;
import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_rri_index_table;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.file.FileIOUtils;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.lib_common.log.SingleThreadUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.lib_common.utils.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AfDataImpl<V extends View> implements IAfData {
    private long uid;
    /**
     * Source key passed to the router, which resolves the source that really holds RRI data;
     * onDestroy sets it to null.
     */
    private String dataFrom;
    /**
     * Optional progress view, null when the two-argument constructor is used; every visibility
     * change checks for null first.
     */
    private View view;
    private Context context;

    /**
     * Root for the cached AF files, which are read from SDPATH + separator + "/Skg/skg/rri/".
     */
    public static String SDPATH = PathUtils.Companion.getExternalRootPath() + "/";

    public AfDataImpl(Context context, long uid, String dataFrom, V view) {
        this.context = context;
        this.uid = uid;
        this.dataFrom = dataFrom;
        this.view = view;
    }

    public AfDataImpl(long uid, String dataFrom) {
        this.uid = uid;
        this.dataFrom = dataFrom;
    }

    /**
     * The cache file name uses the resolved source, not the field: uid 7, date "d" and resolved
     * source "s" give "af_7_d_s.txt". With RxJava 2, a null source from the router makes onSuccess
     * signal an error instead, so the listener gets an empty AfDateInfo.
     */
    @Override
    public void getRealData(String date, final OnFinishListenr listener) {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                String rriHasDataFromRtnSeq =
                        ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, date, dataFrom);
                emitter.onSuccess(rriHasDataFromRtnSeq);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String rriDataFrom) throws Exception {
                    String fileName = "af_" + uid + "_" + date + "_"+ rriDataFrom + ".txt";
                    String filePaht = SDPATH + File.separator + "/Skg/skg/rri/" + fileName;
                    File file = new File(filePaht);
                    // The cached path does not show the view, but dispDataBySdcard still hides it
                    // when its result arrives.
                    if(file.exists()) {
                        dispDataBySdcard(rriDataFrom, date, filePaht, listener);
                    } else {
                        if(view != null) {
                            // The view is shown only before the recompute, which reads every
                            // stored row for the day and calls native code once per row.
                            view.setVisibility(View.VISIBLE);
                        }
                        dispData(date, listener);
                    }
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    AwLog.i("YanXi", throwable.getMessage());
                    // Even on failure the listener still gets a callback, with an empty
                    // AfDateInfo.
                    listener.onFinish(new AfDateInfo());
                }
            });
    }

    @Override
    public void getRealDataByLocal(String date, final OnFinishListenr listener) {
        // Skips the source lookup and the cache file and goes straight to local recomputation,
        // without showing the view first.
        dispData(date, listener);
    }

    @Override
    public void onDestroy() {
        // Callbacks still in flight test view for null, so after this they skip visibility
        // changes.
        dataFrom = null;
        view = null;
        context = null;
    }

    /**
     * The dataFrom parameter shadows the field and holds the resolved source. The timestamp comes
     * from a matching TB_af_result, or else from the highest-seq TB_rri_data row. If neither
     * exists, an empty AfDateInfo is emitted and the file is never read.
     */
    private void dispDataBySdcard(final String dataFrom, final String date, final String filePath, final OnFinishListenr listener) {
        Observable.create(new ObservableOnSubscribe<AfDateInfo>() {
            @Override
            public void subscribe(ObservableEmitter<AfDateInfo> emitter) throws Exception {
                long time = 0;
                TB_af_result tb_af_result = DataSupport.where("uid=? and data_From=? and record_date=?", uid + "", dataFrom ,date)
                        .findFirst(TB_af_result.class);
                if(tb_af_result == null) {
                    TB_rri_data tb_rri_data = DataSupport.where("uid=? and data_From=? and date=?", uid + "", dataFrom ,date)
                            .order("seq desc").findFirst(TB_rri_data.class);
                    if(tb_rri_data == null) {
                        emitter.onNext(new AfDateInfo());
                        return;
                    }
                    time = tb_rri_data.getTimeStamp();
                } else {
                    time = tb_af_result.getTime();
                }
                // The file holds a JSON int array. An exception thrown here, including from
                // iterating a null array, reaches onError and yields an empty AfDateInfo.
                int[] afData = JsonTool.fromJson(FileIOUtils.readFile2String(filePath), int[].class);
                List<Integer> list = new ArrayList<>();
                for (int i : afData) {
                    list.add(i);
                }
                AfDateInfo info = new AfDateInfo();
                info.setAfData(list);
                // The (int) cast keeps only the low 32 bits of the long timestamp.
                info.setTime((int) time);
                emitter.onNext(info);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AfDateInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AfDateInfo afDateInfo) {
                        listener.onFinish(afDateInfo);
                        if(view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFinish(new AfDateInfo());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * getRriList runs on the io scheduler and emits two items: first the AF-segment values, then
     * all values with type 1. Only items whose type is not 1 reach the listener. The type-1 item
     * is written to a file instead.
     */
    private void dispData(final String date, final OnFinishListenr listener) {
        Observable.create(new ObservableOnSubscribe<AfDateInfo>() {
            @Override
            public void subscribe(ObservableEmitter<AfDateInfo> emitter) throws Exception {
                List<AfDateInfo> list = getRriList(date);
                emitter.onNext(list.get(0));
                emitter.onNext(list.get(1));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AfDateInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AfDateInfo afDateInfo) {
                        // The view is hidden on each emitted item, before the type check.
                        if(view != null) {
                            view.setVisibility(View.GONE);
                        }
                        if(afDateInfo.getType() == 1) {
                            List<Integer> afData = afDateInfo.getAfData();
                            String listJson = JsonUtils.toJson(afData);
                            // An empty RRI list writes nothing. Otherwise the name is
                            // "AF_Resource" + formatted time + source + ".txt", written with
                            // append false.
                            if(afData.size() > 0) {
                                writeRRISourceData(listJson, "AF_Resource" + new DateUtil(afDateInfo.getTime(), true).getY_M_D_H_M_S() + afDateInfo.getDateFrom() + ".txt", false);
                            }
                        } else {
                            if(listener != null)
                                listener.onFinish(afDateInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, the view is hidden and the listener gets an empty
                        // info.
                        AwLog.i("YanXi", e.getMessage());
                        if(view != null) {
                            view.setVisibility(View.GONE);
                        }
                        if(listener != null)
                            listener.onFinish(new AfDateInfo());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取当天全部的RRI数据
     * @param date
     * @return
     */
    @Override
    public double[] getRriData(String date) {
        // Returns the all-RRI item (the second one from getRriList) as doubles. For example,
        // values [800, 810] become {800.0, 810.0}.
        List<AfDateInfo> list;
        try {
            list = getRriList(date);
        } catch (Exception e) {
            AwLog.i("YanXi", e.getMessage());
            return new double[0];
        }
        // Any exception above, a list that does not hold exactly two items, or a null second item
        // all return an empty array instead of throwing.
        if(list.size() != 2 || list.get(1) == null) {
            return new double[0];
        }
        double[] doCoor = new double[list.get(1).getAfData().size()];
        int j = 0;
        for (int i : list.get(1).getAfData()) {
            doCoor[j++] = i;
        }
        return doCoor;
    }

    /**
     * 本地重新计算AF: 第一项为AF片段的RRI数据, 第二项为全部RRI数据
     * @param date
     * @return
     */
    public List<AfDateInfo> getRriList(String date) {
        List<AfDateInfo> list = new LinkedList<AfDateInfo>();
        String rriHasDataFrom = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, date, dataFrom);
        List<Integer> afRriList = new ArrayList<>();
        List<Integer> allRriList = new ArrayList<>();
        // 1. 获取到当前的原始数据
        TB_rri_index_table tbRriIndex = DataSupport
                .where("uid=? and dataFrom=? and data_ymd=?", uid + "", rriHasDataFrom, date).order("end_seq desc")
                .findFirst(TB_rri_index_table.class);

        // Rows come in ascending seq, so the joined RRI values keep their recorded order and the
        // last row has the latest timestamp.
        List<TB_rri_data> all = DataSupport
                .where("uid=? and data_from=? and date=?", uid + "", rriHasDataFrom, date).order("seq asc").find(TB_rri_data.class);
        int endSeq = 0;
        if (tbRriIndex != null) {
            endSeq = tbRriIndex.getEnd_seq();
        }
        int i = 0;
        long time = 0;
        // Each row is judged as a whole. If rows A [800, 790] (AF) and B [900] (not AF) are
        // stored, the AF list is [800, 790], the full list is [800, 790, 900], and time is B's
        // timestamp.
        for (TB_rri_data rriData : all) {
            ArrayList<Integer> rri = (ArrayList<Integer>) JsonTool.getListJson(rriData.getRawData(), Integer.class);
            int afByLocal = getAfByLocal(rri);
            if(afByLocal == 1) {
                afRriList.addAll(rri);
            }
            allRriList.addAll(rri);
            // With no rows, time stays 0 and both lists stay empty.
            if(i == all.size()-1) {
                time = rriData.getTimeStamp();
            }
            i++;
        }
        AfDateInfo object = new AfDateInfo();
        object.setAfData(afRriList);
        object.setTime((int) time);
        AfDateInfo object1 = new AfDateInfo();
        object1.setAfData(allRriList);
        object1.setTime((int) time);
        object1.setDateFrom(rriHasDataFrom);
        object1.setType(1);
        list.add(object);
        list.add(object1);
        return list;
    }

    /**
     * Copies the values into a double array for the native call. A negative result maps to 0 (no
     * AF) and any other result to 1, so -1 gives 0 while 0 or 5 give 1.
     */
    private int getAfByLocal(List<Integer> cacuList) {

        Object[] rrInterval = cacuList.toArray();
        double[] doCoor = new double[rrInterval.length];
        for (int i = 0; i < cacuList.size(); i++) {
            doCoor[i] = cacuList.get(i);
        }
        NativeInvoker nativeInvoker = new NativeInvoker();
        int afPer = nativeInvoker.calculateAFByRRI(doCoor);
        if(afPer < 0) {
            return 0;
        }
        return 1;
    }

    /**
     * The write runs on the executor returned by SingleThreadUtil.getLogSingleThread, off the
     * caller's thread. Exceptions are printed and not passed on, so callers get no result back.
     */
    private static void writeRRISourceData(final String msg, final String fileName, final boolean append) {
        SingleThreadUtil.getLogSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileIOUtils.write2SDFromString("/Skg/skg/rri_source/", fileName, msg, append);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
