package com.pelmenex.device_module.device_firmware_upgrade.data;

import com.pelmenex.device_module.common.sql.TB_FM_download;

import org.litepal.crud.DataSupport;

/** The firmware download address kept per device (TB_FM_download). */
public class FirmwareUpgradeParamsBiz {

    /**
     * One shared instance, created when the class loads.
     */
    private static final FirmwareUpgradeParamsBiz instance = new FirmwareUpgradeParamsBiz();

    public static FirmwareUpgradeParamsBiz getInstance() {
        return instance;
    }

    /**
     * True if any kept row has this mac.
     */
    public boolean queryMacExists(String mac) {
        return DataSupport.isExist(TB_FM_download.class, "mac=?", mac);
    }

    /** Keeps the record's address for its device in place of the one kept before. */
    public void uploadMacUrl(TB_FM_download record) {
        // Only rows already kept for this mac change; when there is none, nothing is stored.
        record.updateAll("mac=?", record.getMac());
    }
}
