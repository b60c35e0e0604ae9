package com.pelmenex.device_module.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelmenex.lib_common.json.JsonTool;

import java.util.List;

/** JSON through Gson for the device module. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Returns null when json is null.
        return GSON.fromJson(json, type);
    }

    /** A JSON array as an ArrayList of the given element type (see JsonTool). */
    public static <T> List<T> getListJson(String json, Class<T> type) {
        return JsonTool.getListJson(json, type);
    }

    /** The named member of a JSON object as text, or null when it is missing or null. */
    public static String getString(String json, String key) {
        // Throws when json is not a JSON object, for example an array, a bare value or malformed
        // text.
        JsonElement element = new JsonParser().parse(json).getAsJsonObject().get(key);
        // getAsString turns a number or boolean member into text, e.g. 5 gives "5"; an object or
        // array member throws.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
