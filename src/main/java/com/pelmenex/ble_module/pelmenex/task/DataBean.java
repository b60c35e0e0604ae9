package com.pelmenex.ble_module.pelmenex.task;

import java.util.ArrayList;
import java.util.List;

/** The frames of one write to an IV watch, sent in order. */
public class DataBean {

    /**
     * Kept in the order added; getDatas returns this list itself, not a copy.
     */
    private final List<byte[]> datas = new ArrayList<>();

    public void addData(byte[] data) {
        datas.add(data);
    }

    public List<byte[]> getDatas() {
        return datas;
    }
}
