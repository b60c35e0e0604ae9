package com.pelmenex.lib_common;

/** EventBus event: the screen was unlocked with no device linked while the app is not in front. */
public class BleAppEvent {
}
