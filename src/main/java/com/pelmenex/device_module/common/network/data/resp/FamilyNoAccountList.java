/*
 * Carries a RetCode response with a list of FamilyNoAccount entries; getData returns the stored
 * list itself, which is null until setData runs.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

public class FamilyNoAccountList extends RetCode {
    /**
     * data : [{"head_url":...,"family_uid":1,"name":"","uid":...,"nickname":""}]
     */
    private List<FamilyNoAccount> data;

    public List<FamilyNoAccount> getData() {
        return data;
    }

    public void setData(List<FamilyNoAccount> data) {
        this.data = data;
    }


}
