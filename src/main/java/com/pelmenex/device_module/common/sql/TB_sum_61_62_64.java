package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * A pending request for one day's stored records of an MTK watch (commands 0x61, 0x62, 0x64,
 * 0x6a, 0x6c): the sequence range to fetch and how many records it holds.
 */
public class TB_sum_61_62_64 extends DataSupport {
    /** yyyyMMdd */
    private String date;
    /** That day's midnight, seconds */
    private long date_time;
    /** The range request bytes as hex (start, end; two bytes each, low first) */
    private String send_cmd;
    /** Number of records in the range */
    private int sum;
    /**
     * These repeat date and date_time, and all three must name the same day.
     */
    private int year;
    private int month;
    private int day;
    /** The command, e.g. 0x6a */
    private int type;
    /** The command as text, e.g. "0x6a" */
    private String type_str;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDate_time() {
        return date_time;
    }

    public void setDate_time(long date_time) {
        this.date_time = date_time;
    }

    /**
     * For example, start 258 (0x0102) and end 515 (0x0203) give the bytes 02 01 03 02, kept as hex
     * 02010302.
     */
    public String getSend_cmd() {
        return send_cmd;
    }

    public void setSend_cmd(String send_cmd) {
        this.send_cmd = send_cmd;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * This holds the command as a number, so 0x6a is stored as 106. type_str carries the same
     * command as text.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }
}
