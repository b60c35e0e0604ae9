package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, in the shape that ARouter's compiler gives: each group's table is loaded
 * when a path of that group is first asked for.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Keys are group names, the first segment of each route path. A group missing here leaves
        // all of its paths unknown to ARouter.
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("device", ARouter$$Group$$device.class);
        routes.put("ecg", ARouter$$Group$$ecg.class);
        routes.put("my", ARouter$$Group$$my.class);
        routes.put("sport", ARouter$$Group$$sport.class);
    }
}
