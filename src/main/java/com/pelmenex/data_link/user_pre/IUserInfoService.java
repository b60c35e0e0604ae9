package com.pelmenex.data_link.user_pre;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The user's profile, reached by the other modules through ARouter. */
public interface IUserInfoService extends IProvider {

    /**
     * Builds the user's profile; the context is handed on to the provider.
     */
    UserInfo getUserInfo(Context context);
}
