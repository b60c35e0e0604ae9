package com.pelmenex.device_module.common.network.data.resp;

/**
 * A family member without an account of their own, with the keys of FamilyNoAccountList's
 * example.
 */
public class FamilyNoAccount {
    /**
     * The field names are the reply's JSON keys, so a renamed field stays unfilled.
     */
    private long uid;
    private long family_uid;
    private String name;
    private String nickname;
    private String head_url;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
