/*
 * Fills ARouter's route table for the device group with two activity routes and fourteen provider
 * routes, each keyed as /device/ plus the class name. ARouter calls loadInto the first time a path
 * in this group is asked for, then finds each route by its map key. The last two build arguments,
 * -1 and Integer.MIN_VALUE, are the priority and extras defaults that @Route gives when none is
 * set, and null means the route declares no autowired parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmenex.device_module.device_blood.BloodSettingActivity;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.device_module.interactive_service.BloodOxygenModuleService;
import com.pelmenex.device_module.interactive_service.BpMeasureService;
import com.pelmenex.device_module.interactive_service.DeviceInfoService;
import com.pelmenex.device_module.interactive_service.EcgModuleService;
import com.pelmenex.device_module.interactive_service.FatigueModuleService;
import com.pelmenex.device_module.interactive_service.HeartModuleService;
import com.pelmenex.device_module.interactive_service.MyModuleService;
import com.pelmenex.device_module.interactive_service.WeightService;
import com.pelmenex.device_module.interactive_service.RRIModuleService;
import com.pelmenex.device_module.interactive_service.SleepModuleService;
import com.pelmenex.device_module.interactive_service.SportModuleService;
import com.pelmenex.device_module.interactive_service.TemperatureService;
import com.pelmenex.device_module.interactive_service.UserInfoModuleService;
import com.pelmenex.device_module.interactive_service.WalkModuleService;

import java.util.Map;

/** The routes of group "device". */
public class ARouter$$Group$$device implements IRouteGroup {
    /**
     * A put with a key already present replaces the earlier meta, so no two classes may share a
     * path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Activity routes: navigating to either path starts that activity through an intent.
        atlas.put("/device/FirmwareUpgradeActivity", RouteMeta.build(RouteType.ACTIVITY, FirmwareUpgradeActivity.class,
                "/device/FirmwareUpgradeActivity", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/BloodSettingActivity", RouteMeta.build(RouteType.ACTIVITY, BloodSettingActivity.class,
                "/device/BloodSettingActivity", "device", null, -1, Integer.MIN_VALUE));
        // Provider routes from here on: ARouter makes one instance per class on first use and
        // calls its init before handing it out, and each class here is also listed by interface
        // name in the app's provider index with this same path and group.
        atlas.put("/device/MyModuleService", RouteMeta.build(RouteType.PROVIDER, MyModuleService.class,
                "/device/MyModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/WeightService", RouteMeta.build(RouteType.PROVIDER, WeightService.class,
                "/device/WeightService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/DeviceInfoService", RouteMeta.build(RouteType.PROVIDER, DeviceInfoService.class,
                "/device/DeviceInfoService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/HeartModuleService", RouteMeta.build(RouteType.PROVIDER, HeartModuleService.class,
                "/device/HeartModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/SleepModuleService", RouteMeta.build(RouteType.PROVIDER, SleepModuleService.class,
                "/device/SleepModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/WalkModuleService", RouteMeta.build(RouteType.PROVIDER, WalkModuleService.class,
                "/device/WalkModuleService", "device", null, -1, Integer.MIN_VALUE));
        // In this group the key and the path in the meta are the same string and keep the class
        // name's case, unlike the lowercase paths stored by the app and ecg groups.
        atlas.put("/device/SportModuleService", RouteMeta.build(RouteType.PROVIDER, SportModuleService.class,
                "/device/SportModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/FatigueModuleService", RouteMeta.build(RouteType.PROVIDER, FatigueModuleService.class,
                "/device/FatigueModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/UserInfoModuleService", RouteMeta.build(RouteType.PROVIDER, UserInfoModuleService.class,
                "/device/UserInfoModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/EcgModuleService", RouteMeta.build(RouteType.PROVIDER, EcgModuleService.class,
                "/device/EcgModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/RRIModuleService", RouteMeta.build(RouteType.PROVIDER, RRIModuleService.class,
                "/device/RRIModuleService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/BpMeasureService", RouteMeta.build(RouteType.PROVIDER, BpMeasureService.class,
                "/device/BpMeasureService", "device", null, -1, Integer.MIN_VALUE));
        atlas.put("/device/BloodOxygenModuleService", RouteMeta.build(RouteType.PROVIDER, BloodOxygenModuleService.class,
                "/device/BloodOxygenModuleService", "device", null, -1, Integer.MIN_VALUE));
        // A new provider needs an entry here and a matching entry in the provider index keyed by
        // its interface; the index alone gives a path that must then resolve here.
        atlas.put("/device/TemperatureService", RouteMeta.build(RouteType.PROVIDER, TemperatureService.class,
                "/device/TemperatureService", "device", null, -1, Integer.MIN_VALUE));
    }
}
