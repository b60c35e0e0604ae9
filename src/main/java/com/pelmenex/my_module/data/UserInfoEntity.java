/*
 * A LitePal (DataSupport) table row holding one account's profile: nickname, gender, height,
 * weight and birthday, tied to the account by uid. Fields go through plain accessors. id is left
 * to the library, which sets it on save.
 */
package com.pelmenex.my_module.data;

import org.litepal.crud.DataSupport;

/** The user's profile as this phone keeps it. */
public class UserInfoEntity extends DataSupport {
    /**
     * Row key assigned by LitePal on save. There is no setter.
     */
    private int id;
    /**
     * The account this profile belongs to.
     */
    private long uid;
    private String nickname;
    /** 1 male, 2 female */
    private int gender;
    /** cm */
    private float height;
    /** kg */
    private float weight;
    /** yyyy-MM-dd */
    private String birthday;

    public int getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stored as given. Nothing here checks the yyyy-MM-dd form.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
