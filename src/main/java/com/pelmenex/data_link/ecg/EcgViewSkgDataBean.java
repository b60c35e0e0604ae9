package com.pelmenex.data_link.ecg;

/** The home card's view of the day's latest ECG recording. */
public class EcgViewSkgDataBean {

    /** A string resource: whether the recording was analysed yet */
    public final int ecgReadStatus;
    private final String testTime;

    public EcgViewSkgDataBean(int ecgReadStatus, String testTime) {
        // A resource id to resolve into text, not the text itself.
        this.ecgReadStatus = ecgReadStatus;
        this.testTime = testTime;
    }

    /** HH:mm */
    public String getTestTime() {
        return testTime;
    }
}
