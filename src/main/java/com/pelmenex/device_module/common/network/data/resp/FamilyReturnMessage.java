/*
 * Adds one long familyUid to a RetCode response; it stays 0 until setFamilyUid is called.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

public class FamilyReturnMessage extends RetCode {
    private long familyUid;//family_uid	家庭群id
    public long getFamilyUid() {
        return familyUid;
    }

    public void setFamilyUid(long familyUid) {
        this.familyUid = familyUid;
    }
}
