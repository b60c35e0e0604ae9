package com.pelmenex.data_link.sport_data;

import com.alibaba.android.arouter.launcher.ARouter;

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
}
