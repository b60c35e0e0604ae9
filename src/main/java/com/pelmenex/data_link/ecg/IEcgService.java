package com.pelmenex.data_link.ecg;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's ECG recordings, reached by the other modules through ARouter. */
public interface IEcgService extends IProvider {

    /** The latest recording of the day starting at zeroTime (seconds), or null. */
    EcgViewSkgDataBean ecgViewSkgDataBean(long uid, String device, long zeroTime);
}
