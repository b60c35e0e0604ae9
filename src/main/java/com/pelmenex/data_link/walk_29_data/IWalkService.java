package com.pelmenex.data_link.walk_29_data;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's step records, reached by the other modules through ARouter. */
public interface IWalkService extends IProvider {

    /** One day's (yyyyMMdd) steps from a device, or null. */
    V3_walk getWalk(long uid, String date, String device);
}
