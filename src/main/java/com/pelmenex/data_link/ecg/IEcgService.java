package com.pelmenex.data_link.ecg;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's ECG recordings, reached by the other modules through ARouter. */
public interface IEcgService extends IProvider {

    /** The latest recording of the day starting at zeroTime (seconds), or null. */
    EcgViewSkgDataBean ecgViewSkgDataBean(long uid, String device, long zeroTime);

    /**
     * Makes the ECG recordings that the device (the bracelet) made for the user from since
     * (seconds) on ready for the ECG screens: each gets the flow number they and the ECG server
     * know it by.
     */
    void braceletToView(long uid, String device, long since);
}
