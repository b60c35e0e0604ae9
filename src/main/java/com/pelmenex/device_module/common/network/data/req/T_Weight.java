/*
 * Holds one weight-scale measurement for a request: a user id, a record timestamp, the weight in
 * kilograms, a source string and a set of body-composition figures. Each field is read and written
 * only through its own getter and setter pair, with no checks or derived values, so a caller fills
 * it field by field before passing it on.
 */
package com.pelmenex.device_module.common.network.data.req;

public class T_Weight {
    /**
     * uid, record_date and every float or int metric start at zero, and data_from starts as null,
     * so a field the caller never sets cannot be told apart from a real zero reading.
     */
    private long uid;
    private long record_date; // ts
    private float weight; //kg
    private String data_from;
    private float bmi;
    private float water;
    private float bodyfat;
    private int body_age;
    private float bone_weight;
    private float muscule;
    private float calorie;
    private float impedance;

    private int visceral_fat;//内脂

    public float getImpedance() {
        return impedance;
    }

    public void setImpedance(float impedance) {
        this.impedance = impedance;
    }

    public int getVisceral_fat() {
        return visceral_fat;
    }

    public void setVisceral_fat(int visceral_fat) {
        this.visceral_fat = visceral_fat;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRecord_date() {
        return record_date;
    }

    public void setRecord_date(long record_date) {
        this.record_date = record_date;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * The value is stored as given, with no unit conversion or range check, so a negative or NaN
     * weight is kept.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public float getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(float bodyfat) {
        this.bodyfat = bodyfat;
    }

    public int getBody_age() {
        return body_age;
    }

    public void setBody_age(int body_age) {
        this.body_age = body_age;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBone_weight() {
        return bone_weight;
    }

    public void setBone_weight(float bone_weight) {
        this.bone_weight = bone_weight;
    }

    public float getMuscule() {
        return muscule;
    }

    public void setMuscule(float muscule) {
        this.muscule = muscule;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }
}
