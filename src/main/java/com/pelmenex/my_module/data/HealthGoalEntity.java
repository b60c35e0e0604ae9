/*
 * A LitePal (DataSupport) table row holding one account's step, weight and calorie goals, tied to
 * it by uid. Every field is read and written through plain accessors. id has only a getter,
 * because the library fills it in when the row is saved.
 */
package com.pelmenex.my_module.data;

import org.litepal.crud.DataSupport;

/** The user's daily goals as this phone keeps them. */
public class HealthGoalEntity extends DataSupport {
    /**
     * Row key assigned by LitePal on save. There is no setter.
     */
    private int id;
    private long uid;
    /**
     * Daily step count to reach.
     */
    private int target_step;
    /** kg */
    private float target_weight;
    /** kcal */
    private float target_calorie;

    public int getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTarget_step() {
        return target_step;
    }

    public void setTarget_step(int target_step) {
        this.target_step = target_step;
    }

    public float getTarget_weight() {
        return target_weight;
    }

    public void setTarget_weight(float target_weight) {
        this.target_weight = target_weight;
    }

    public float getTarget_calorie() {
        return target_calorie;
    }

    public void setTarget_calorie(float target_calorie) {
        this.target_calorie = target_calorie;
    }
}
