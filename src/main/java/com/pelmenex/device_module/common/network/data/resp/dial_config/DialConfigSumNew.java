package com.pelmenex.device_module.common.network.data.resp.dial_config;

import java.util.List;

/**
 * One watch face's config JSON: the images to download (in the order the dial file packs them),
 * whether the user may change its background (editable 1), and the config's timestamp, which
 * changes when the files do.
 */
public class DialConfigSumNew {
    /**
     * Keep this order. It is the order in which the dial file packs the images.
     */
    private List<String> imgs;
    private int editable;
    private String ts;

    public List<String> getImgs() {
        return imgs;
    }

    public int getEditable() {
        return editable;
    }

    /**
     * Changes when the files do, so a new value means the cached files are stale.
     */
    public String getTs() {
        return ts;
    }
}
