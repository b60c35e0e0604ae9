/*
 * Starts a file download through NetFactory and passes its outcome to one shared CallbackHandler.
 * The handler is read when the download ends, not when it starts.
 */
package com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz;

import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;

import java.io.File;

/**
 * Downloads firmware files into /Skg/skg on external storage and tells the handler set last how
 * it went.
 */
public class DownloadServiceBiz {

    /** The errorType of a failed download. */
    public static final int ERROR_DOWNLOAD = 1;
    private static final String DIR = "/Skg/skg/";
    private static final DownloadServiceBiz instance = new DownloadServiceBiz();

    /**
     * Only one handler is held, so setting a new one takes over every running download's outcome.
     */
    private CallbackHandler mHandler;

    public static DownloadServiceBiz getInstance() {
        return instance;
    }

    public void setmHandler(CallbackHandler handler) {
        mHandler = handler;
    }

    public void downloadFirmware(String url, String fileName) {
        NetFactory.getInstance().getClient(new MyCallback<File>() {
            @Override
            public void onSuccess(File file) {
                if (mHandler != null) {
                    // Here progress is reported once, at the end, as the file's length of its
                    // length (100 percent), right before success.
                    mHandler.onLoading(file.length(), file.length());
                    mHandler.onSuccess();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // String.valueOf turns a null message into "null" instead of throwing.
                sendErrorMessage(String.valueOf(e.getMessage()));
            }
        }).downAndSaveFile(url, DIR, fileName);
    }

    public void sendErrorMessage(String message) {
        // With no handler set, a failure goes unreported.
        if (mHandler != null) {
            mHandler.onFailure(message, ERROR_DOWNLOAD);
        }
    }
}
