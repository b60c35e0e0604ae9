/*
 * Keeps one shared instance whose isSync reports CommandOperation's sync flag, so callers can ask
 * this object whether a sync is running.
 */
package com.pelmenex.device_module.common.Bluetooth.sync.proto;

import com.pelmenex.device_module.common.Bluetooth.CommandOperation;

/** The sync of a ProtoBuf watch's records. */
public class ProtoBufSync {

    private static final ProtoBufSync instance = new ProtoBufSync();

    public static ProtoBufSync getInstance() {
        return instance;
    }

    public boolean isSync() {
        return CommandOperation.isSync();
    }
}
