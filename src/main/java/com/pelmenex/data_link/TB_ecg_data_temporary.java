package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * One packet of the watch's live ECG stream while a measurement runs: its place in the stream and
 * its samples, lead 1 and lead 2 in turn (a JSON array of ints). The Bluetooth layer writes them and
 * clears them when a new stream starts; the 6-lead measurement reads them back when it is saved.
 */
public class TB_ecg_data_temporary extends DataSupport {
    private int seq;
    private String dataList;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
