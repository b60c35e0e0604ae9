package com.pelmenex.ble_module.utils;

import java.util.List;

/** The Bluetooth layer's JSON lists; the same as {@link com.pelmenex.lib_common.json.JsonTool}. */
public class JsonTool {

    public static <T> List<T> getListJson(String json, Class<T> type) {
        return com.pelmenex.lib_common.json.JsonTool.getListJson(json, type);
    }
}
