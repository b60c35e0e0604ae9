package com.pelmenex.ble_module.pelmenex.bean;

/**
 * A device the app links to: its Bluetooth name and address, and the SDK family that speaks to it
 * (1 IV, 2 MTK, 3 ZG, 4 ProtoBuf, as BleNewService numbers them).
 */
public class WristBand {

    private String dev_name;
    private String dev_addr;
    private int sdkType;

    /**
     * sdkType stays 0, which matches none of the four families, until setSdkType runs.
     */
    public WristBand(String dev_name, String dev_addr) {
        this.dev_name = dev_name;
        this.dev_addr = dev_addr;
    }

    public String getDev_name() {
        return dev_name;
    }

    public String getDev_addr() {
        return dev_addr;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    @Override
    public String toString() {
        // The form in which WatchBle.connect logs the device.
        return dev_name + " " + dev_addr + " sdk " + sdkType;
    }
}
