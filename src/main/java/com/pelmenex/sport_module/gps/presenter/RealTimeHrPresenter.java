/*
 * Groups heart-rate readings into per-minute summaries and writes a level breakdown to a file.
 * addList buffers raw values and, when a reading falls on second 59, reduces the buffer to a high,
 * low and average entry through calcHr. save51toLocal later counts those minute averages into six
 * level buckets, adds the user's age and the list of averages, and writes the result as JSON on a
 * background thread. All of this state lives in one shared instance until clearPrestener drops it.
 */
package com.pelmenex.sport_module.gps.presenter;

import com.pelmenex.data_link.sport_data.gps.HrUpData;
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.utils.DataUtil;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.file.FileIOUtils;
import com.pelmenex.lib_common.log.SingleThreadUtil;
import com.pelmenex.sport_module.model.HeartRateInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>描述：实时存心率的逻辑</p>
 */
public class RealTimeHrPresenter {

    /**
     * One summary per closed minute, in arrival order.
     */
    private List<HeartRateInfo> hrList = new LinkedList<>();
    /**
     * Raw readings of the current minute, emptied each time a minute closes.
     */
    private List<Integer> realList = new ArrayList<>();
    private final DateUtil dateUtil=new DateUtil();
    private static volatile RealTimeHrPresenter presenter;

    public static RealTimeHrPresenter getInstance(){
        if (presenter == null){
            synchronized (RealTimeHrPresenter.class){
                if (presenter == null){
                    presenter = new RealTimeHrPresenter();
                }
            }
        }
        return presenter;
    }

    private RealTimeHrPresenter(){

    }

    public void addList(int value, long timestamp){
        dateUtil.setTimestamp(timestamp);
        // A reading stamped at second 59 closes the minute and is counted in it; if no reading
        // lands on that second, the buffer keeps growing into the next minute.
        if (dateUtil.getSecond() == 59){
            realList.add(value);
            HeartRateInfo heartRateInfo = calcHr(realList);
            hrList.add(heartRateInfo);
            realList.clear();
        }else {
            realList.add(value);
        }
    }

    public List<HeartRateInfo> getHrList() {
        return hrList;
    }

    /**
     * Only readings strictly between 35 and 200 count. For 80, 30 and 91, the 30 is skipped,
     * giving high 91, low 80 and average 171/2 = 85 by integer division; with no valid reading all
     * three values are 0.
     */
    private HeartRateInfo calcHr(List<Integer> hrList){
        HeartRateInfo hr = new HeartRateInfo();
        int maxHr = 0,minHr = 200;
        int hrSum=0;
        int count=0;
        for (int i = 0; i < hrList.size(); i++) {
            if (hrList.get(i) < 200 && hrList.get(i) > 35){
                count++;
                maxHr =  Math.max(maxHr,hrList.get(i));
                minHr =  Math.min(minHr,hrList.get(i));
                hrSum += hrList.get(i);
            }
        }
        if (count > 0){
            hr.setHighHr(maxHr);
            hr.setLowHr(minHr);
            hr.setAvgHr(hrSum/count);
        }else {
            hr.setHighHr(0);
            hr.setLowHr(0);
            hr.setAvgHr(0);
        }

        return hr;
    }

    public void clearPrestener(){
        hrList.clear();
        realList.clear();
        hrList = null;
        hr51 = null;
        realList = null;
        // Nulling the singleton makes the next getInstance build a fresh object; this one must not
        // be used again, since its lists are now null.
        presenter = null;
    }

    /**
     * Count of minutes per heart level 0 to 5, rebuilt on each save.
     */
    private int[] hr51 = new int[6];

    public void save51toLocal(final String path, final String fileName){
        List<HeartRateInfo> hrList = getHrList();
        int age = ModuleRouteUserInfoService.getInstance().getUserInfo(ContextUtil.app).age;
        // Each minute's level comes from this score, 220 minus age, together with that minute's
        // average.
        int score = 220 - age;
        List<Integer> hr3 = new ArrayList<>();

        for (int j = 0; j < hr51.length; j++) {
            hr51[j] = 0;
        }
        for (int i = 0; i < hrList.size(); i++) {
            dis51(DataUtil.getHeartLev(score,hrList.get(i).getAvgHr()));
            hr3.add(hrList.get(i).getAvgHr());
        }
        HrUpData hrUpData = new HrUpData();
        HrUpData.Hr51 hr51mode = new HrUpData.Hr51();
        hr51mode.setR0(hr51[0]);
        hr51mode.setR1(hr51[1]);
        hr51mode.setR2(hr51[2]);
        hr51mode.setR3(hr51[3]);
        hr51mode.setR4(hr51[4]);
        hr51mode.setR5(hr51[5]);
        hrUpData.setAg(age);
        hrUpData.setH1(hr51mode);
        hrUpData.setH3(hr3);
        // Serialized on the caller's thread, so the background write gets a finished string; write
        // errors are only printed.
        final String content = JsonUtils.toJson(hrUpData);
        SingleThreadUtil.getLogSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileIOUtils.write2SDFromString(path, fileName, content, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Levels outside 0 to 5 are not counted.
     */
    private void dis51(int key){
        switch (key){
            case 0:
                hr51[0]++;
                break;
            case 1:
                hr51[1]++;
                break;
            case 2:
                hr51[2]++;
                break;
            case 3:
                hr51[3]++;
                break;
            case 4:
                hr51[4]++;
                break;
            case 5:
                hr51[5]++;
                break;
        }
    }
}
