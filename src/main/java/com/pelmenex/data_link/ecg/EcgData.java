package com.pelmenex.data_link.ecg;

/** An ECG measurement as the home screen's card holds it: when (unix seconds) and its heart rate. */
public class EcgData {
    /**
     * Unix seconds; Java's millisecond time APIs need it times 1000.
     */
    private final long time;
    private final int heart;

    public EcgData(long time, int heart) {
        this.time = time;
        this.heart = heart;
    }

    public long getTime() {
        return time;
    }

    public int getHeart() {
        return heart;
    }
}
