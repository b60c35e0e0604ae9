/*
 * Registers the my group's one route. The key /my/AppBackgroundActivity opens
 * AppSettingGuideActivityV2, so callers reach that screen by this path even though the names
 * differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.my_module.settingactivity.AppSettingGuideActivityV2;

import java.util.Map;

/** The routes of group "my". */
public class ARouter$$Group$$my implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/my/AppBackgroundActivity", RouteMeta.build(RouteType.ACTIVITY, AppSettingGuideActivityV2.class,
                "/my/appbackgroundactivity", "my", null, -1, Integer.MIN_VALUE));
    }
}
