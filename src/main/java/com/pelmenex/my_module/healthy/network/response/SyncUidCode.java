/*
 * The reply to sync-uid, filled by Gson: a result code and the server uid, read through getters
 * only.
 */
package com.pelmenex.my_module.healthy.network.response;

public class SyncUidCode {
    private int retCode;
    private long uid;

    public int getRetCode() {
        return retCode;
    }

    public long getUid() {
        return uid;
    }
}
