package com.pelmenex.device_module.common.network.data.resp;

/**
 * The device settings kept on the server (PrefServerResponse's data); nothing in the app reads its
 * members yet.
 */
public class DeviceSettingRemote {
}
