/*
 * A plain mutable holder of the watch settings. Each field has a getter and setter that store and
 * return it without checks, so any range rule is left to the callers. A new instance starts from
 * the field initializers: the hour pairs and the screen time have set values, every other switch
 * starts off and every other number starts at 0. Callers such as BackLightActivity get an instance
 * from the repository, change fields and save it back whole.
 */
package com.pelmenex.device_module.device_setting.configure;

/**
 * The bound watch's settings as the user chose them in the device settings, kept as JSON in the
 * watch family's store under "com.pelmenex.Firmware_Message_Device_Setting_Other". Hours index the
 * time labels (start hours 0-23, end hours 0-23 for 01:00-24:00).
 */
public class DeviceSettingLocal {
    /**
     * The booleans without their own comment are plain on-or-off switches, false on a new
     * instance.
     */
    private boolean led;
    /** Imperial units (true) or metric. */
    private boolean unit;
    /** 12-hour clock (true) or 24-hour. */
    private boolean timeFormat;
    /** White screen (true) or black. */
    private boolean screenColor;
    /** Day first (true) or month first. */
    private boolean dateFormat;
    /** Weather in degrees Fahrenheit (true) or Celsius. */
    private boolean weatherFormat;
    /** Temperatures in degrees Fahrenheit (true) or Celsius. */
    private boolean tempFormat;
    private boolean autoRecognitionMotion;
    /** Worn on the right hand (true) or the left. */
    private boolean wearingManager;
    private boolean double_touch_switch;
    private boolean wear_recognize_switch;
    private boolean is24AfSwitch;
    private boolean palmingGesture;
    private boolean noDisturb;
    private int language;
    /**
     * Palm-gesture hours, 8 to 21 on a new instance.
     */
    private int palmingGestureStart = 8;
    private int palmingGestureEnd = 21;
    /**
     * Backlight hours, 8 to 19 by default; BackLightActivity shows and changes them.
     */
    private int backLightStartTime = 8;
    private int backLightEndTime = 19;
    /**
     * Do-not-disturb starts at 22 and ends at 6 by default, so the start is later than the end and
     * the period runs across midnight.
     */
    private int startNoDisturbTime = 22;
    private int endNoDisturbTime = 6;
    /** How long the screen stays on, seconds. */
    private int bright_screen_light = 5;
    /**
     * Shortcut slots, each 0 on a new instance.
     */
    private int shortCutFun1;
    private int shortCutFun2;
    private int shortCutFun3;
    /**
     * Starts as an empty text rather than null on a new instance.
     */
    private String welcome_text = "";

    public boolean isLed() {
        return led;
    }

    public void setLed(boolean led) {
        this.led = led;
    }

    public boolean isUnit() {
        return unit;
    }

    public void setUnit(boolean unit) {
        this.unit = unit;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isScreenColor() {
        return screenColor;
    }

    public void setScreenColor(boolean screenColor) {
        this.screenColor = screenColor;
    }

    public boolean isDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(boolean dateFormat) {
        this.dateFormat = dateFormat;
    }

    public boolean isWeatherFormat() {
        return weatherFormat;
    }

    public void setWeatherFormat(boolean weatherFormat) {
        this.weatherFormat = weatherFormat;
    }

    public boolean isTempFormat() {
        return tempFormat;
    }

    public void setTempFormat(boolean tempFormat) {
        this.tempFormat = tempFormat;
    }

    public boolean isAutoRecognitionMotion() {
        return autoRecognitionMotion;
    }

    public void setAutoRecognitionMotion(boolean autoRecognitionMotion) {
        this.autoRecognitionMotion = autoRecognitionMotion;
    }

    public boolean isWearingManager() {
        return wearingManager;
    }

    public void setWearingManager(boolean wearingManager) {
        this.wearingManager = wearingManager;
    }

    public boolean isDouble_touch_switch() {
        return double_touch_switch;
    }

    public void setDouble_touch_switch(boolean double_touch_switch) {
        this.double_touch_switch = double_touch_switch;
    }

    public boolean isWear_recognize_switch() {
        return wear_recognize_switch;
    }

    public void setWear_recognize_switch(boolean wear_recognize_switch) {
        this.wear_recognize_switch = wear_recognize_switch;
    }

    public boolean isIs24AfSwitch() {
        return is24AfSwitch;
    }

    public void setIs24AfSwitch(boolean is24AfSwitch) {
        this.is24AfSwitch = is24AfSwitch;
    }

    public boolean isPalmingGesture() {
        return palmingGesture;
    }

    public void setPalmingGesture(boolean palmingGesture) {
        this.palmingGesture = palmingGesture;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        // A language number stored as given, 0 on a new instance.
        this.language = language;
    }

    public int getPalmingGestureStart() {
        return palmingGestureStart;
    }

    public void setPalmingGestureStart(int palmingGestureStart) {
        this.palmingGestureStart = palmingGestureStart;
    }

    public int getPalmingGestureEnd() {
        return palmingGestureEnd;
    }

    public void setPalmingGestureEnd(int palmingGestureEnd) {
        this.palmingGestureEnd = palmingGestureEnd;
    }

    public int getBackLightStartTime() {
        return backLightStartTime;
    }

    /**
     * Stores the hour as given; nothing clamps it, so a value outside the documented hours is kept
     * as it is.
     */
    public void setBackLightStartTime(int backLightStartTime) {
        this.backLightStartTime = backLightStartTime;
    }

    public int getBackLightEndTime() {
        return backLightEndTime;
    }

    public void setBackLightEndTime(int backLightEndTime) {
        this.backLightEndTime = backLightEndTime;
    }

    public int getStartNoDisturbTime() {
        return startNoDisturbTime;
    }

    public void setStartNoDisturbTime(int startNoDisturbTime) {
        // As with the other hours, a start later than the end is allowed and stored unchanged.
        this.startNoDisturbTime = startNoDisturbTime;
    }

    public int getEndNoDisturbTime() {
        return endNoDisturbTime;
    }

    public void setEndNoDisturbTime(int endNoDisturbTime) {
        this.endNoDisturbTime = endNoDisturbTime;
    }

    public int getBright_screen_light() {
        return bright_screen_light;
    }

    public void setBright_screen_light(int bright_screen_light) {
        // Seconds as given; no minimum or maximum is applied here.
        this.bright_screen_light = bright_screen_light;
    }

    public int getShortCutFun1() {
        return shortCutFun1;
    }

    public void setShortCutFun1(int shortCutFun1) {
        // Each shortcut slot is set on its own, so the same value may be stored in more than one
        // slot.
        this.shortCutFun1 = shortCutFun1;
    }

    public int getShortCutFun2() {
        return shortCutFun2;
    }

    public void setShortCutFun2(int shortCutFun2) {
        this.shortCutFun2 = shortCutFun2;
    }

    public int getShortCutFun3() {
        return shortCutFun3;
    }

    public void setShortCutFun3(int shortCutFun3) {
        this.shortCutFun3 = shortCutFun3;
    }

    public String getWelcome_text() {
        return welcome_text;
    }

    public void setWelcome_text(String welcome_text) {
        // Stores the value as given; null replaces the empty default.
        this.welcome_text = welcome_text;
    }
}
