/*
 * Extends RetCode with one DeviceSettingRemote in data; the field is package-private, so
 * same-package code can bypass the accessors.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

public class PrefServerResponse extends RetCode {
    DeviceSettingRemote data;

    public DeviceSettingRemote getData() {
        return data;
    }

    public void setData(DeviceSettingRemote data) {
        this.data = data;
    }
}
