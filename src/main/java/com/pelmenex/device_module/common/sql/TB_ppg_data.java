package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * A PPG wave the watch recorded for the APG (vascular age) analysis: when (unix s), its samples
 * (JSON ints), and whether it went to the server for analysis (uploaded 1).
 */
public class TB_ppg_data extends DataSupport {
    private long uid;
    private String data_from;
    private long time;
    /**
     * The whole wave is one JSON list of ints and must be parsed before use.
     */
    private String rawData;
    /**
     * This stays 0 until the wave is sent for analysis. Rows at 0 are the ones still to send.
     */
    private int uploaded;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getData_from() { return data_from; }
    public void setData_from(String data_from) { this.data_from = data_from; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getRawData() { return rawData; }
    public void setRawData(String rawData) { this.rawData = rawData; }
    public int getUploaded() { return uploaded; }
    public void setUploaded(int uploaded) { this.uploaded = uploaded; }
}
