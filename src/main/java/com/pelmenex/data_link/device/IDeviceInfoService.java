package com.pelmenex.data_link.device;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;

/** The device module's bound watch, reached by the other modules through ARouter. */
public interface IDeviceInfoService extends IProvider {

    /**
     * Whether a watch is bound at all; isWristConnected tells whether its link is up.
     */
    boolean isBind();

    /** Whether the link to the bound watch is up. */
    boolean isWristConnected();

    /** Whether the watch's records are being synced. */
    boolean isSyncDataInfo();

    /** The bound watch's model, as it told it. */
    String getDevicemodel();

    /** The bound watch's name, the data source of its records. */
    String getDataFrom();

    /** Starts (operation 0) or stops (2) a real-time sensor of the watch: 256 ECG, 64 blood pressure. */
    void getRtSensorData(int operation, int type);

    /** Syncs the watch's records into the database; withUid after the user's id changed. */
    void syncDataInfo(boolean withUid);

    /**
     * Both goals go together, steps and calories.
     */
    void updateTargetStep(int targetStep, float targetCalorie);

    void updateMeasureUnit(EnumMeasureUnit unit);

    /** The user signed in: records kept under the local id move to the account's id. */
    void saveRealUid(long localUid, long realUid);

    void setHealthConfig(int flags);

    /** The stride as a percentage of the usual one, from a workout's measured distance. */
    void sendStrideToDevice(int stridePercent, int sportType);

    void setStepLevelToDevice(int level);

    /** What is known of a device model (its server number, settings), or null for an unknown one. */
    DeviceModelSetting getDeviceSetting(String model);

    /** Whether the bound watch supports the setting of this type (a row of the device settings). */
    boolean supportSomeSetting(int type);

    /** Sends the weather to the watch: the temperature (C), the watch's weather type and PM2.5. */
    void writeWeather(String temperature, int weatherType, String pm25);

    /**
     * Sends the user's step-count feedback (the watch's and the hand-counted steps, where and how
     * they were counted, the step level set) to the server; the answer comes as a
     * StepAndDisBackEvent of type 1.
     */
    void uploadStepFeedbackService(int deviceStep, int handStep, String from, String scene, int level);

    /**
     * Sends the user's distance feedback (the recorded m, the true km, the kind of sport) to the
     * server; the answer comes as a StepAndDisBackEvent of type 2.
     */
    void uploadDistanceFeedbackService(float recordedMetres, float realKm, int sportType);
}
