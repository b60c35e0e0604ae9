package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/**
 * Touch-panel (font package) check result: the newest package's verification code, which the
 * caller compares with the device's, and its download URL.
 */
public class CtpRetCode extends RetCode {
    /**
     * Stays null unless the reply fills it, so check it before reading the code or URL.
     */
    private NewTp newTp;

    public NewTp getNewTp() {
        return newTp;
    }

    public static class NewTp {
        private String verificationCode;
        private String tpUrl;

        public String getVerificationCode() {
            return verificationCode;
        }

        public String getTpUrl() {
            return tpUrl;
        }
    }
}
