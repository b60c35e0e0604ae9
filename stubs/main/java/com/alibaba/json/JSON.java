/*
 * Stands in for the JSON facade that ble_module's LFBle imports as com.alibaba.json.JSON (no
 * library serves that package; fastjson's own is com.alibaba.fastjson). Only toJSONString, over
 * Gson, so that what it writes is what the receivers read back with Gson (JsonUtils.fromJson).
 */
package com.alibaba.json;

import com.google.gson.Gson;

public class JSON {

    private static final Gson GSON = new Gson();

    /** The object's fields as a JSON object ("null" for null). */
    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }
}
