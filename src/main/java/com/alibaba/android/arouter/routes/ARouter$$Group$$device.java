package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.device_module.interactive_service.MyModuleService;
import com.pelmenex.device_module.interactive_service.WeightService;

import java.util.Map;

/** The routes of group "device". */
public class ARouter$$Group$$device implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/device/MyModuleService", RouteMeta.build(RouteType.PROVIDER, MyModuleService.class,
                "/device/MyModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/WeightService", RouteMeta.build(RouteType.PROVIDER, WeightService.class,
                "/device/WeightService", "device", null, -1, Integer.MIN_VALUE));
    }
}
