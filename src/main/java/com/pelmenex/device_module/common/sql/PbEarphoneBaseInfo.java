package com.pelmenex.device_module.common.sql;

/**
 * A stored value (JSON) about the user's earphone, one row per user, earphone and key.
 */
public class PbEarphoneBaseInfo extends DeviceKeyValue {
}
