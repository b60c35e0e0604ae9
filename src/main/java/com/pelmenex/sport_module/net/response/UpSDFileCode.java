package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;

/** The reply to a file upload: where the server keeps the file. */
public class UpSDFileCode extends RetCode {
    /**
     * Null when the reply carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
