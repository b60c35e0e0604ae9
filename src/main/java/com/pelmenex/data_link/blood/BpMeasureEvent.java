package com.pelmenex.data_link.blood;

/**
 * EventBus event: a sample of a running blood-pressure measurement from the watch: the PPG light
 * value, and once known the pressures, heart rate and SpO2 (the last two times ten).
 */
public class BpMeasureEvent {
    private int led;
    private int sbp;
    private int dbp;
    /**
     * Heart rate times ten: 725 means 72.5 beats per minute.
     */
    private int heart;
    /**
     * SpO2 times ten: 975 means 97.5 percent.
     */
    private int so2;

    /**
     * Leaves every value 0, as in a sample whose values are not known yet.
     */
    public BpMeasureEvent() {
    }

    public BpMeasureEvent(int led, int sbp, int dbp, int heart, int so2) {
        this.led = led;
        this.sbp = sbp;
        this.dbp = dbp;
        this.heart = heart;
        this.so2 = so2;
    }

    public int getLed() {
        return led;
    }

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public int getHeart() {
        return heart;
    }

    public int getSo2() {
        return so2;
    }
}
