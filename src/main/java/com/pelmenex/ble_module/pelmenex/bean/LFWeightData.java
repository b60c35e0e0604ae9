package com.pelmenex.ble_module.pelmenex.bean;

/**
 * One weighing from an LF (Lefu) scale as LFBle broadcasts it, as JSON of these fields.
 */
public class LFWeightData {
    private String mac;
    private String name;
    /** As the scale reported it (kg) */
    private double weight;
    /** yyyy-MM-dd HH:mm:ss */
    private String date;
    /** The unit the search ran in: 1 = lb, 2 = kg, 3 = jin */
    private int unit;
    /** Ohm; 0 when not measured */
    private int impedance;
    /** Unix seconds */
    private int timeStam;
    /** 0 = a weighing just locked, 1 = one the scale had stored */
    private int weightType;

    /**
     * timeStam and weightType are not set here, so they stay 0 (a just-locked weighing) until
     * their setters run.
     */
    public LFWeightData(String mac, String name, double weight, String date, int unit, int impedance) {
        this.mac = mac;
        this.name = name;
        this.weight = weight;
        this.date = date;
        this.unit = unit;
        this.impedance = impedance;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public double getWeight() {
        return weight;
    }

    public String getDate() {
        return date;
    }

    public int getImpedance() {
        return impedance;
    }

    public int getTimeStam() {
        return timeStam;
    }

    public void setTimeStam(long timeStam) {
        // Narrowed to int, so seconds above 2147483647 (2^31 - 1) wrap to negative numbers.
        this.timeStam = (int) timeStam;
    }

    public int getWeightType() {
        return weightType;
    }

    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }
}
