/*
 * Stores a device string, a last-sync time and a last-data day as a LitePal model, since extending
 * DataSupport lets LitePal map these fields to table columns. The setters do no checking, so
 * up_day is kept in whatever format the caller passes.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

public class TB_Agps_Record extends DataSupport {
    /**
     * 手环mac地址
     */
    private String device;//String 不可以为空
    /**
     * 最后同步时间
     */
    private long up_time;// long 不可以为空
    /**
     * 最后一条数据日期
     */
    private String up_day;// String 不可以为空(yyyy-MM-dd)

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public long getUp_time() {
        return up_time;
    }

    public void setUp_time(long up_time) {
        this.up_time = up_time;
    }

    public String getUp_day() {
        return up_day;
    }

    public void setUp_day(String up_day) {
        this.up_day = up_day;
    }
}
