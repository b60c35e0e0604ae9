package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/** The server's reply to a family member added without an account: the member as it keeps it. */
public class FamilyNoAccountReply extends RetCode {
    /**
     * Null unless the reply carries the member, so check it before use.
     */
    private FamilyNoAccount data;

    public FamilyNoAccount getData() {
        return data;
    }
}
