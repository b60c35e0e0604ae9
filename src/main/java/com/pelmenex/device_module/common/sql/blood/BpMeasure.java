/*
 * LitePal row for one sample taken during a blood-pressure measurement on the watch. Each sample
 * carries the raw LED readings, the progress in percent, and the heart rate, SpO2 and pressures
 * estimated up to that point, so a measurement is a series of rows. No field names the
 * measurement, so its samples are told apart only by timeStamp.
 */
package com.pelmenex.device_module.common.sql.blood;

import org.litepal.crud.DataSupport;

/**
 * One sample of a blood-pressure measurement on the watch (sensor values and the estimate so far).
 */
public class BpMeasure extends DataSupport {
    /**
     * No unit is fixed here; the getter and setter pass the long through unchanged.
     */
    private long timeStamp;
    /** IR */
    private int led1;
    /** Red */
    private int led2;
    /**
     * Read from the watch alongside led1 and led2; this class gives it no meaning.
     */
    private int led4;
    /**
     * The watch's status code, stored as given; nothing here names its values.
     */
    private int bpStatus;
    /** Percent completed */
    private int progress;
    private int heart;
    private int spo2;
    /**
     * A flag from the watch, stored as an int; this class tests none of its values.
     */
    private int pulseFlag;
    /** Estimated systolic */
    private int sbPressure;
    /** Estimated diastolic */
    private int dbPressure;
    private float r;
    /** Inter-beat interval */
    private int lbl;
    /** SpO2 confidence */
    private int so2Conf;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getLed1() {
        return led1;
    }

    public void setLed1(int led1) {
        this.led1 = led1;
    }

    public int getLed2() {
        return led2;
    }

    public void setLed2(int led2) {
        this.led2 = led2;
    }

    public int getLed4() {
        return led4;
    }

    public void setLed4(int led4) {
        this.led4 = led4;
    }

    public int getBpStatus() {
        return bpStatus;
    }

    public void setBpStatus(int bpStatus) {
        this.bpStatus = bpStatus;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Not checked here, so a value outside 0 to 100 is stored as is.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getSpo2() {
        return spo2;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public int getPulseFlag() {
        return pulseFlag;
    }

    public void setPulseFlag(int pulseFlag) {
        this.pulseFlag = pulseFlag;
    }

    public int getSbPressure() {
        return sbPressure;
    }

    public void setSbPressure(int sbPressure) {
        this.sbPressure = sbPressure;
    }

    public int getDbPressure() {
        return dbPressure;
    }

    public void setDbPressure(int dbPressure) {
        this.dbPressure = dbPressure;
    }

    public float getR() {
        return r;
    }

    public void setR(float r) {
        this.r = r;
    }

    public int getLbl() {
        return lbl;
    }

    public void setLbl(int lbl) {
        this.lbl = lbl;
    }

    public int getSo2Conf() {
        return so2Conf;
    }

    public void setSo2Conf(int so2Conf) {
        this.so2Conf = so2Conf;
    }
}
