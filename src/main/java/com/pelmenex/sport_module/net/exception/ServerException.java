package com.pelmenex.sport_module.net.exception;

/** A reply of the sport servers whose retCode is not 0. */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code) {
        // The message carries the code, e.g. "retCode 3"; code() gives it back as a number.
        super("retCode " + code);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
