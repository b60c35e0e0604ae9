/*
 * Registers the app group's one route: the key /app/MainActivity opens MainActivity as an
 * activity. ARouter matches requests against the key; the meta holds the path in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.app.MainActivity;

import java.util.Map;

/** The routes of group "app". */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class,
                "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    }
}
