/*
 * Stores one family member's profile as a LitePal row, holding the name, birthday, gender and
 * height that body composition needs.
 */
package com.pelmenex.device_module.common.sql.weight;

import org.litepal.crud.DataSupport;

/**
 * A family member who weighs on the scales, with what body composition needs.
 */
public class TB_WeightUser extends DataSupport {
    private long uid;
    private String name;
    /** yyyy-MM-dd */
    private String birthday;
    /** 1 = male, 0 = female */
    private int gender;
    /** cm */
    private float height;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Text in the stated pattern, e.g. "1990-05-20". Nothing here parses or checks it.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Not checked, so a value other than 1 or 0 is stored as given.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
