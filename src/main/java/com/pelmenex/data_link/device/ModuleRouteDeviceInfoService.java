/*
 * Singleton whose methods each look up IDeviceInfoService through ARouter at call time and pass
 * arguments and results through unchanged, so callers need no compile-time link to the device
 * module. Nothing is cached here: whether the watch is bound, connected or syncing is asked of the
 * provider on every call. The feedback calls' answers come back later as StepAndDisBackEvent
 * posts, not as return values.
 */
package com.pelmenex.data_link.device;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;

/** The other modules' way to the bound watch: hands each call to the device module's provider. */
public class ModuleRouteDeviceInfoService {

    /**
     * Created eagerly when the class loads; since the facade has no fields, one shared instance
     * serves every caller.
     */
    private static final ModuleRouteDeviceInfoService instance = new ModuleRouteDeviceInfoService();

    public static ModuleRouteDeviceInfoService getInstance() {
        return instance;
    }

    /**
     * The result is used without a check, so every method relies on the device module's provider
     * being registered.
     */
    private IDeviceInfoService service() {
        return ARouter.getInstance().navigation(IDeviceInfoService.class);
    }

    public boolean isBind() {
        return service().isBind();
    }

    public boolean isWristConnected() {
        return service().isWristConnected();
    }

    public boolean isSyncDataInfo() {
        return service().isSyncDataInfo();
    }

    public String getDevicemodel() {
        return service().getDevicemodel();
    }

    public String getDataFrom() {
        return service().getDataFrom();
    }

    public void getRtSensorData(int operation, int type) {
        service().getRtSensorData(operation, type);
    }

    public void syncDataInfo(boolean withUid) {
        service().syncDataInfo(withUid);
    }

    public void updateTargetStep(int targetStep, float targetCalorie) {
        service().updateTargetStep(targetStep, targetCalorie);
    }

    public void updateMeasureUnit(EnumMeasureUnit unit) {
        service().updateMeasureUnit(unit);
    }

    public void saveRealUid(long localUid, long realUid) {
        service().saveRealUid(localUid, realUid);
    }

    public void setHealthConfig(int flags) {
        service().setHealthConfig(flags);
    }

    /**
     * A stridePercent of 105, for example, tells the watch the stride is 5% longer than the usual
     * one.
     */
    public void sendStrideToDevice(int stridePercent, int sportType) {
        service().sendStrideToDevice(stridePercent, sportType);
    }

    public void setStepLevelToDevice(int level) {
        service().setStepLevelToDevice(level);
    }

    /**
     * May be null for a model the provider does not know, so check the result before reading its
     * fields.
     */
    public DeviceModelSetting getDeviceSetting(String model) {
        return service().getDeviceSetting(model);
    }

    public boolean supportSomeSetting(int type) {
        return service().supportSomeSetting(type);
    }

    public void writeWeather(String temperature, int weatherType, String pm25) {
        service().writeWeather(temperature, weatherType, pm25);
    }

    public void uploadStepFeedbackService(int deviceStep, int handStep, String from, String scene, int level) {
        service().uploadStepFeedbackService(deviceStep, handStep, from, scene, level);
    }

    /**
     * The two distances use different units: a 5200 m recording against a true 5 km run is sent as
     * 5200f and 5.0f.
     */
    public void uploadDistanceFeedbackService(float recordedMetres, float realKm, int sportType) {
        service().uploadDistanceFeedbackService(recordedMetres, realKm, sportType);
    }
}
