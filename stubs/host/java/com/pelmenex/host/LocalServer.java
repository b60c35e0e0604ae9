/*
 * Stands in for the app's device servers (firmware and touch-panel checks, upgrade records, log,
 * measurement and serial-number uploads, blood-pressure calibration, the dial list and its files,
 * Wi-Fi scale settings, scale weighings, family members without an account (each under the account
 * that added it: listed per account, changed and removed; DeviceSettingsApi adds them), per-model health config;
 * and, through SportServer, the sport servers' weather, stress, sleep, SpO2, temperature and APG): one HTTP
 * server on a free localhost port that implements the REST API of device_module's NetFactory. It
 * keeps what is uploaded, answers from what it holds (firmware and health config set by tests, the
 * dial catalog in stubs/host/resources/server) and serves its files under /files/.
 * start() runs it once and returns its base URL, for NetConfig.setBaseUrl.
 */
package com.pelmenex.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    /** retCode of a firmware or touch-panel check when the device already runs the newest. */
    public static final int LATEST = 60001;
    /** retCode when the server holds nothing for what was asked. */
    public static final int NOT_FOUND = 404;

    private static LocalServer instance;

    private final Gson gson = new Gson();
    private final String baseUrl;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> bpCalibrations = new ConcurrentHashMap<>();
    private final List<JsonObject> snCodes = new CopyOnWriteArrayList<>();
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private final Map<Integer, JsonObject> firmware = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> touchPanels = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> upgrades = new ConcurrentHashMap<>();
    private final Map<String, Long> scaleOwners = new ConcurrentHashMap<>();
    private final Map<String, Integer> scaleUnits = new ConcurrentHashMap<>();
    private final List<JsonObject> scaleWeights = new CopyOnWriteArrayList<>();
    private final List<JsonObject> noAccountMembers = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> healthConfigs = new ConcurrentHashMap<>();
    private final JsonArray dials;
    private final AccountApi account = new AccountApi();
    private final SportServer sport;
    private final EcgServer ecg = new EcgServer();
    private final DialServer dialServer;

    /** A file the app uploaded, with the query parameters it came with. */
    public static final class Upload {
        public final String kind;
        public final Map<String, String> params;
        public final String fileName;
        public final byte[] content;

        Upload(String kind, Map<String, String> params, String fileName, byte[] content) {
            this.kind = kind;
            this.params = params;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private LocalServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "LocalServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        sport = new SportServer(this::upload);
        dialServer = new DialServer(baseUrl, files);
        dials = new JsonParser().parse(new String(resource("dials.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement dial : dials) {
            JsonObject d = dial.getAsJsonObject();
            for (String key : new String[]{"preview", "upper", "proto"}) {
                loadDialFile(d.get(key).getAsString());
            }
            for (JsonElement img : d.getAsJsonArray("imgs")) {
                loadDialFile(img.getAsString());
            }
        }
        server.start();
    }

    /** Starts the server once and returns its base URL (ending in "/"). */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new LocalServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance.baseUrl;
    }

    private static LocalServer server() {
        start();
        return instance;
    }

    // ---- What tests set and read back ----

    /** Offers firmware `version` (with its file and release notes) to devices of `model`. */
    public static void setFirmware(int model, String version, byte[] file, String information, int openForUpgrade) {
        LocalServer s = server();
        String path = "firmware/" + model + "/" + version + ".bin";
        s.files.put(path, file);
        JsonObject fw = new JsonObject();
        fw.addProperty("version", version);
        fw.addProperty("download_link", s.baseUrl + "files/" + path);
        fw.addProperty("update_information", information);
        fw.addProperty("open_for_upgrade", openForUpgrade);
        s.firmware.put(model, fw);
    }

    /** Offers the touch-panel package with this verification code to devices of `model`. */
    public static void setTouchPanel(int model, String verificationCode, byte[] file) {
        LocalServer s = server();
        String path = "ctp/" + model + "/" + verificationCode + ".bin";
        s.files.put(path, file);
        JsonObject tp = new JsonObject();
        tp.addProperty("verificationCode", verificationCode);
        tp.addProperty("tpUrl", s.baseUrl + "files/" + path);
        s.touchPanels.put(model, tp);
    }

    /** The health features `model` supports, as feature name (hr, br, hrv, mood, ...) to flag. */
    public static void setHealthConfig(String model, Map<String, Integer> flags) {
        JsonObject config = new JsonObject();
        flags.forEach(config::addProperty);
        server().healthConfigs.put(model, config);
    }

    /** Binds a Wi-Fi scale to a user. */
    public static void bindScale(String scaleId, long uid) {
        server().scaleOwners.put(scaleId, uid);
    }

    public static Long scaleOwner(String scaleId) {
        return server().scaleOwners.get(scaleId);
    }

    public static Integer scaleUnit(String mac) {
        return server().scaleUnits.get(mac);
    }

    /** The weighings uploaded for the user, oldest first. */
    public static List<JsonObject> scaleWeights(long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject weight : server().scaleWeights) {
            if (weight.get("uid").getAsLong() == uid) {
                list.add(weight);
            }
        }
        return list;
    }

    /** Adds a family member without an account; returns the member as the server keeps it. */
    public static JsonObject addNoAccountMember(long uid, long familyUid, String name) {
        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        member.addProperty("family_uid", familyUid);
        member.addProperty("name", name);
        member.addProperty("nickname", name);
        server().noAccountMembers.add(member);
        return member;
    }

    /** The family member without an account with this uid, or null. */
    public static JsonObject noAccountMember(long uid) {
        for (JsonObject member : server().noAccountMembers) {
            if (member.get("uid").getAsLong() == uid) {
                return member;
            }
        }
        return null;
    }

    /** The blood-pressure calibration last uploaded for the user, or null. */
    public static JsonObject bpCalibration(long uid) {
        return server().bpCalibrations.get(uid);
    }

    public static List<JsonObject> snCodes() {
        return new ArrayList<>(server().snCodes);
    }

    public static List<Upload> uploads() {
        return new ArrayList<>(server().uploads);
    }

    /** The account server (UserService), at /account/. */
    public static AccountApi account() {
        return server().account;
    }

    /** The sport servers' part (weather, stress, sleep, SpO2, temperature, APG). */
    public static SportServer sport() {
        return server().sport;
    }

    /** The ECG servers' part (AI analysis, the ECG records kept). */
    public static EcgServer ecg() {
        return server().ecg;
    }

    public static JsonObject upgrade(long uid) {
        return server().upgrades.get(uid);
    }

    // ---- The API ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", file);
                }
                return;
            }
            JsonObject reply = route(method, path, query, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if (reply == null) {
                send(exchange, 404, "text/plain", ("No " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        String key = method + " " + path;
        switch (key) {
            case "POST /firmware/check":
                return checkFirmware(json(body));
            case "POST /firmware/ctp":
                return checkTouchPanel(json(body));
            case "POST /firmware/upgrade": {
                JsonObject upgrade = json(body);
                upgrades.put(upgrade.get("uid").getAsLong(), upgrade);
                return code(0);
            }
            case "GET /firmware/upgrade": {
                return found(upgrades.get(Long.parseLong(query.get("uid"))));
            }
            case "POST /upload/ble-log":
            case "POST /upload/sport-gps":
            case "POST /upload/bp-measure":
            case "POST /upload/bp-measure-test":
                return upload(path.substring("/upload/".length()), query, body, contentType);
            case "POST /user/bp-calibration": {
                JsonObject calibration = json(body);
                bpCalibrations.put(calibration.get("uid").getAsLong(), calibration);
                return code(0);
            }
            case "POST /device/sn": {
                snCodes.add(json(body));
                return code(0);
            }
            case "GET /dial/preview":
                return dialList(Integer.parseInt(query.get("model")));
            case "POST /scale/unit":
                scaleUnits.put(query.get("mac"), Integer.parseInt(query.get("unit")));
                return code(0);
            case "POST /scale/unbind": {
                JsonObject unbind = json(body);
                String scale = unbind.get("scaleid").getAsString();
                Long owner = scaleOwners.get(scale);
                if (owner == null || owner != unbind.get("uid").getAsLong()) {
                    return code(NOT_FOUND);
                }
                scaleOwners.remove(scale);
                return code(0);
            }
            case "POST /scale/weight":
                scaleWeights.add(json(body));
                return code(0);
            case "GET /family/no-account": {
                JsonObject reply = code(0);
                JsonArray data = new JsonArray();
                long account = Long.parseLong(query.get("family_uid"));
                noAccountMembers.stream().filter(member -> member.get("family_uid").getAsLong() == account).forEach(data::add);
                reply.add("data", data);
                return reply;
            }
            case "PUT /family/no-account":
            case "DELETE /family/no-account": {
                JsonObject member = noAccountMember(Long.parseLong(query.get("uid")));
                if (member == null) {
                    return code(NOT_FOUND);
                }
                if (method.equals("DELETE")) {
                    noAccountMembers.remove(member);
                } else {
                    DeviceSettingsApi.profile(member, query);
                }
                return code(0);
            }
            case "GET /config/health":
                return healthConfig(query.get("model"), false);
            case "GET /config/health/oversea":
                return healthConfig(query.get("model"), true);
            default:
                if (path.startsWith("/account/")) {
                    return account.route(method, path.substring("/account/".length()), query, body, contentType);
                }
                if (method.equals("GET") && path.startsWith("/dial/config/")) {
                    return dialConfig(Integer.parseInt(path.substring("/dial/config/".length())));
                }
                if (path.startsWith("/feedback/")) {
                    return sport.feedback(path.substring("/feedback/".length()), body);
                }
                if (path.startsWith("/ecg_config/") || path.startsWith("/sport/ecg/")) {
                    return ecg.route(method, path, query, body, contentType);
                }
                if (path.startsWith("/sport/")) {
                    return sport.route(method, path.substring("/sport/".length()), query, body, contentType);
                }
                JsonObject dial = dialServer.route(method, path, query);
                return dial != null ? dial : DeviceSettingsApi.route(method, path, query, baseUrl);
        }
    }

    private JsonObject checkFirmware(JsonObject request) {
        JsonObject fw = firmware.get(request.get("device_model").getAsInt());
        String current = request.has("fw_version") ? request.get("fw_version").getAsString() : "";
        if (fw == null || compareVersions(fw.get("version").getAsString(), current) <= 0) {
            return code(LATEST);
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"download_link", "update_information", "open_for_upgrade"}) {
            detail.add(key, fw.get(key));
        }
        JsonObject reply = code(0);
        reply.add("firmware", detail);
        return reply;
    }

    private JsonObject checkTouchPanel(JsonObject request) {
        JsonObject tp = touchPanels.get(request.get("device_model").getAsInt());
        if (tp == null) {
            return code(NOT_FOUND);
        }
        JsonObject reply = code(0);
        reply.add("newTp", tp.deepCopy());
        return reply;
    }

    private JsonObject upload(String kind, Map<String, String> query, byte[] body, String contentType) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return code(400);
        }
        Upload upload = filePart(kind, query, body, boundary.group(1), "file");
        if (upload == null) {
            return code(400);
        }
        uploads.add(upload);
        String path = "uploads/" + kind + "/" + uploads.size() + "/" + upload.fileName;
        files.put(path, upload.content);
        JsonObject reply = code(0);
        reply.addProperty("url", baseUrl + "files/" + path);
        return reply;
    }

    /** The file part of a multipart/form-data body that has this name. */
    static Upload filePart(String kind, Map<String, String> query, byte[] body, String boundary, String part) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find() && name.group(1).equals(part) && fileName.find()) {
                byte[] content = new byte[next - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                return new Upload(kind, query, fileName.group(1), content);
            }
            start = next + 2;
        }
        return null;
    }

    private JsonObject dialList(int model) {
        JsonArray data = new JsonArray();
        for (JsonElement element : dials) {
            JsonObject dial = element.getAsJsonObject();
            boolean forModel = false;
            for (JsonElement m : dial.getAsJsonArray("models")) {
                forModel |= m.getAsInt() == model;
            }
            if (!forModel) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("dial_id", dial.get("dial_id"));
            item.add("name", dial.get("name"));
            item.addProperty("config_url", baseUrl + "dial/config/" + dial.get("dial_id").getAsInt());
            item.addProperty("default_effect_url", fileUrl(dial.get("preview")));
            item.addProperty("upper_effect_url", fileUrl(dial.get("upper")));
            item.addProperty("proto_url", fileUrl(dial.get("proto")));
            data.add(item);
        }
        if (data.size() == 0) {
            return code(NOT_FOUND);
        }
        JsonObject reply = code(0);
        reply.add("data", data);
        return reply;
    }

    private JsonObject dialConfig(int dialId) {
        for (JsonElement element : dials) {
            JsonObject dial = element.getAsJsonObject();
            if (dial.get("dial_id").getAsInt() == dialId) {
                JsonObject config = new JsonObject();
                JsonArray imgs = new JsonArray();
                dial.getAsJsonArray("imgs").forEach(img -> imgs.add(fileUrl(img)));
                config.add("imgs", imgs);
                config.add("editable", dial.get("editable"));
                config.add("ts", dial.get("ts"));
                return config;
            }
        }
        return null;
    }

    private JsonObject healthConfig(String model, boolean oversea) {
        JsonObject flags = model == null ? null : healthConfigs.get(model);
        if (flags == null) {
            return code(NOT_FOUND);
        }
        JsonObject config = flags.deepCopy();
        config.addProperty(oversea ? "deviceModel" : "dm", model);
        JsonArray list = new JsonArray();
        list.add(config);
        JsonObject reply = code(0);
        if (oversea) {
            JsonObject data = new JsonObject();
            data.add("configs", list);
            reply.add("data", data);
        } else {
            reply.add("data", list);
        }
        return reply;
    }

    // ---- Helpers ----

    private String fileUrl(JsonElement dialFile) {
        return baseUrl + "files/dials/" + dialFile.getAsString();
    }

    private void loadDialFile(String name) throws IOException {
        files.put("dials/" + name, resource("dials/" + name));
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                throw new IOException("Missing server resource " + name);
            }
            return in.readAllBytes();
        }
    }

    /** Compares dotted versions part by part, numerically where both parts are numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    static JsonObject code(int retCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retCode", retCode);
        return reply;
    }

    /** A copy of a stored record with retCode 0, or NOT_FOUND when there is none. */
    static JsonObject found(JsonObject record) {
        if (record == null) {
            return code(NOT_FOUND);
        }
        JsonObject reply = record.deepCopy();
        reply.addProperty("retCode", 0);
        return reply;
    }

    static JsonObject json(byte[] body) {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
