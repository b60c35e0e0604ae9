package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.user_pre.IUserInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserInfo;

/**
 * The user's profile from the settings every module shares (UserConfig); it holds no nickname, so
 * that stays null.
 */
public class UserInfoModuleService implements IUserInfoService {

    @Override
    public void init(Context context) {
    }

    @Override
    public UserInfo getUserInfo(Context context) {
        UserConfig config = UserConfig.getInstance(context);
        // Runs before the getters below read the config.
        config.initInfoFromOtherModule();
        UserInfo info = new UserInfo();
        info.age = config.getAge();
        info.birthday = config.getBirthday();
        info.isMale = config.isMale();
        // 1 for male and 2 otherwise, from the same flag as isMale.
        info.sex = config.isMale() ? 1 : 2;
        info.height = config.getHeight();
        info.weight = config.getWeight();
        return info;
    }
}
