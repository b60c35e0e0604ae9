/*
 * Registers the ecg group's two activity routes. Each key keeps the class name's case while the
 * path stored in the meta is lower case; ARouter matches a request against the key, so callers
 * must use the key as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.ecg.view.EcgActivity;
import com.pelmenex.ecg.view.EcgDoctorOrderDetailActivity;

import java.util.Map;

/** The routes of group "ecg". */
public class ARouter$$Group$$ecg implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ecg/EcgActivity", RouteMeta.build(RouteType.ACTIVITY, EcgActivity.class,
                "/ecg/ecgactivity", "ecg", null, -1, Integer.MIN_VALUE));
        atlas.put("/ecg/EcgDoctorOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EcgDoctorOrderDetailActivity.class,
                "/ecg/ecgdoctororderdetailactivity", "ecg", null, -1, Integer.MIN_VALUE));
    }
}
