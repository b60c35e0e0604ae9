package com.pelmenex.data_link.user_pre;

/** The user's profile as the other modules read it. */
public class UserInfo {
    public String nickName;
    public int age;
    /**
     * isMale and sex hold the same fact twice, and nothing here keeps them agreeing.
     */
    public boolean isMale;
    /** 1 male, 2 female */
    public int sex;
    /** yyyy-MM-dd */
    public String birthday;
    /** Centimetres */
    public float height;
    /** Kilograms */
    public float weight;
}
