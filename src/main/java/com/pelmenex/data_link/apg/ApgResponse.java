/*
 * Wraps a list of ApgBean records together with the retCode inherited from RetCode. getData never
 * returns null, so callers can iterate the result directly.
 */
package com.pelmenex.data_link.apg;

import com.pelmenex.data_link.base.RetCode;

import java.util.ArrayList;

/**
 * 历史血管年龄返回类
 */
public class ApgResponse extends RetCode{
    private ArrayList<ApgBean> data;

    public ArrayList<ApgBean> getData() {
        // The fallback list is created on each call and not stored, so adding to it leaves data
        // unchanged.
        return data == null ? new ArrayList<ApgBean>() : data;
    }

    public void setData(ArrayList<ApgBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApgResponse{" +
                "data=" + data +
                ", retCode=" + retCode +
                '}';
    }
}
