/*
 * Gives ARouter an index from interface name to provider route, so code that holds only an
 * interface from the data_link packages can get the device module's implementation without a
 * compile-time link to it. Every entry repeats the path, group and class of the matching provider
 * route in the device group; the lookup by interface goes on to resolve that path, so the two
 * files must be kept in step. All fourteen implementations live in one package and all fall in the
 * device group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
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

/**
 * The app's providers by the full name of the interface they serve, which
 * {@code ARouter.navigation(Class)} and the Autowired syringes look up.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    /**
     * Each key must be the exact full name of the interface, since the lookup compares names as
     * strings; a misspelt key leaves that interface without a provider, and the lookup by class
     * then returns null.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key and the class need not share a stem: IMyModuleService maps to MyModuleService,
        // IHeartService to HeartModuleService.
        providers.put("com.pelmenex.data_link.IMyModuleService", RouteMeta.build(RouteType.PROVIDER,
                MyModuleService.class, "/device/MyModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.weight.IWeightService", RouteMeta.build(RouteType.PROVIDER,
                WeightService.class, "/device/WeightService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.device.IDeviceInfoService", RouteMeta.build(RouteType.PROVIDER,
                DeviceInfoService.class, "/device/DeviceInfoService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.heart.IHeartService", RouteMeta.build(RouteType.PROVIDER,
                HeartModuleService.class, "/device/HeartModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.sleep_data.ISleepService", RouteMeta.build(RouteType.PROVIDER,
                SleepModuleService.class, "/device/SleepModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.walk_29_data.IWalkService", RouteMeta.build(RouteType.PROVIDER,
                WalkModuleService.class, "/device/WalkModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.sport_data.ISportService", RouteMeta.build(RouteType.PROVIDER,
                SportModuleService.class, "/device/SportModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.fatigue.IFatigueService", RouteMeta.build(RouteType.PROVIDER,
                FatigueModuleService.class, "/device/FatigueModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.user_pre.IUserInfoService", RouteMeta.build(RouteType.PROVIDER,
                UserInfoModuleService.class, "/device/UserInfoModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.ecg.IEcgService", RouteMeta.build(RouteType.PROVIDER,
                EcgModuleService.class, "/device/EcgModuleService", "device", null, -1, Integer.MIN_VALUE));
        // A later put under the same interface name would replace the earlier entry, so each
        // interface maps to exactly one implementation.
        providers.put("com.pelmenex.data_link.af.IRRIService", RouteMeta.build(RouteType.PROVIDER,
                RRIModuleService.class, "/device/RRIModuleService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.blood.IBpMeasureService", RouteMeta.build(RouteType.PROVIDER,
                BpMeasureService.class, "/device/BpMeasureService", "device", null, -1, Integer.MIN_VALUE));
        providers.put("com.pelmenex.data_link.bloodoxygen.IBloodOxygenService", RouteMeta.build(RouteType.PROVIDER,
                BloodOxygenModuleService.class, "/device/BloodOxygenModuleService", "device", null, -1, Integer.MIN_VALUE));
        // The order of these puts does not matter, because every lookup goes by key.
        providers.put("com.pelmenex.data_link.temperature.ITemperatureService", RouteMeta.build(RouteType.PROVIDER,
                TemperatureService.class, "/device/TemperatureService", "device", null, -1, Integer.MIN_VALUE));
    }
}
