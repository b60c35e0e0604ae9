package com.pelmenex.device_module.device_setting.mtkdial.viewmodel;

import com.pelmenex.device_module.common.utils.ContextUtil;

/** The bound MTK watch whose dials the market installs (its name keys the dial records). */
public class MtkCmdUtil {

    private static final MtkCmdUtil instance = new MtkCmdUtil();

    public String mDevice = ContextUtil.getCacheDevice();

    public static MtkCmdUtil getInstance() {
        // Each getInstance reloads the cached watch, so a newly bound watch is picked up. Reading
        // mDevice off a held instance may give an earlier watch.
        instance.mDevice = ContextUtil.getCacheDevice();
        return instance;
    }
}
