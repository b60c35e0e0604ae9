package com.pelmenex.data_link.weight;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Reaches the device module's weighings through ARouter.
 */
public class ModuleRouteWeightService {

    private static ModuleRouteWeightService instance;

    private final IWeightService service;

    private ModuleRouteWeightService() {
        // The provider is looked up once, at the first getInstance. If none is found then, service
        // stays null and every call returns null.
        service = ARouter.getInstance().navigation(IWeightService.class);
    }

    /**
     * synchronized so that two threads cannot each build an instance.
     */
    public static synchronized ModuleRouteWeightService getInstance() {
        if (instance == null) {
            instance = new ModuleRouteWeightService();
        }
        return instance;
    }

    /** The user's newest weighings, at most limit, newest first; null without the service. */
    public List<ScaleBodyFat> getDataByLimit(long uid, int limit) {
        return service == null ? null : service.getDataByLimit(uid, limit);
    }
}
