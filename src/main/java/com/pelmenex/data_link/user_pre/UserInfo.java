package com.pelmenex.data_link.user_pre;

/**
 * The signed-in user's profile as the my module hands it to the other modules.
 */
public class UserInfo {
    /** yyyy-MM-dd */
    public String birthday;
    public boolean isMale;
    /** cm */
    public float height;
}
