package com.pelmenex.lib_common.network.utils;

import com.pelmenex.lib_common.json.JsonTool;

import java.util.List;

/** JSON for the network and data classes; the same Gson as JsonTool. */
public class JsonUtils {

    /**
     * This delegates to JsonTool, so network and local JSON share one Gson setup.
     */
    public static String toJson(Object object) {
        return JsonTool.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JsonTool.fromJson(json, type);
    }

    public static <T> List<T> getListJson(String json, Class<T> type) {
        return JsonTool.getListJson(json, type);
    }
}
