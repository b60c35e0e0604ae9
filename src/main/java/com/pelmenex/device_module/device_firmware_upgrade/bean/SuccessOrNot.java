package com.pelmenex.device_module.device_firmware_upgrade.bean;

/** The user's answer after a firmware upgrade: did the device come back working. */
public class SuccessOrNot {

    /**
     * Fixed at construction; true is the user's answer that the device works.
     */
    private final boolean success;

    public SuccessOrNot(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
