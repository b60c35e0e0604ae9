/*
 * Extends RetCode with one firmware detail object, returned as stored by getFirmware and null
 * until set.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

public class FwUpdateReturnMessage extends RetCode {
    private FwUpdateReturnDetail firmware;

    public FwUpdateReturnDetail getFirmware() {
        return firmware;
    }

    public void setFirmware(FwUpdateReturnDetail firmware) {
        this.firmware = firmware;
    }
}
