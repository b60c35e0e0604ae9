package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;

import java.util.Map;

/** The routes of group "sport". */
public class ARouter$$Group$$sport implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/sport/WifiInputAcitvity", RouteMeta.build(RouteType.ACTIVITY, WifiInputAcitvity.class,
                "/sport/WifiInputAcitvity", "sport", null, -1, Integer.MIN_VALUE));
    }
}
