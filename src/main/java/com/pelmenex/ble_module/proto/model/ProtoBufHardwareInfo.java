package com.pelmenex.ble_module.proto.model;

import com.pelmenex.ble_module.model.ProductInfo;

/** A ProtoBuf watch's hardware information, kept as JSON under "Firmware_Information". */
public class ProtoBufHardwareInfo extends ProductInfo {

    public ProtoBufHardwareInfo(String model, String version, String sn, String ctp) {
        super(model, version, sn, ctp);
    }
}
