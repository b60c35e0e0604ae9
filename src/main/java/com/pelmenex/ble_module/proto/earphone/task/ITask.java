package com.pelmenex.ble_module.proto.earphone.task;

/** One piece of queued Bluetooth work. */
public interface ITask {
    void task();
}
