/*
 * Registers the sport group's two activity routes; of the two, only BpMeasureOnActivity declares a
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;
import com.pelmenex.sport_module.ui.blood.BpMeasureOnActivity;

import java.util.HashMap;
import java.util.Map;

/** The routes of group "sport". */
public class ARouter$$Group$$sport implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Passed as the route's parameter types: it names the autowired field "model" with
        // ARouter's type code 8, which ARouter uses to convert a value of that name when the route
        // is opened from a URI.
        Map<String, Integer> model = new HashMap<>();
        model.put("model", 8);
        atlas.put("/sport/BpMeasureOnActivity", RouteMeta.build(RouteType.ACTIVITY, BpMeasureOnActivity.class,
                "/sport/bpmeasureonactivity", "sport", model, -1, Integer.MIN_VALUE));
        atlas.put("/sport/WifiInputAcitvity", RouteMeta.build(RouteType.ACTIVITY, WifiInputAcitvity.class,
                "/sport/WifiInputAcitvity", "sport", null, -1, Integer.MIN_VALUE));
    }
}
