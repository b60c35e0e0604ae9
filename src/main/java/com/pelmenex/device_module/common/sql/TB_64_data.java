package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One packet of ECG samples that a watch stored (command 0x64), by its sequence number within the
 * day: EcgUploadHandler joins a measurement's packets into one recording.
 */
public class TB_64_data extends DataSupport {
    private long uid;
    private String data_from;
    private int year;
    private int month;
    private int day;
    /**
     * Numbered within its day, so seq alone does not identify a packet. Pair it with year, month
     * and day.
     */
    private int seq;
    /** The samples, a JSON array of ints. */
    private String ecg;

    public String getEcg() {
        return ecg;
    }
}
