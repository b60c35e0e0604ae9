package com.pelmenex.data_link.weight;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/** The device module's store of weighings, reached by the other modules through ARouter. */
public interface IWeightService extends IProvider {

    /** The user's newest weighings, at most limit, newest first. */
    List<ScaleBodyFat> getDataByLimit(long uid, int limit);
}
