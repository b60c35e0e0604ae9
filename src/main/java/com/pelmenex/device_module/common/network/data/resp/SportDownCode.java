/*
 * Extends RetCode with content, a list of SportData records shaped like the sample entry;
 * getContent returns the stored list itself, null until setContent runs.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

public class SportDownCode extends RetCode {

    /**
     * content : [{"device":"maya","calorie":0,"data_type":0,"sport_time":1495597619000,"duration":395,"step":57,"uid":...}]
     */

    private List<SportData> content;

    public List<SportData> getContent() {
        return content;
    }

    public void setContent(List<SportData> content) {
        this.content = content;
    }
}
