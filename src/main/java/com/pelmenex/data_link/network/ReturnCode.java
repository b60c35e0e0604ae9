package com.pelmenex.data_link.network;

/** The reply of the servers that write their keys capitalised ("ReturnCode", "Data"); 0 means success. */
public class ReturnCode {

    /**
     * Named as the server's capitalised key; anything but 0 is a failure.
     */
    private int ReturnCode;

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int returnCode) {
        ReturnCode = returnCode;
    }
}
