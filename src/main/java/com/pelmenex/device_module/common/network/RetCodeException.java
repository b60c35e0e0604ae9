package com.pelmenex.device_module.common.network;

import java.io.IOException;

/** A server reply that refused the call: its retCode is not 0. */
public class RetCodeException extends IOException {
    private final int retCode;

    public RetCodeException(int retCode) {
        super("Server answered retCode " + retCode);
        // Keeps the code so callers can branch on it without parsing the message.
        this.retCode = retCode;
    }

    public int getRetCode() {
        return retCode;
    }
}
