/*
 * Stands in for the dial server's parts beyond LocalServer's own (LocalServer hands it these
 * paths): the MTK watches' dial list, the AI dials and their backgrounds (domain COUNTRY_CONFIG),
 * each dial's description, and the custom dials of the dial store that a test or the start puts on
 * offer (through DeviceSettingsApi). Its catalog and files are small data in
 * stubs/host/resources/server (dial_catalog.json, dials/), served under /files/dials/.
 */
package com.pelmenex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class DialServer {

    /** The fields of the catalog's entries that name a file. */
    private static final String[] FILES = {"default_effect_url", "upper_effect_url", "proto", "mtk_1", "mtk_2", "mtk1", "mtk2",
            "defaultEffectUrl", "upperEffectUrl", "img_url"};

    private static DialServer instance;

    private final String baseUrl;
    private final Map<String, byte[]> files;
    private final JsonObject catalog;

    DialServer(String baseUrl, Map<String, byte[]> files) {
        this.baseUrl = baseUrl;
        this.files = files;
        catalog = new JsonParser().parse(new String(resource("dial_catalog.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String kind : catalog.keySet()) {
            for (JsonElement dial : catalog.getAsJsonArray(kind)) {
                urls(kind, dial.getAsJsonObject());
            }
        }
        instance = this;
    }

    /** Puts the catalog's custom dial of that name on offer in the dial store. */
    public static void addCustomDial(String name) {
        LocalServer.start();
        for (JsonElement dial : instance.catalog.getAsJsonArray("custom")) {
            if (dial.getAsJsonObject().get("name").getAsString().equals(name)) {
                JsonObject offer = dial.getAsJsonObject().deepCopy();
                offer.addProperty("config_url", "dial/custom/" + name + ".json");
                offer.addProperty("default_effect_url", offer.get("default_effect_url").getAsString().substring(instance.baseUrl.length()));
                DeviceSettingsApi.addCustomDial(offer);
            }
        }
    }

    /** The reply to a request of these paths, or null for another path. */
    JsonObject route(String method, String path, Map<String, String> query) {
        if (!method.equals("GET")) {
            return null;
        }
        if (path.startsWith("/dial/json/")) {
            String[] kindName = path.substring("/dial/json/".length()).split("/", 2);
            JsonObject dial = find(kindName[0], kindName[1]);
            return dial == null ? null : dial.getAsJsonObject("json");
        }
        String kind = path.equals("/country_config/watchdial/ai/list") ? "ai"
                : path.equals("/country_config/watchdial/ai/bnd/list") ? "aiBg"
                : path.equals("/country_config/watchdial/mtk/list") ? "mtk" : null;
        if (kind == null) {
            return null;
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray(kind)) {
            JsonObject dial = element.getAsJsonObject();
            if (("," + dial.get("device").getAsString() + ",").contains("," + query.get("device") + ",")) {
                JsonObject item = dial.deepCopy();
                item.remove("json");
                data.add(item);
            }
        }
        JsonObject reply = LocalServer.code(data.size() == 0 ? LocalServer.NOT_FOUND : 0);
        reply.addProperty("message", "");
        reply.add("data", data);
        return reply;
    }

    private JsonObject find(String kind, String name) {
        if (!catalog.has(kind)) {
            return null;
        }
        for (JsonElement dial : catalog.getAsJsonArray(kind)) {
            if (dial.getAsJsonObject().get("name").getAsString().equals(name)) {
                return dial.getAsJsonObject();
            }
        }
        return null;
    }

    /** Turns the entry's file paths into the URLs of the files it serves, and its description's URL. */
    private void urls(String kind, JsonObject dial) {
        for (String key : dial.keySet()) {
            JsonElement value = dial.get(key);
            if (value.isJsonPrimitive() && java.util.Arrays.asList(FILES).contains(key)) {
                dial.addProperty(key, file(value.getAsString()));
            } else if (value.isJsonArray()) {
                JsonArray array = value.getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).isJsonObject()) {
                        urls(kind, array.get(i).getAsJsonObject());
                    } else if (key.equals("imgUrls") || key.equals("imgs")) {
                        array.set(i, new com.google.gson.JsonPrimitive(file(array.get(i).getAsString())));
                    }
                }
            }
        }
        if (dial.has("json")) {
            urls(kind, dial.getAsJsonObject("json"));
            String config = baseUrl + "dial/json/" + kind + "/" + dial.get("name").getAsString();
            dial.addProperty(kind.equals("ai") ? "configUrl" : "config_url", config);
        }
    }

    private String file(String path) {
        files.put("dials/" + path, resource("dials/" + path));
        return baseUrl + "files/dials/" + path;
    }

    private static byte[] resource(String name) {
        try (InputStream in = DialServer.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                throw new IOException("Missing server resource " + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
