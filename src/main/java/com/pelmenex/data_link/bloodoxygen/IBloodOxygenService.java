package com.pelmenex.data_link.bloodoxygen;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.HeartHoursDownCode;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.HeartStatusData;
import com.pelmenex.data_link.heart.HeartUploadBean;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;
import java.util.Map;

/** The device module's blood-oxygen and hourly heart records, reached through ARouter. */
public interface IBloodOxygenService extends IProvider {

    /**
     * Checks only the day that dateUtil holds, for one uid and one device.
     */
    boolean isExist53SomeDay(long uid, String dataFrom, DateUtil dateUtil);

    /** Fills in one day's blood oxygen, a value per 10 minutes. */
    void getHeartByTime(HeartShowData heartShowData);

    /**
     * The same check for the uid across every day and device.
     */
    boolean isExist53DataByUid(long uid);

    /** Saves hours downloaded from the server. */
    void saveNetHoursData(List<HeartHoursDownCode> datas) throws Exception;

    /**
     * Stores per-day status entries of the same type that getStatusDatas returns.
     */
    void saveHeartStatus(List<HeartStatusData.ContentBean> statusDatas);

    /** The days of a month that have data, by yyyy-MM-dd. */
    Map<String, HeartStatusData.ContentBean> getStatusDatas(long uid, String data_from, DateUtil dateUtil);

    void updateDataUploads(Map<String, HeartUploadBean> datas);

    /**
     * The uid's hours from this device that have not been uploaded yet.
     */
    List<HeartHoursData> getUnUploadHeartDatas(long uid, String data_from);
}
