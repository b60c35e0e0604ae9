package com.pelmenex.device_module.common.network.data.req;

/**
 * Request body that unbinds a Wi-Fi scale (by its id, the scale's MAC) from the user.
 */
public class ScaleCleanWifi {
    /**
     * A long, so a uid left unset is sent as 0.
     */
    private long uid;
    private String scaleid;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setScaleid(String scaleid) {
        this.scaleid = scaleid;
    }
}
