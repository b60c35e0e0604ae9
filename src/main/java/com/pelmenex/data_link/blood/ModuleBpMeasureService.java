/*
 * Singleton that forwards each blood-pressure call, unchanged, to IBpMeasureService. The calls
 * cover starting and stopping the watch's sensor, writing the stored samples to an uploaded file
 * with reference or calibration values, clearing the samples, and the connection and calibration
 * checks.
 */
package com.pelmenex.data_link.blood;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the blood-pressure measuring. */
public class ModuleBpMeasureService {

    private static final ModuleBpMeasureService instance = new ModuleBpMeasureService();

    public static ModuleBpMeasureService getInstance() {
        return instance;
    }

    /**
     * The provider is fetched anew on every call rather than kept in a field, so this class holds
     * no state beyond the shared instance.
     */
    private IBpMeasureService service() {
        return ARouter.getInstance().navigation(IBpMeasureService.class);
    }

    public void getRtSensorData(int opCode, int actionType) {
        service().getRtSensorData(opCode, actionType);
    }

    public void deleteDbData() {
        service().deleteDbData();
    }

    public void writeDbToFile(int src_sbp, int src_dbp, int src_heart, String clusterStr) {
        service().writeDbToFile(src_sbp, src_dbp, src_heart, clusterStr);
    }

    public void writeMeasureTest(int onesbp_lb, int onedbp_lb, int twosbp_lb) {
        service().writeMeasureTest(onesbp_lb, onedbp_lb, twosbp_lb);
    }

    public boolean isConnected() {
        return service().isConnected();
    }

    public boolean isBpSetting() {
        return service().isBpSetting();
    }
}
