/*
 * Plain mutable holder of one weighing's figures, with one getter and one setter per field; fields
 * never set stay 0. AutoWeight's distance reads weight, body fat, water and impedance. It treats a
 * value of 0 or less as missing, so that figure is left out of the comparison.
 */
package com.pelmenex.data_link.weight.archive;

/**
 * A weighing's weight and body composition, as AutoWeight compares them.
 */
public class DataSet {
    /** kg */
    private double weight;
    private double bmi;
    /** % */
    private double bodyFat;
    /** kg */
    private double boneWeight;
    /** BMR, kcal a day */
    private double calorie;
    /** kg */
    private double muscule;
    /** Ohm */
    private double impedance;
    /** % */
    private double water;
    private double visceralFat;
    /** cm */
    private int height;

    /**
     * AutoWeight divides by the earlier weighing's weight and skips that weighing if it is 0 or
     * less. For example, 60 then 62 kg gives 2/60 ≈ 0.033, which is within the 0.05 limit.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(double bodyFat) {
        this.bodyFat = bodyFat;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public double getMuscule() {
        return muscule;
    }

    public void setMuscule(double muscule) {
        this.muscule = muscule;
    }

    /**
     * Compared as a relative change. For example, 500 then 520 Ohm adds (20/500)² = 0.0016 to the
     * squared distance.
     */
    public double getImpedance() {
        return impedance;
    }

    public void setImpedance(double impedance) {
        this.impedance = impedance;
    }

    /**
     * Percentages are divided by 100 before squaring, so 55 against 53 adds 0.0004.
     */
    public double getWater() {
        return water;
    }

    public void setWater(double water) {
        this.water = water;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
