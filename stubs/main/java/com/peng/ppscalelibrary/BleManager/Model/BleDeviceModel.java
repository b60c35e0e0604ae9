/*
 * Part of the stand-in for the Lefu "PP" body-fat scale SDK (com.peng.ppscalelibrary, a vendor AAR
 * that no registry serves): a scale as the SDK reports it, by Bluetooth address and advertised
 * name.
 */
package com.peng.ppscalelibrary.BleManager.Model;

public class BleDeviceModel {

    private String deviceMac;
    private String deviceName;

    public BleDeviceModel(String deviceMac, String deviceName) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
