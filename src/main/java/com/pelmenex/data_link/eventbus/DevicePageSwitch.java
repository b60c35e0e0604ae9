package com.pelmenex.data_link.eventbus;

/**
 * EventBus event: the device tab shows another page, named like "DevicePageSwitch.Device_Setting"
 * or "DevicePageSwitch.Device_Check_List".
 */
public class DevicePageSwitch {

    private final String page;
    /**
     * The constructor leaves it 0 unless setSwitchType is called.
     */
    private int switchType;

    public DevicePageSwitch(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }
}
