/*
 * Forwards every activity, blood-pressure, GPS and per-minute workout query from other modules to
 * the ISportService provider that ARouter finds, so they need not depend on the device module. The
 * singleton keeps no state. The first three methods look the provider up inline and the rest go
 * through service(); both paths do the same lookup.
 */
package com.pelmenex.data_link.sport_data;

import com.alibaba.android.arouter.launcher.ARouter;

import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

import java.util.List;

/** The other modules' way to the activity records. */
public class ModuleRouteSportService {

    private static final ModuleRouteSportService instance = new ModuleRouteSportService();

    public static ModuleRouteSportService getInstance() {
        return instance;
    }

    public List<Bp_data_sport> getAllDataBlood(long uid, long start, long end) {
        return ARouter.getInstance().navigation(ISportService.class).getAllDataBlood(uid, start, end);
    }

    public List<V3_sport_data> get28SportNoDataFrom(long uid, int year, int month, int day) {
        return ARouter.getInstance().navigation(ISportService.class).get28SportNoDataFrom(uid, year, month, day);
    }

    public SportTotalData getSportTotalData(long uid) {
        return ARouter.getInstance().navigation(ISportService.class).getSportTotalData(uid);
    }

    private ISportService service() {
        return ARouter.getInstance().navigation(ISportService.class);
    }

    public CopySportGps getOneTbSport(long uid, long start, int type, int subType, String dataFrom) {
        return service().getOneTbSport(uid, start, type, subType, dataFrom);
    }

    public List<LongitudeAndLatitude> getDeviceLocation(long uid, long start, long end, String dataFrom) {
        return service().getDeviceLocation(uid, start, end, dataFrom);
    }

    /**
     * Ask this first for a workout: 61 points to getsport61Data, 80 to getSport80Data or
     * getMinDistanceFrom80tb. It takes seconds, while those minute queries take milliseconds, so
     * multiply by 1000 between them, e.g. 3600 s becomes 3600000 ms.
     */
    public int getTbType(long uid, String dataFrom, long start, long end) {
        return service().getTbType(uid, dataFrom, start, end);
    }

    public List<P1_61_data> getsport61Data(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all) {
        return service().getsport61Data(uid, dataFrom, startMs, endMs, sportType, all);
    }

    public List<ProtoBuf80Data> getSport80Data(long uid, String dataFrom, long startMs, long endMs, boolean all) {
        return service().getSport80Data(uid, dataFrom, startMs, endMs, all);
    }

    public List<Float> getMinDistanceFrom80tb(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all) {
        return service().getMinDistanceFrom80tb(uid, dataFrom, startMs, endMs, sportType, all);
    }

    /**
     * The upload runs inside the provider and returns nothing, so its success cannot be seen from
     * here.
     */
    public void uploadNoUpGps(long uid) {
        service().uploadNoUpGps(uid);
    }
}
