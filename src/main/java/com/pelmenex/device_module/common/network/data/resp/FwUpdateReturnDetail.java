package com.pelmenex.device_module.common.network.data.resp;

/**
 * The firmware a check offers: where to download it, the release notes shown to the user, and
 * open_for_upgrade, which the settings screen reads as its cancel switch (10 forces the upgrade).
 * It is also stored as JSON per device, so the field names are its keys.
 */
public class FwUpdateReturnDetail {
    /**
     * Renaming a field loses its value in the JSON already stored per device.
     */
    private String download_link;
    private String update_information;
    /**
     * 0 when the reply leaves it out, which the settings screen treats like any value other than
     * 10.
     */
    private int open_for_upgrade;

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getUpdate_information() {
        return update_information;
    }

    public int getOpen_for_upgrade() {
        return open_for_upgrade;
    }
}
