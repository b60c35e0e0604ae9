package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmenex.device_module.interactive_service.MyModuleService;
import com.pelmenex.device_module.interactive_service.WeightService;

import java.util.Map;

/**
 * The app's providers by the full name of the interface they serve, which
 * {@code ARouter.navigation(Class)} and the Autowired syringes look up.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.pelmenex.data_link.IMyModuleService", RouteMeta.build(RouteType.PROVIDER,
                MyModuleService.class, "/device/MyModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.weight.IWeightService", RouteMeta.build(RouteType.PROVIDER,
                WeightService.class, "/device/WeightService", "device", null, -1, Integer.MIN_VALUE));
    }
}
