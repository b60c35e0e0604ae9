/*
 * Forwards each fatigue and stress call from other modules to whichever IFatigueService provider
 * ARouter finds, so callers need only this class and not the device module. The single instance
 * holds no state, and every call looks the provider up again through service().
 */
package com.pelmenex.data_link.fatigue;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/** The other modules' way to the fatigue and stress records. */
public class ModuleRouteFatigueService {

    private static final ModuleRouteFatigueService instance = new ModuleRouteFatigueService();

    public static ModuleRouteFatigueService getIsnatnce() {
        return instance;
    }

    /**
     * Looked up on each call rather than kept in a field, because the static instance is built
     * when the class loads, which may be before ARouter is set up.
     */
    private IFatigueService service() {
        return ARouter.getInstance().navigation(IFatigueService.class);
    }

    public List<FatigueShowData> getFatigueDatas(long uid, String mac, long time, int days) {
        return service().getFatigueDatas(uid, mac, time, days);
    }

    public List<FatigueShowData> getStressDatas(long uid, String mac, long time, int days) {
        return service().getStressDatas(uid, mac, time, days);
    }

    public FatigueSend getUnUploadStressDatas(long uid, String device) {
        return service().getUnUploadStressDatas(uid, device);
    }

    public void updateStressDatas(long uid, String dataFrom, String recordDate) {
        service().updateStressDatas(uid, dataFrom, recordDate);
    }
}
