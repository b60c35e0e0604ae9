package com.pelmenex.data_link.blood;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's blood-pressure measuring, reached by the other modules through ARouter. */
public interface IBpMeasureService extends IProvider {

    /** Starts (operation 0) or stops (2) the watch's measuring sensor of the given type. */
    void getRtSensorData(int opCode, int actionType);

    /** Clears the stored measuring samples. */
    void deleteDbData();

    /** Writes the samples with the reference values to a file and uploads it. */
    void writeDbToFile(int src_sbp, int src_dbp, int src_heart, String clusterStr);

    /** Writes the samples with the calibration values to a file and uploads it for testing. */
    void writeMeasureTest(int onesbp_lb, int onedbp_lb, int twosbp_lb);

    /**
     * Whether the link to the watch is up, as the device module reports it.
     */
    boolean isConnected();

    /** Whether the user's calibration values are all set. */
    boolean isBpSetting();
}
