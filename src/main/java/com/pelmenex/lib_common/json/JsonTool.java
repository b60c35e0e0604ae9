package com.pelmenex.lib_common.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** JSON through Gson. */
public class JsonTool {

    /**
     * One Gson serves all callers, and Gson may be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * A JSON array as an ArrayList of the given element type; a primitive type (int.class) gives
     * its boxed elements. Null JSON gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getListJson(String json, Class<T> type) {
        // A primitive can't be a type argument, so it's boxed first: int.class reads [1,2] as the
        // Integers 1 and 2.
        Type listType = TypeToken.getParameterized(ArrayList.class, boxed(type)).getType();
        // Malformed JSON throws Gson's JsonSyntaxException. Null or empty input gives null.
        return (List<T>) GSON.fromJson(json, listType);
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == float.class) return Float.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
