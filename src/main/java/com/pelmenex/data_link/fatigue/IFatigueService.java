package com.pelmenex.data_link.fatigue;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/** The device module's fatigue and stress records, reached by the other modules through ARouter. */
public interface IFatigueService extends IProvider {

    /** The days with fatigue readings among the given number of days up to the time, oldest first. */
    List<FatigueShowData> getFatigueDatas(long uid, String mac, long time, int days);

    /** As getFatigueDatas, with the stress readings. */
    List<FatigueShowData> getStressDatas(long uid, String mac, long time, int days);

    /**
     * The stress readings from this device that updateStressDatas has not yet marked as sent,
     * gathered into one FatigueSend.
     */
    FatigueSend getUnUploadStressDatas(long uid, String device);

    /** Marks a day's (yyyyMMdd) stress readings as sent. */
    void updateStressDatas(long uid, String dataFrom, String recordDate);
}
