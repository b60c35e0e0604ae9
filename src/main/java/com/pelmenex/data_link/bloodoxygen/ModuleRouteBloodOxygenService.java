/*
 * Singleton that forwards four of IBloodOxygenService's eight calls to the provider, which it
 * looks up through ARouter on each call. The four are the two presence checks, filling one day's
 * values and saving days downloaded from the server.
 */
package com.pelmenex.data_link.bloodoxygen;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmenex.data_link.heart.HeartHoursDownCode;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;

/** The other modules' way to the blood-oxygen records. */
public class ModuleRouteBloodOxygenService {

    private static final ModuleRouteBloodOxygenService instance = new ModuleRouteBloodOxygenService();

    public static ModuleRouteBloodOxygenService getInstance() {
        return instance;
    }

    private IBloodOxygenService service() {
        return ARouter.getInstance().navigation(IBloodOxygenService.class);
    }

    /**
     * The day checked is the one dateUtil holds, for that uid and device only.
     */
    public boolean isExist53SomeDay(long uid, String dataFrom, DateUtil dateUtil) {
        return service().isExist53SomeDay(uid, dataFrom, dateUtil);
    }

    /**
     * Returns nothing: the passed HeartShowData is filled in place, so at one value per 10 minutes
     * a full day is 24 × 6 = 144 values.
     */
    public void getHeartByTime(HeartShowData heartShowData) {
        service().getHeartByTime(heartShowData);
    }

    public boolean isExist53DataByUid(long uid) {
        return service().isExist53DataByUid(uid);
    }

    /** Keeps SpO2 days downloaded from the server (as HeartHoursDownCode) in the database. */
    public void saveNetHoursData(List<HeartHoursDownCode> datas) throws Exception {
        // Any exception the provider throws reaches the caller unchanged.
        service().saveNetHoursData(datas);
    }
}
