package com.pelmenex.device_module.device_setting.wifi_scale.bean;

/**
 * The scale settings the user chose, kept as JSON in the pref
 * "com.kunekt.healthy.Wifi_Scale_Setting_Action".
 */
public class WifiScaleSetting {
    /** Weighings go to the nearest family member by themselves; off: they wait to be claimed */
    private boolean automaticArchive = true;
    /** 1 = lb, 2 = kg, 3 = jin */
    private int unitSwitch = 2;

    public boolean isAutomaticArchive() {
        return automaticArchive;
    }

    /**
     * Off sends new weighings to the unclaimed list (WeightDataNotBelongToActivity).
     */
    public void setAutomaticArchive(boolean automaticArchive) {
        this.automaticArchive = automaticArchive;
    }

    public int getUnitSwitch() {
        return unitSwitch;
    }

    /**
     * No range check is made: values outside 1 to 3 are kept as given.
     */
    public void setUnitSwitch(int unitSwitch) {
        this.unitSwitch = unitSwitch;
    }
}
