package com.pelmenex.device_module.common.sql;

/**
 * A stored value (JSON) about the user's IV watch, one row per user, device and key.
 */
public class DeviceBaseInfo extends DeviceKeyValue {
}
