/*
 * Pages stress history to the view backwards in blocks of pageSize days, and startTime marks the
 * end of the next block. Each load reads the local store directly when that block ends today and
 * the last server request was recent. Otherwise it first requests the block from the server, then
 * reads the local store whether the request succeeds or fails. Each stored day becomes a max/min
 * bean linked to its neighbours, and isOver stops paging after a short block. uploadStressData
 * separately sends unsent rows and marks them uploaded when the server answers with code 0.
 */
package com.pelmenex.sport_module.ui.stress;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueSend;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.lib_common.views.fatigueview2.FatigueDataBean2;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.util.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StressPresenter implements StressContract.FatiguePresenter1 {

    private final StressContract.FatigueView fatigueView;
    /**
     * Paging cursor: it starts at construction time and moves back pageSize days after every local
     * read.
     */
    private long startTime = System.currentTimeMillis();
    private int pageSize = 30;
    /**
     * Set once a local read returns null or fewer than pageSize rows; later loads only report that
     * the data is over.
     */
    private boolean isOver = false;

    public StressPresenter(StressContract.FatigueView fatigueView) {
        this.fatigueView = fatigueView;
    }


    @Override
    public void loadFatigueDatas() {
        if (isOver) {
            fatigueView.showDataOver();
            return;
        }
        //使用data_request_time
        long data_request_time = SPUtils.getLong(ContextUtil.app, SPUtils.Stress_Data_Request_Time);
        // Upper bound of the block, 23:59:59 on the day holding startTime.
        final DateUtil dateUtil = new DateUtil(startTime, false);
        dateUtil.setHour(23);
        dateUtil.setMinute(59);
        dateUtil.setSecond(59);
        // 15 * 60 * 1000 is 900000 ms, 15 minutes; the stored request time is compared with
        // startTime, not with the current clock.
        if (DateUtil.isSameDay(new Date(), new Date(startTime)) && (startTime - data_request_time) <= 15 * 60 * 1000) {
            loadLocalFatigue(dateUtil);
        } else {
            fatigueView.showLoading();
            downloadStress(dateUtil);
        }
    }

    private void downloadStress(final DateUtil dateUtil) {
        AwLog.i("GuanFengJun", "压力的值测试: " + dateUtil.getY_M_D());
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object o) {
                // The request time is saved only on success, so a failed request does not block a
                // download on the next load.
                SPUtils.save(fatigueView.getContext(), SPUtils.Stress_Data_Request_Time, System.currentTimeMillis());
                loadLocalFatigue(dateUtil);
            }

            @Override
            public void onFail(Throwable ex) {//失败
                loadLocalFatigue(dateUtil);
            }
        }).getFatigueData(UserConfig.getInstance().getNewUID(), pageSize, dateUtil.getY_M_D());
    }

    private void loadLocalFatigue(DateUtil dateUtil) {
        fatigueView.dismissLoading();
        // This local variable hides the startTime field; it is the block end passed to the store
        // query.
        long startTime = dateUtil.getTimestamp();
        List<FatigueShowData> fatigueDatas = ModuleRouteFatigueService.getIsnatnce().getStressDatas(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDev_mac(), startTime, pageSize);
        if (fatigueDatas == null || fatigueDatas.size() < pageSize) {
            isOver = true;
        }
        if (fatigueDatas == null) {
            fatigueDatas = new ArrayList<>();
        }
        List<FatigueDataBean2> showDatas = new ArrayList<>();
        // Rows whose JSON fails to parse are skipped, as are rows with no values.
        for (FatigueShowData fatigueData :
                fatigueDatas) {
            List<FatigueData> fatigueDateJson;
            try {
                fatigueDateJson = JsonUtils.getListJson(fatigueData.getFatigues(), FatigueData.class);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            if (fatigueDateJson == null) {
                fatigueDateJson = new ArrayList<>();
            }
            // min starts at 1000 as a marker; if the list is empty both stay at 0 and 1000 and the
            // day is skipped below, while a day whose values are all 0 is kept.
            int max = 0, min = 1000;
            for (FatigueData data2 :
                    fatigueDateJson) {
                if (data2.getValue() > max) {
                    max = data2.getValue();
                }
                if (data2.getValue() < min) {
                    min = data2.getValue();
                }
            }
            if (max == 0 && min == 1000) {
                continue;
            }
            DateUtil dateUtil1 = new DateUtil(fatigueData.getTime(), false);
            FatigueDataBean2 bean = new FatigueDataBean2(max, min, dateUtil1.getMonth() + "/" + dateUtil1.getDay(), fatigueData.getData_from());
            bean.json_details = fatigueData.getFatigues();
            // Each bean points left to the bean added before it, and that bean points right back,
            // forming a chain in query order.
            if (showDatas.size() > 0) {
                bean.left_data = showDatas.get(showDatas.size() - 1);
                bean.left_data.right_data = bean;
            }
            showDatas.add(bean);
        }
        // Both branches move the cursor the same way; only the flag passed to the view differs,
        // true for the block that ends today.
        if (dateUtil.isToday()) {
            fatigueView.showDatas(showDatas, true);
            // For example, a cursor at 23:59:59 on a given day moves to 23:59:59 thirty days
            // earlier when pageSize is 30.
            dateUtil.addDay(-pageSize);
            this.startTime = dateUtil.getTimestamp();
        } else {
            fatigueView.showDatas(showDatas, false);
            dateUtil.addDay(-pageSize);
            this.startTime = dateUtil.getTimestamp();
        }
    }

    /**
     * 压力数据的上传
     */

    public void uploadStressData() {
        final FatigueSend unUploadFatigueDatas = ModuleRouteFatigueService.getIsnatnce().getUnUploadStressDatas(UserConfig.getInstance().getNewUID(),
                UserConfig.getInstance().getDevice()
        );
        // Nothing is sent when the store returns null or an empty daily list.
        if (unUploadFatigueDatas != null && (unUploadFatigueDatas.getDailyData() != null && unUploadFatigueDatas.getDailyData().size() != 0)) {
            NetFactory.getInstance().getClient(new MyCallback<RetCode>() {
                @Override
                public void onSuccess(RetCode retCode) {
                    // Rows stay unmarked on a non-zero code or a failure, so the next call sends
                    // them again.
                    if (retCode.getRetCode() == 0) {
                        for (int i = 0; i < unUploadFatigueDatas.getDailyData().size(); i++) {
                            int recordData = unUploadFatigueDatas.getDailyData().get(i).getRecordDate();
                            String data_from = unUploadFatigueDatas.getDailyData().get(i).getData_from();
                            // Each sent row is marked by user, source and record date, and the
                            // date is passed as a string.
                            ModuleRouteFatigueService.getIsnatnce().updateStressDatas(UserConfig.getInstance().getNewUID(), data_from, recordData + "");
                        }
                    }
                }

                @Override
                public void onFail(Throwable ex) {

                }
            }).sendStress(unUploadFatigueDatas);
        }
    }

    @Override
    public void start(boolean refresh) {

    }

    @Override
    public void onDestroy() {

    }
}
