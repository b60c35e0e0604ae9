package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * The AF check of a day's RR intervals, per user, data source and day (record_date yyyyMMdd): the
 * algorithm's result (above 0: AF), its confidence, when (time, unix seconds; date as text), the
 * uploaded file's URL and whether the user opened the warning (isEnter 1).
 */
public class TB_af_result extends DataSupport {
    private long uid;
    private String data_From;
    /**
     * The day is kept as yyyyMMdd text, so string order is day order.
     */
    private String record_date;
    private String date;
    /**
     * This is in unix seconds. Multiply by 1000 for java.util.Date.
     */
    private long time;
    /**
     * Above 0 means AF was found, and 0 or below means none. Compare with > 0 rather than == 1.
     */
    private int af_ai_result;
    private int confidence;
    private String uploadUrl;
    /**
     * This is boxed so it can hold null, which is not the same as 0. A caller must check for null
     * before unboxing, or it throws.
     */
    private Integer isEnter;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_From() {
        return data_From;
    }

    public void setData_From(String data_From) {
        this.data_From = data_From;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAf_ai_result() {
        return af_ai_result;
    }

    public void setAf_ai_result(int af_ai_result) {
        this.af_ai_result = af_ai_result;
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public Integer getIsEnter() {
        return isEnter;
    }

    public void setIsEnter(Integer isEnter) {
        this.isEnter = isEnter;
    }
}
