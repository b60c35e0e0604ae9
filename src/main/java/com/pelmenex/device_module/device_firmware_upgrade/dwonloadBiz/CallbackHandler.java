package com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz;

/** What a firmware download tells, on the main thread; each hook does nothing unless overridden. */
public class CallbackHandler {

    /** Bytes downloaded (current) of the whole file (count). */
    public void onLoading(long count, long current) {
    }

    /**
     * DownloadServiceBiz calls onLoading with the full size just before this.
     */
    public void onSuccess() {
    }

    public void onFailure(String strMsg, int errorType) {
    }
}
