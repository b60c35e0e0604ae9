package com.pelmenex.data_link.base;

/**
 * The reply of the app's servers that carries only a result code; 0 means success.
 */
public class RetCode {
    /**
     * An int field starts at 0, the success value, until it is set.
     */
    protected int retCode;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
