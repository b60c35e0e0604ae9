package com.pelmenex.device_module.common.sql;

/**
 * A stored value (JSON) about the user's ZG watch, one row per user, device and key.
 */
public class ZG_BaseInfo extends DeviceKeyValue {
}
