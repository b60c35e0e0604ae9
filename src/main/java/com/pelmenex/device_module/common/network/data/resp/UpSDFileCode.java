package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/**
 * Reply to an upload (log and measurement files, serial numbers, workouts' tracks): the result
 * code and the file's URL on the server.
 */
public class UpSDFileCode extends RetCode {
    /**
     * Stays null unless the reply fills it, so check it before use.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
