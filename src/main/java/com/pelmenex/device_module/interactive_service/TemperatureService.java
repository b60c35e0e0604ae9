/*
 * Reads and writes temperature readings stored through LitePal in the TB_temperature table,
 * converting rows to and from TemperatureBean for callers of ITemperatureService. Chart data for a
 * day comes from dataFromDb, which picks a day's rows, buckets them into 144 ten-minute slots via
 * getTemperKey and keeps either every reading with a positive arm temperature or the highest
 * estimate per slot. Saving marks rows as uploaded, while dataNotUpload and updateDataUploaded
 * report and clear the uploaded flag for recent days. No fields are kept, so every call works
 * straight from the database.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.temperature.ITemperatureService;
import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.device_module.common.sql.TB_temperature;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.date.DateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TemperatureService implements ITemperatureService {
    /**
     * No setup is needed here because the service holds no state between calls.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public List<TemperatureBean> dataFromDb(long uid, String data_from, int year, int month, int day) {
        // Result list, filled slot by slot in ascending slot order, so beans come out in time
        // order across the day.
        List<TemperatureBean> beanList = new ArrayList<>();

        List<TB_temperature> list = new ArrayList<>();
        // Today's rows are filtered by data source; any other date takes rows from all sources for
        // that uid and date.
        if (DateUtil.isSameDay(new Date(), (new DateUtil(year, month, day)).toDate())) {
            //当天数据
            list = DataSupport.where("uid =? and  data_from=? and year =? and month =? and day =?", uid + "", data_from, year + "", month + "",
                    day + "").order("timeunix asc").find(TB_temperature.class);
        } else {
            //历史数据  取记录最多的那天
            Map<String, List<TB_temperature>> readingsByDay = new HashMap<>();
            List<TB_temperature> listAll = new ArrayList<>();
            // Rows are grouped by their own year, month and day and the largest group is kept;
            // with ties, the group seen later in HashMap iteration wins because the comparison
            // uses >=.
            listAll = DataSupport.where("uid =?  and year =? and month =? and day =?", uid + "", year + "", month + "",
                    day + "").order("timeunix asc").find(TB_temperature.class);
            for (TB_temperature reading : listAll) {
                DateUtil dateUtil = new DateUtil(reading.getYear(), reading.getMonth(), reading.getDay());
                String key = dateUtil.getY_M_D();
                List<TB_temperature> li = readingsByDay.get(key);
                if (li != null) {
                    li.add(reading);
                } else {
                    List<TB_temperature> tb = new ArrayList<>();
                    tb.add(reading);
                    readingsByDay.put(key, tb);
                }
            }
            String maxKey = "";
            int max = 0;
            for (String key : readingsByDay.keySet()) {
                if (readingsByDay.get(key).size() >= max) {
                    maxKey = key;
                    max = readingsByDay.get(key).size();
                }

            }
            // When no rows matched, the lookup finds no group and returns null, so the fallback
            // below yields an empty list and the method returns no beans.
            list = readingsByDay.get(maxKey);
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        //按10分钟分组
        Map<Integer, List<TB_temperature>> readingsBySlot = new LinkedHashMap<>(256);

        // Pre-creates all 24 * 6 = 144 slots so every key from getTemperKey within the day already
        // has a list, and the later loop can walk keys 0 to 143 in order.
        for (int i = 0; i < 24 * 6; i++) {
            List<TB_temperature> slotReadings = new ArrayList<>();
            readingsBySlot.put(i, slotReadings);
        }

        for (int i = 0; i < list.size(); i++) {
            TB_temperature recore = list.get(i);
            List<TB_temperature> met = readingsBySlot.get(getTemperKey(recore));
            met.add(recore);
            readingsBySlot.put(getTemperKey(recore), met);
        }
        // Keys are walked by index rather than by iteration, which relies on the keys being
        // exactly 0 to size - 1.
        for (int key = 0; key < readingsBySlot.size(); key++) {
            List<TB_temperature> lis = readingsBySlot.get(key);
            // Running maximum of estimated temperature within this slot; it is not reset after a
            // per-record bean is added.
            float max = 0;
            // 获取最大的估值  没有估值就获取体温
            TemperatureBean bean = new TemperatureBean();
            for (int i = 0; i < lis.size(); i++) {
                TB_temperature recode = lis.get(i);
                // Rows of type 0 are never charted.
                if (recode.getType() == 0) {
                    continue;
                }
                // A row with a positive arm temperature is added on its own as a separate bean, so
                // one slot can yield several beans.
                if (recode.getArmTemp() > 0 && recode.getType() > 0) {//肘部温度需要大于0
                    bean.setUid(recode.getUid());
                    bean.setData_from(recode.getData_from());
                    bean.setTime(recode.getTimeUnix());
                    bean.setYear(recode.getYear());
                    bean.setMonth(recode.getMonth());
                    bean.setDay(recode.getDay());
                    bean.setArmTemp(recode.getArmTemp());
                    bean.setEnvTemp(recode.getEnvTemp());
                    bean.setBodyTemp(recode.getBodyTemp());
                    bean.setEstTemp(recode.getEstTemp());
                    beanList.add(bean);
                    bean = new TemperatureBean();
                } else if (recode.getEstTemp() >= max) {
                    max = recode.getEstTemp();
                    bean.setUid(recode.getUid());
                    bean.setData_from(recode.getData_from());
                    bean.setTime(recode.getTimeUnix());
                    bean.setYear(recode.getYear());
                    bean.setMonth(recode.getMonth());
                    bean.setDay(recode.getDay());
                    bean.setArmTemp(recode.getArmTemp());
                    bean.setEnvTemp(recode.getEnvTemp());
                    bean.setBodyTemp(recode.getBodyTemp());
                    bean.setEstTemp(recode.getEstTemp());
                }
            }
            // A slot adds its max-estimate bean only when its estimate is positive, so slots with
            // no qualifying rows produce nothing.
            if (bean.getEstTemp() > 0) {
                beanList.add(bean);
            }
        }

        return beanList;
    }

    @Override
    public boolean hasHisTemperatureData(long uid) {
        DateUtil dateUtil = new DateUtil();  // now
        // Looks back 30 days from now; any row for the uid newer than that cutoff counts as
        // history.
        dateUtil.addDay(-30);
        return DataSupport.isExist(TB_temperature.class, "uid =? and timeunix > ?", uid + "", dateUtil.getUnixTimestamp() + "");

    }

    @Override
    public boolean saveOrUpdateBean(TemperatureBean bean) {
        boolean result = false;
        // Null beans and beans with an estimate above 45 are rejected and the method returns false
        // without touching the database.
        if (bean != null && bean.getEstTemp() <= 45) {
            TB_temperature tbTemperature = new TB_temperature();
            tbTemperature.setUid(bean.getUid());
            tbTemperature.setYear(bean.getYear());
            tbTemperature.setMonth(bean.getMonth());
            tbTemperature.setDay(bean.getDay());
            // Rows saved through this path are stored as already uploaded, so dataNotUpload will
            // not report them.
            tbTemperature.setUploaded(1);
            tbTemperature.setTimeUnix(bean.getTime());
            tbTemperature.setEnvTemp(bean.getEnvTemp());
            tbTemperature.setBodyTemp(bean.getBodyTemp());
            tbTemperature.setEstTemp(bean.getEstTemp());
            tbTemperature.setArmTemp(bean.getArmTemp());
            tbTemperature.setData_from(bean.getData_from());
            tbTemperature.setType(1);//常规体温
            // LitePal updates rows matching uid, timestamp and data source, or inserts a new row
            // if none match, so saving the same reading twice does not duplicate it.
            result = tbTemperature.saveOrUpdate("uid =? and timeUnix =? and data_from =?", bean.getUid() + "", bean.getTime() + "", bean.getData_from());
        }
        return result;
    }

    @Override
    public Map<String, Integer> showCalendarDot(long uid, String data_from, int year, int month) {
        Map<String, Integer> dotStatus = new HashMap<>();
        List<TB_temperature> list = new ArrayList<>();
        // Loads every row of the month for the uid regardless of data source.
        list = DataSupport.where("uid=? and year =? and month =? ", uid + "", year + "", month + "").
                find(TB_temperature.class);
        for (int i = 0; i < list.size(); i++) {
            TB_temperature tbTemperature = list.get(i);
            DateUtil specifyDateUtil = new DateUtil(tbTemperature.getTimeUnix(), true);
            // Each day key maps to the start-of-day value from the row's own timestamp, cast to
            // int; several rows on one day just overwrite the same key.
            dotStatus.put(specifyDateUtil.getY_M_D(), (int) specifyDateUtil.getZeroTime());
        }


        return dotStatus;
    }

    @Override
    public TemperatureBean getLatestTemperatureData(long uid) {
        List<TB_temperature> list = new ArrayList<>();
        DateUtil dateUtil = new DateUtil();
        long c = System.currentTimeMillis() / 1000;
        String data_from = ContextUtil.getCacheDevice();
        // Only today's rows, from the cached device, with a positive type and a timestamp between
        // today's start and now, newest first.
        list = DataSupport.where("uid =? and data_from=? and timeunix > ? and timeunix <? and type>0", uid + "", data_from, dateUtil.getZeroTime() + "",
                c + "").order("timeunix desc").find(TB_temperature.class);
        if (list.size() > 0) {
            TB_temperature recode;
            DateUtil dt = new DateUtil(list.get(0).getTimeUnix(), true);
            // Takes getTodayMin of the newest row modulo 60, then modulo 10; e.g. a value of 517
            // gives 37 and then 7.
            int page = dt.getTodayMin() % 60;
            page = page % 10;//取最低位
            TemperatureBean bean = new TemperatureBean();
            // When that digit is 0, the newest row is returned unchanged.
            if(page == 0){
                TB_temperature recore = list.get(0);
                bean.setUid(recore.getUid());
                bean.setData_from(recore.getData_from());
                bean.setTime(recore.getTimeUnix());
                bean.setYear(recore.getYear());
                bean.setMonth(recore.getMonth());
                bean.setDay(recore.getDay());
                bean.setArmTemp(recore.getArmTemp());
                bean.setEnvTemp(recore.getEnvTemp());
                bean.setBodyTemp(recore.getBodyTemp());
                bean.setEstTemp(recore.getEstTemp());
                return bean;
            }
            float max = 0;
            // Otherwise up to that many newest rows are compared; if the list has no more rows
            // than the digit, the oldest row is read repeatedly instead.
            for (int i = 0; i < page; i++) {
                if (list.size() > page) {
                    recode = list.get(i);
                } else {
                    recode = list.get(list.size() - 1);
                }
                if (recode.getType() == 0) {
                    continue;
                }
                // A row with no estimate but a positive arm temperature competes using its arm
                // temperature, which is then stored as the bean's estimate.
                if (recode.getEstTemp() == 0 && recode.getArmTemp() > 0) { //估值为0  肘部温度需要大于0
                    if (recode.getArmTemp() >= max) {
                        max = recode.getArmTemp();
                        bean.setUid(recode.getUid());
                        bean.setData_from(recode.getData_from());
                        bean.setTime(recode.getTimeUnix());
                        bean.setYear(recode.getYear());
                        bean.setMonth(recode.getMonth());
                        bean.setDay(recode.getDay());
                        bean.setArmTemp(recode.getArmTemp());
                        bean.setEnvTemp(recode.getEnvTemp());
                        bean.setBodyTemp(recode.getBodyTemp());
                        bean.setEstTemp(max);
                    }

                } else if (recode.getEstTemp() >= max) {
                    max = recode.getEstTemp();
                    bean.setUid(recode.getUid());
                    bean.setData_from(recode.getData_from());
                    bean.setTime(recode.getTimeUnix());
                    bean.setYear(recode.getYear());
                    bean.setMonth(recode.getMonth());
                    bean.setDay(recode.getDay());
                    bean.setArmTemp(recode.getArmTemp());
                    bean.setEnvTemp(recode.getEnvTemp());
                    bean.setBodyTemp(recode.getBodyTemp());
                    bean.setEstTemp(max);
                }
            }
            // Returns null when no compared row produced a positive value, the same result as when
            // today has no rows.
            if (bean.getEstTemp() > 0) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public Map<String, String> dataNotUpload(long uid) {
        //最近10天  未上传的数据
        Map<String, String> upMap = new HashMap<>();
        // Covers today (i = 0) and the nine days before it.
        for (int i = 0; i < 10; i++) {
            DateUtil dateUtil = new DateUtil();
            dateUtil.addDay(-i);
            StringBuffer upString = new StringBuffer();
            int year = dateUtil.getYear();
            int month = dateUtil.getMonth();
            int day = dateUtil.getDay();
            // This first query only checks whether the day has any row with uploaded = 0; days
            // where everything is uploaded are left out of the map.
            List<TB_temperature> notUpload = DataSupport.where("uid=? and year =? and month =? and day =? and uploaded = 0",
                    uid + "", year + "", month + "", day + "").find(TB_temperature.class);
            if (notUpload.size() > 0) {
                // When a day has any pending row, all of that day's rows are sent, uploaded or
                // not, in ascending time order.
                List<TB_temperature> noUpload = DataSupport.where("uid=? and year =? and month =? and day =?",
                        uid + "", year + "", month + "", day + "").order("timeunix asc").find(TB_temperature.class);
                upString = new StringBuffer();
                for (int j = 0; j < noUpload.size(); j++) {
                    int unix = noUpload.get(j).getTimeUnix();
                    DateUtil mDateUtil = new DateUtil(unix, true);
                    // Each row becomes "todayMin,env,body,est,arm;" and rows are concatenated into
                    // one string keyed by the day's Y_M_D text.
                    upString.append(mDateUtil.getTodayMin()).append(",")
                            .append(noUpload.get(j).getEnvTemp()).append(",")
                            .append(noUpload.get(j).getBodyTemp()).append(",")
                            .append(noUpload.get(j).getEstTemp()).append(",")
                            .append(noUpload.get(j).getArmTemp())
                            .append(";");
                }
                String upData = upString.toString();
                upMap.put(dateUtil.getY_M_D(), upData);
            }


        }
        return upMap;
    }

    @Override
    public void updateDataUploaded(final long uid, final int year, final int month, final int day) {
        // The update runs on a new thread and this method returns at once, so callers cannot
        // assume the flags are set when it returns.
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Loads every row of the given uid and day, across all data sources.
                List<TB_temperature> list = DataSupport.where("uid=? and year =? and month =? and day =? ", uid + "",
                        year + "", month + "", day + "").find(TB_temperature.class);
                for (TB_temperature tb : list) {
                    tb.setUploaded(1);
                    // Each row is written back matched by uid, date and its own timestamp, so rows
                    // sharing a timestamp are updated together.
                    tb.updateAll("uid =? and year =? and month =? and day =? and timeunix=?", uid + "", year + "", month + "", day + "", tb.getTimeUnix() + "");
                }
                // Emits a single value and never calls onComplete; the observer below ignores the
                // value, and errors from the database work reach only the empty onError.
                e.onNext("up");

            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 当天所在的10分钟区间序号
    private int getTemperKey(TB_temperature tb_temperature) {
        // Converts the row's timestamp to find the start of that row's day.
        DateUtil dateUtil = new DateUtil(tb_temperature.getTimeUnix(), true);
        // Seconds since the day's start divided by 600 gives the slot; e.g. 3725 seconds gives
        // 3725 / 60 = 62, then 62 / 10 = 6, so slot 6.
        int page = (int) (tb_temperature.getTimeUnix() - dateUtil.getZeroTime()) / 60 / 10;
        return page;
    }
}
