/*
 * Stands in for the servers' parts that the device tab's settings use beyond LocalServer's own
 * (LocalServer hands these paths here): the dial server's custom dials for a watch model (domain
 * COUNTRY_CONFIG) with each dial's description, and adding a family member without an account (a
 * user of the scales, with the name, gender, birthday and height the app sends). It keeps what
 * tests give and what the app adds.
 */
package com.pelmenex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class DeviceSettingsApi {

    private static final List<JsonObject> CUSTOM_DIALS = new CopyOnWriteArrayList<>();
    private static final AtomicLong MEMBER_UIDS = new AtomicLong(900_000);

    private DeviceSettingsApi() {
    }

    /**
     * The server offers a custom dial for watches whose model numbers (device, comma-separated)
     * run firmware from minVer to maxVer (one per model, comma-separated), made at ts; its
     * description gives its size and shape ("S" square, "C" circular).
     */
    public static void addCustomDial(String name, String device, String minVer, String maxVer, long ts,
                                     int width, int height, String shape) {
        JsonObject dial = new JsonObject();
        dial.addProperty("name", name);
        dial.addProperty("device", device);
        dial.addProperty("min_ver", minVer);
        dial.addProperty("max_ver", maxVer);
        dial.addProperty("ts", ts);
        dial.addProperty("config_url", "dial/custom/" + name + ".json");
        dial.addProperty("default_effect_url", "files/dials/classic/preview.png");
        JsonObject graph = new JsonObject();
        graph.addProperty("width", width);
        graph.addProperty("height", height);
        graph.addProperty("shape", shape);
        dial.add("effect_graph", graph);
        CUSTOM_DIALS.add(dial);
    }

    /**
     * A custom dial with all its fields (URLs made by the caller) and, as "json", its description
     * (images, size, ts, editable).
     */
    public static void addCustomDial(JsonObject dial) {
        CUSTOM_DIALS.add(dial);
    }

    public static void clearCustomDials() {
        CUSTOM_DIALS.clear();
    }

    /** Keeps a family member's name, gender, birthday and height as the app sent them. */
    static void profile(JsonObject member, Map<String, String> query) {
        member.addProperty("name", query.get("name"));
        member.addProperty("nickname", query.get("name"));
        member.addProperty("gender", Integer.parseInt(query.get("gender")));
        member.addProperty("birthday", query.get("birthday"));
        member.addProperty("height", Float.parseFloat(query.get("height")));
    }

    /** The reply to a request of these paths, or null for another path. */
    static JsonObject route(String method, String path, Map<String, String> query, String baseUrl) {
        if (method.equals("GET") && path.equals("/country_config/watchdial/custom/listv2")) {
            JsonArray data = new JsonArray();
            for (JsonObject dial : CUSTOM_DIALS) {
                if (("," + dial.get("device").getAsString() + ",").contains("," + query.get("device") + ",")) {
                    JsonObject item = dial.deepCopy();
                    item.remove("effect_graph");
                    item.remove("json");
                    item.addProperty("config_url", baseUrl + dial.get("config_url").getAsString());
                    item.addProperty("default_effect_url", baseUrl + dial.get("default_effect_url").getAsString());
                    data.add(item);
                }
            }
            JsonObject reply = LocalServer.code(0);
            reply.addProperty("message", "");
            reply.add("data", data);
            return reply;
        }
        if (method.equals("GET") && path.startsWith("/dial/custom/")) {
            for (JsonObject dial : CUSTOM_DIALS) {
                if (path.equals("/" + dial.get("config_url").getAsString()) && dial.has("json")) {
                    return dial.getAsJsonObject("json");
                }
                if (path.equals("/" + dial.get("config_url").getAsString())) {
                    JsonObject description = new JsonObject();
                    description.add("effect_graph", dial.get("effect_graph"));
                    description.addProperty("ts", String.valueOf(dial.get("ts").getAsLong()));
                    return description;
                }
            }
            return null;
        }
        if (method.equals("POST") && path.equals("/family/no-account")) {
            JsonObject member = LocalServer.addNoAccountMember(MEMBER_UIDS.incrementAndGet(),
                    Long.parseLong(query.get("family_uid")), query.get("name"));
            profile(member, query);
            JsonObject reply = LocalServer.code(0);
            reply.add("data", member);
            return reply;
        }
        return null;
    }
}
