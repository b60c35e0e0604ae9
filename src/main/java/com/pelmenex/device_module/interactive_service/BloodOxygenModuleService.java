/*
 * Stores per-hour blood-oxygen readings in a local LitePal database and turns them into chart and
 * status data. saveNetHoursData expands downloaded records from a run-length form and splits them
 * into 60-minute rows. getHeartByTime later rebuilds one day's rows into a 1440-minute array and
 * reduces it to 144 ten-minute points, which it appends to the caller's HeartShowData. The status
 * and upload methods work on a separate heart-rate hour table and a per-day status table, not on
 * the blood-oxygen table. Each row holds its minutes as a JSON integer list.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.google.gson.Gson;
import com.pelmenex.ble_module.utils.JsonTool;
import com.pelmenex.data_link.bloodoxygen.IBloodOxygenService;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.HeartHoursDownCode;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.HeartStatusData;
import com.pelmenex.data_link.heart.HeartUploadBean;
import com.pelmenex.device_module.common.sql.blood_oxygen.TableBloodOxygen;
import com.pelmenex.device_module.common.sql.heart.TB_HeartDataStatus;
import com.pelmenex.device_module.common.sql.heart.TB_v3_heartRate_data_hours;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.DataSupport;

public class BloodOxygenModuleService implements IBloodOxygenService {

    /**
     * Nothing is set up here; every query goes straight to DataSupport.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isExist53SomeDay(long uid, String dataFrom, DateUtil dateUtil) {
        // Any row for that uid, calendar day and source counts. Each value is turned into a string
        // to fill its placeholder.
        List<TableBloodOxygen> datas = DataSupport.where("uid=? and year=? and month=? and day=? and dataFrom=?", "" + uid, "" + dateUtil.getYear(), "" + dateUtil.getMonth(), "" + dateUtil.getDay(), "" + dataFrom).find(TableBloodOxygen.class);
        return datas != null && datas.size() != 0;
    }

    @Override
    public void getHeartByTime(HeartShowData heartShowData) {
        DateUtil dateUtil = heartShowData.dateUtil;
        List<TableBloodOxygen> hours = new ArrayList<>();
        // For today only the requested source is read, so no rows gives a chart of 144 zero
        // points.
        if (DateUtil.isSameDay(new Date(), new Date(heartShowData.dateUtil.getTimestamp()))) {
            hours = DataSupport.where("uid=? and year=? and month=? and day=? and dataFrom=?", "" + heartShowData.uid, "" + dateUtil.getYear(), "" + dateUtil.getMonth(), "" + dateUtil.getDay(), "" + heartShowData.data_from).order("hour asc").find(TableBloodOxygen.class);
        } else {
            // For past days the requested source is tried only while a device is bound. If no
            // device is bound, or that source has no rows, the fallback below looks at every
            // source for the day.
            if (ModuleRouteDeviceInfoService.getInstance().isBind()) {
                hours = DataSupport.where("uid=? and year=? and month=? and day=? and dataFrom=?", "" + heartShowData.uid, "" + dateUtil.getYear(), "" + dateUtil.getMonth(), "" + dateUtil.getDay(), "" + heartShowData.data_from).order("hour asc").find(TableBloodOxygen.class);
            }
            if (hours.size() == 0) {
                hours = DataSupport.where("uid=? and year=? and month=? and day=?", "" + heartShowData.uid, "" + dateUtil.getYear(), "" + dateUtil.getMonth(), "" + dateUtil.getDay()).order("hour asc").find(TableBloodOxygen.class);
                // Rows are grouped by source. LinkedHashMap keeps the sources in the order of
                // their earliest hour, and that order decides the default pick below.
                Map<String, List<TableBloodOxygen>> dataSouces = new LinkedHashMap<>();
                for (TableBloodOxygen heart : hours) {
                    List<TableBloodOxygen> tableBloodOxygen = dataSouces.get(heart.getDataFrom());
                    if (tableBloodOxygen == null) {
                        tableBloodOxygen = new ArrayList<>();
                        dataSouces.put(heart.getDataFrom(), tableBloodOxygen);
                    }
                    tableBloodOxygen.add(heart);
                }
                Set<String> dataSouceSet = dataSouces.keySet();
                if (dataSouceSet.contains(heartShowData.data_from)) {
                    hours = dataSouces.get(heartShowData.data_from);
                } else {
                    // The requested source has no rows here. The first source becomes the default,
                    // and is replaced by whichever source owns the single hour with the most
                    // non-zero minutes. Ties keep the earlier source because the test is strictly
                    // greater. Example: source A with hours of 40 and 50 readings against source B
                    // with one hour of 55 picks B. The choice is written back into
                    // heartShowData.data_from.
                    int i = 0;
                    int maxSize = 0;

                    for (String key : dataSouceSet) {

                        if (i == 0) {
                            heartShowData.data_from = key;
                        }
                        List<TableBloodOxygen> heartHoursDatas = dataSouces.get(key);
                        for (TableBloodOxygen hour : heartHoursDatas) {
                            int size = 0;
                            List<Integer> details = JsonTool.getListJson(hour.getDetailData(), Integer.class);
                            for (int heartValue : details) {
                                if (heartValue != 0) {
                                    size++;
                                }
                            }
                            if (size > maxSize) {
                                heartShowData.data_from = key;
                                hours = heartHoursDatas;
                                maxSize = size;
                            }
                        }
                        i++;
                    }
                }
            }
        }
        // One slot for each minute of the day, filled with zero so minutes without a row read as
        // empty.
        Integer[] detail = new Integer[24 * 60];
        for (int i = 0; i < detail.length; i++) {
            detail[i] = 0;
        }
        List<Integer> heartdata = Arrays.asList(detail);
        for (TableBloodOxygen hour : hours) {
            int currentHour = hour.getHour();
            try {
                // Each hour row starts at minute hour*60; for example, hour 13 fills slots 780
                // onward. Entries past slot 1439 are dropped, and a row whose JSON fails to parse
                // is skipped.
                int detailIndex = currentHour * 60;
                List<Integer> listJson = JsonTool.getListJson(hour.getDetailData(), Integer.class);
                for (int i = 0; i < listJson.size(); i++) {
                    if (detailIndex + i >= detail.length) {
                        break;
                    }
                    heartdata.set(detailIndex + i, listJson.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 每10分钟取一个值
        int index = 1;
        // index starts at 1, so a bucket closes at minutes 9, 19, and so on, giving 144 buckets of
        // exactly 10 minutes. Within a bucket, readings of 0 and 255 are ignored while the max and
        // min are tracked. lastMaxHeart starts at -1, so the first bucket with a reading reports
        // its maximum.
        boolean isChanged = false;
        int lastMaxHeart= -1;
        int maxHeart = 0;
        int minHeart = 1000;
        for(int i = 0;i < heartdata.size();i++){
            if (heartdata.get(i) != 255 && heartdata.get(i) != 0) {
                if (heartdata.get(i) > maxHeart) {
                    maxHeart = heartdata.get(i);
                }
                if (heartdata.get(i) < minHeart) {
                    minHeart = heartdata.get(i);
                }
                if (!isChanged) {
                    // A bucket reports its maximum if any reading reaches the value reported for
                    // the previous bucket, and its minimum otherwise. Example: previous point 97
                    // and readings 95 and 96 give 95.
                    if (heartdata.get(i) >= lastMaxHeart) {
                        isChanged = true;
                    }
                }
            }

            if (index == 10) {
                index = 0;

                // Points are appended to whatever detail_data already holds.
                if (isChanged) {
                    heartShowData.detail_data.add(maxHeart);
                } else {

                    // A bucket with no valid reading still adds a point of 0. That 0 becomes the
                    // reference, so the next bucket with any reading reports its maximum.
                    if (minHeart == 1000) {
                        minHeart = 0;
                    }
                    heartShowData.detail_data.add(minHeart);
                }

                lastMaxHeart = isChanged ? maxHeart :minHeart;

                isChanged = false;

                maxHeart = 0;
                minHeart = 1000;
            }
            index++;
        }
    }

    @Override
    public boolean isExist53DataByUid(long uid) {
        // True if the table holds any row for this uid, whatever the day or source.
        return DataSupport.where("uid=? ", "" + uid).count(TableBloodOxygen.class) > 0;
    }

    @Override
    public void saveNetHoursData(List<HeartHoursDownCode> datas) throws Exception {
        /**
         *  获取数据
         */
        for (HeartHoursDownCode data : datas) {
            List<Integer> detil = new ArrayList<>();
            // Values above 500 are repeat markers meaning value-500 copies of the previous value.
            // Example: 97, 503 expands to 97, 97, 97, 97. A marker with nothing before it is kept
            // as a plain value. A record whose detail list cannot be iterated is skipped.
            boolean needResove = false;
            try {
                for (int i : data.getDetail()) {
                    if (i > 500) {
                        needResove = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            if (needResove) {
                for (int i : data.getDetail()) {
                    if (i > 500 && detil.size() > 0) {
                        int lastHeart = detil.get(detil.size() -1);
                        for (int j = 0;j < i - 500;j++) {
                            detil.add(lastHeart);
                        }
                    } else {
                        detil.add(i);
                    }
                }
            } else {
                detil.addAll(data.getDetail());
            }
            /**
             *  开始解析和存储
             */
            List<Integer> hoursHeart = new ArrayList<>();
            // The first expanded value is the starting hour. Each following full group of 60
            // values becomes that hour's row, after which the hour advances. A trailing group
            // shorter than 60 is not stored.
            int currentHour = 0;
            for(int j = 0;j < detil.size();j++){
                if(j == 0){
                    currentHour = detil.get(j);
                }else {
                    hoursHeart.add(detil.get(j));
                    if(hoursHeart.size() == 60){
                        DateUtil tmpTime = new DateUtil(data.getRecord_date(),true);
                        tmpTime.getZeroTime();
                        // The day comes from midnight of record_date plus currentHour*3600, so an
                        // hour count of 24 or more falls on a later day. The stored hour field
                        // keeps currentHour as it is.
                        long recordDate = tmpTime.getZeroTime() + currentHour * 60 * 60;
                        DateUtil day = new DateUtil(recordDate, true);
                        int count = DataSupport.where("uid=? and dataFrom=? and year=? and month=? and day=? and hour=?", "" + data.getUid(),
                                "" + data.getData_from(), "" + day.getYear(), "" + day.getMonth(), "" + day.getDay(), "" + currentHour)
                                .count(TableBloodOxygen.class);
                        // An existing row for the same uid, source, day and hour is not
                        // overwritten; the group is dropped instead.
                        if (count <= 0) {
                            TableBloodOxygen hours = new TableBloodOxygen();
                            hours.setUid(data.getUid());
                            hours.setDataFrom(data.getData_from());

                            boolean isSuccess = false;
                            for (Integer hour : hoursHeart) {
                                if (hour != 0) {
                                    isSuccess = true;
                                    break;
                                }
                            }

                            hours.setDetailData(new Gson().toJson(hoursHeart));
                            hours.setYear(day.getYear());
                            hours.setMonth(day.getMonth());
                            hours.setDay(day.getDay());
                            hours.setHour(currentHour);
                            // Hours made only of zeros are not saved.
                            if (isSuccess) {
                                hours.save();
                            }
                        }
                        // The group is cleared and the hour advanced whether or not a row was
                        // saved, which keeps later groups aligned to their hours.
                        hoursHeart.clear();
                        currentHour++;
                    }
                }
            }
        }
    }

    @Override
    public void saveHeartStatus(List<HeartStatusData.ContentBean> statusDatas) {
        // There is one status row per day, uid and source. An existing row is left unchanged, so
        // repeated entries in the input add nothing.
        for (HeartStatusData.ContentBean data : statusDatas) {
            DateUtil dateUtil = new DateUtil(data.getUnix_time(), true);
            TB_HeartDataStatus statusData = DataSupport.where("date=? and uid=? and data_from=?",""+ dateUtil.getY_M_D(), "" + data.getUid(), "" + data.getData_from()).findFirst(TB_HeartDataStatus.class);
            if (statusData == null) {
                statusData = new TB_HeartDataStatus();
                statusData.setUid(data.getUid());
                statusData.setData_from(data.getData_from());
                statusData.setUnix_time(data.getUnix_time());
                statusData.setDate(dateUtil.getY_M_D());
                statusData.save();
            }
        }
    }

    @Override
    public Map<String, HeartStatusData.ContentBean> getStatusDatas(long uid, String data_from, DateUtil dateUtil) {
        List<HeartStatusData.ContentBean> contentBeen = new ArrayList<>();
        List<TB_v3_heartRate_data_hours> datas;
        if (ModuleRouteDeviceInfoService.getInstance().isBind()){
            datas = DataSupport.where("uid=? and year=? and month=?","" + uid,""+ dateUtil.getYear(),""+ dateUtil.getMonth()).order("day desc").find(TB_v3_heartRate_data_hours.class);
        } else {
            datas = DataSupport.where("uid=? and year=? and month=? ","" + uid,""+ dateUtil.getYear(),""+ dateUtil.getMonth()).order("day desc").find(TB_v3_heartRate_data_hours.class);
        }
        // Keyed by the Y_M_D date string. Rows arrive in descending day order, so the map iterates
        // newest day first.
        Map<String, HeartStatusData.ContentBean> statusData = new LinkedHashMap<>();
        for(TB_v3_heartRate_data_hours data: datas){
            DateUtil dateUtil1 = new DateUtil(data.getYear(),data.getMonth(),data.getDay());

            HeartStatusData.ContentBean contentBean = statusData.get(dateUtil1.getY_M_D());
            boolean hasHeartData = false;
            try {
                List<Integer> detils = JsonUtils.getListJson(data.getDetail_data(),Integer.class);
                for(int i : detils){
                    // Only values from 1 to 254 count as a reading. A row whose JSON fails to
                    // parse is skipped entirely.
                    if(i > 0 && i < 255){
                        hasHeartData = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            // A day is added only if one of its rows has a reading. Its unix_time is the day's
            // timestamp from DateUtil(year, month, day), and its source comes from the first such
            // row seen.
            if(hasHeartData && contentBean == null){
                contentBean = new HeartStatusData.ContentBean();
                contentBean.setUid(data.getUid());
                contentBean.setUnix_time((int)dateUtil1.getUnixTimestamp());
                contentBean.setData_from(data.getData_from());
                statusData.put(dateUtil1.getY_M_D(),contentBean);
            }
        }
        return statusData;
    }

    @Override
    public void updateDataUploads(Map<String, HeartUploadBean> datas) {
        // The map keys are not read. Each value sets _uploaded to 1 on every hour row matching its
        // uid, source and day.
        for(String key : datas.keySet()){
            HeartUploadBean value = datas.get(key);
            TB_v3_heartRate_data_hours data = new TB_v3_heartRate_data_hours();
            data.set_uploaded(1);
            data.updateAll("uid=? and data_from=? and year=? and month=? and day=?","" + value.uid,"" + value.data_from,"" + value.year,""+ value.month,"" + value.day);
        }
    }

    /**
     * Times are in seconds. Both ends are cut to minutes and then to the start of their hour, and
     * rows whose record_date lies between those two hour starts are read in order. The first row
     * gives values from the start minute and the last row gives values up to, but not including,
     * the end minute. Middle rows give all their values, and a single matching row gives start
     * through end inclusive. Example: 10:15 to 12:30 over rows 10, 11 and 12 yields 45 + 60 + 30 =
     * 135 values.
     */
    public List<Integer> getHeartHourByTime(long uid, String data_from, long startTime, long endTime) {
        // 获取到分钟
        long startRange = startTime / 60;
        // 获取到开始0时刻
        int startZeroTime = (int)(startRange / 60) * 60*60;
        // 获取到分钟
        long endRange = endTime / 60;
        // 获取到结束0时刻
        int endZeroTime = (int)(endRange / 60) * 60*60;


        // Minute within its hour, 0 to 59, used as the index into each hour row's list.
        int startMinuteIndex = (int)(startRange % 60);
        int endMinuteIndex = (int)(endRange % 60);

        List<Integer> heartdata = new ArrayList<>();

        List<TB_v3_heartRate_data_hours> hours = DataSupport.where("uid=? and record_date>=? and record_date<=? and data_from=?","" + uid, "" + startZeroTime,"" + endZeroTime,"" + data_from).order("record_date").find(TB_v3_heartRate_data_hours.class);
        // No matching rows gives an empty list, not null.
        if (hours == null || hours.size() == 0) {
            return heartdata;
        }
        for (int i = 0;i < hours.size();i++) {
            List<Integer> details = JsonTool.getListJson(hours.get(i).getDetail_data(), Integer.class);
            if (i == 0) {
                if (hours.size() > 1) {
                    for (int j = startMinuteIndex;j < 60;j++) {
                        heartdata.add(details.get(j));
                    }
                } else {
                    for (int j = startMinuteIndex;j <= endMinuteIndex; j++) {
                        heartdata.add(details.get(j));
                    }
                }
            } else if (i == hours.size() -1) {
                for (int j = 0;j < endMinuteIndex;j++) {
                    heartdata.add(details.get(j));
                }
            } else {
                heartdata.addAll(details);
            }
        }

        return heartdata;
    }

    @Override
    public List<HeartHoursData> getUnUploadHeartDatas(long uid, String data_from) {
        // Returns null rather than an empty list.
        return null;
    }
}
