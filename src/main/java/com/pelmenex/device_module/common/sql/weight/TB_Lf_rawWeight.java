package com.pelmenex.device_module.common.sql.weight;

import org.litepal.crud.DataSupport;

/**
 * A weighing from an LF scale not yet given to a family member, kept under the scale owner.
 */
public class TB_Lf_rawWeight extends DataSupport {
    /**
     * There is no setter: LitePal fills id with the row's id when it saves or finds the row.
     */
    private long id;
    private long uid;
    /** Ohm */
    private int impedance;
    /** The scale's name and address */
    private String name;
    private String mac;
    /** Unix seconds */
    private long time;
    /** yyyy-MM-dd HH:mm:ss */
    private String time_str;
    /** 2 = kg */
    private int unit;
    /**
     * weight and sweight hold the same reading, so set both together or the text comparison won't
     * match the number.
     */
    private float weight;
    /** The weight as text, as the duplicate checks compare it */
    private String sweight;

    public long getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getImpedance() {
        return impedance;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    /**
     * time and time_str describe the same moment, once as Unix seconds and once as text, so keep
     * them in step.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setSweight(String sweight) {
        this.sweight = sweight;
    }
}
