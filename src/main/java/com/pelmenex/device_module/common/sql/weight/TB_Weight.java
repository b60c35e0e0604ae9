/*
 * Stores one weighing as a LitePal row: the raw reading (weight, impedance, scale name and
 * address, time) next to the composition figures. Callers fill it through the setters; nothing
 * here derives the figures from weight, height or impedance, so each value is kept exactly as set.
 * The time is held twice, as dataId in seconds and timeStamp in milliseconds.
 */
package com.pelmenex.device_module.common.sql.weight;

import org.litepal.crud.DataSupport;

/**
 * A family member's weighing on a body-fat scale, with the body composition worked out for them.
 */
public class TB_Weight extends DataSupport {
    /**
     * The owner of the weighing. An unset value reads as 0.
     */
    private long uid;
    /** kg */
    private float weight;
    /** The scale's Bluetooth address */
    private String address;
    /** Ohm; 0 when not measured */
    private int bodyImpedance;
    /** Unix seconds of the weighing */
    private int dataId;
    /** cm, the member's height at the weighing */
    private float height;
    /** yyyy-MM-dd HH:mm:ss */
    private String date;
    /**
     * Stored as set; not computed from weight and height here.
     */
    private double htBMI;
    /** kcal a day */
    private int htBMR;
    private double htBodyfatPercentage;
    private double htBoneKg;
    /**
     * Bone and muscle are absolute kg, not shares of the weight, unlike the fat and water
     * percentages.
     */
    private double htMuscleKg;
    /** Visceral fat level */
    private int htVFAL;
    /** The scale's name */
    private String name;
    private double htWaterPercentage;
    /** 2 = kg */
    private int weightUnit;
    /** The weight as text, as the duplicate checks compare it */
    private String sWeight;
    /** Milliseconds */
    private long timeStamp;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * address, height, date, weightUnit and sWeight have setters but no getters here. LitePal
     * still saves them, since it maps the fields themselves.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public int getBodyImpedance() {
        return bodyImpedance;
    }

    public void setBodyImpedance(int bodyImpedance) {
        this.bodyImpedance = bodyImpedance;
    }

    /**
     * dataId holds seconds in an int, while timeStamp holds milliseconds in a long. The instant
     * 1,600,000,000 s is 1,600,000,000,000 ms.
     */
    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getHtBMI() {
        return htBMI;
    }

    public void setHtBMI(double htBMI) {
        this.htBMI = htBMI;
    }

    public int getHtBMR() {
        return htBMR;
    }

    public void setHtBMR(int htBMR) {
        this.htBMR = htBMR;
    }

    public double getHtBodyfatPercentage() {
        return htBodyfatPercentage;
    }

    public void setHtBodyfatPercentage(double htBodyfatPercentage) {
        this.htBodyfatPercentage = htBodyfatPercentage;
    }

    public double getHtBoneKg() {
        return htBoneKg;
    }

    public void setHtBoneKg(double htBoneKg) {
        this.htBoneKg = htBoneKg;
    }

    public double getHtMuscleKg() {
        return htMuscleKg;
    }

    public void setHtMuscleKg(double htMuscleKg) {
        this.htMuscleKg = htMuscleKg;
    }

    /**
     * An int level, unlike the other composition values, which are doubles.
     */
    public int getHtVFAL() {
        return htVFAL;
    }

    public void setHtVFAL(int htVFAL) {
        this.htVFAL = htVFAL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getHtWaterPercentage() {
        return htWaterPercentage;
    }

    public void setHtWaterPercentage(double htWaterPercentage) {
        this.htWaterPercentage = htWaterPercentage;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setsWeight(String sWeight) {
        this.sWeight = sWeight;
    }

    /**
     * Milliseconds, so divide by 1000 to compare it with dataId.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
