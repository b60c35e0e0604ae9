/*
 * Stands in for the app's ECG servers: the AI analysis server (the ECG_CONFIG domain, under
 * "/ecg_config/" of the local server) and the ECG records the sport servers keep (under
 * "/sport/ecg/"). An analysis request carries the recording's samples as a file (one line of a
 * JSON array per lead, 250 Hz, 2000 a mV); the server finds its R waves and answers, when the app
 * asks for its flow numbers, the heart rate and rhythm it read from them. The requests' signature
 * is taken as given: the app's private key is a placeholder, so no signature can be checked.
 */
package com.pelmenex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EcgServer {

    /** Samples a second. */
    public static final int RATE = 250;
    /** Samples a millivolt. */
    public static final int PER_MV = 2000;

    /** The analyses by flow number, in the form the app's AnalyseResult lists them. */
    private final Map<String, JsonObject> analyses = new ConcurrentHashMap<>();
    /** The ECG records the phones sent, by user, then by flow number and lead. */
    private final Map<String, Map<String, JsonObject>> records = new ConcurrentHashMap<>();

    // ---- What tests read back ----

    /** The analysis of the recording with this flow number, or null. */
    public JsonObject analysis(String flowNo) {
        return analyses.get(flowNo);
    }

    // ---- The API ----

    JsonObject route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        switch (method + " " + path) {
            case "POST /ecg_config/center/order/aiAnalyse":
                return analyse(query, body, contentType);
            case "POST /ecg_config/center/order/queryConsultantList":
                return results(LocalServer.json(body));
            case "POST /sport/ecg/records":
                Map<String, JsonObject> kept = records.computeIfAbsent(query.get("uid"), k -> new ConcurrentHashMap<>());
                for (JsonElement record : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    JsonObject r = record.getAsJsonObject();
                    kept.put(r.get("flowNo").getAsString() + "/" + r.get("dataFlag").getAsInt(), r);
                }
                return LocalServer.code(0);
            case "GET /sport/ecg/records":
                JsonArray data = new JsonArray();
                for (JsonObject r : records.getOrDefault(query.get("uid"), Map.of()).values()) {
                    String date = r.get("date").getAsString();
                    if (date.compareTo(query.get("start")) >= 0 && date.compareTo(query.get("end")) <= 0) {
                        data.add(r);
                    }
                }
                JsonObject reply = LocalServer.code(0);
                reply.add("data", data);
                return reply;
            default:
                return null;
        }
    }

    private JsonObject analyse(Map<String, String> query, byte[] body, String contentType) {
        for (String param : new String[]{"channel", "userId", "type", "timeStamp", "signData", "flowNo"}) {
            if (query.get(param) == null) {
                return answer("1", "missing " + param);
            }
        }
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        LocalServer.Upload file = boundary.find() ? LocalServer.filePart("ecg", query, body, boundary.group(1), "file") : null;
        if (file == null) {
            return answer("1", "no file");
        }
        String[] leads = new String(file.content, StandardCharsets.UTF_8).trim().split("\n");
        // The rhythm is read on lead II: the second line of a 6-lead recording.
        JsonArray samples = new JsonParser().parse(leads["0".equals(query.get("type")) ? 0 : Math.min(1, leads.length - 1)])
                .getAsJsonArray();
        int[] x = new int[samples.size()];
        for (int i = 0; i < x.length; i++) {
            x[i] = samples.get(i).getAsInt();
        }
        JsonObject analysis = read(x);
        analysis.addProperty("userId", query.get("userId"));
        analysis.addProperty("flowNo", query.get("flowNo"));
        analysis.addProperty("sourceId", query.get("flowNo"));
        analysis.addProperty("surveyStatus", query.getOrDefault("surveyStatus", ""));
        analysis.addProperty("status", "2");
        analysis.addProperty("consultType", "0");
        analysis.addProperty("serviceType", "0");
        for (String empty : new String[]{"userName", "ecgAnalyseFailResult", "userPhone", "age", "weight", "height", "checkPdf",
                "doctorName"}) {
            analysis.addProperty(empty, "");
        }
        analyses.put(query.get("flowNo"), analysis);
        return answer("0", "analysis requested");
    }

    /**
     * The reading of one lead: R waves are the peaks over half the highest deviation from the
     * baseline (the mean of the 0.6 s around each sample), at least 0.3 s apart. checkResult: 1
     * sinus rhythm, 2 fast (over 100 bpm), 3 slow (under 50 bpm), 4 irregular (the RR intervals
     * vary by over 15 %), 5 a signal too weak (R waves under 0.1 mV), 6 too few beats to read.
     */
    static JsonObject read(int[] x) {
        int half = 3 * RATE / 10;
        long[] sums = new long[x.length + 1];
        for (int i = 0; i < x.length; i++) {
            sums[i + 1] = sums[i] + x[i];
        }
        double[] y = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            int from = Math.max(0, i - half), to = Math.min(x.length, i + half + 1);
            y[i] = x[i] - (double) (sums[to] - sums[from]) / (to - from);
        }
        double max = 0;
        for (double v : y) {
            max = Math.max(max, Math.abs(v));
        }
        List<Integer> beats = new ArrayList<>();
        double heights = 0;
        for (int i = 1; i + 1 < y.length; i++) {
            double v = Math.abs(y[i]);
            boolean peak = v > max / 2 && v >= Math.abs(y[i - 1]) && v > Math.abs(y[i + 1]);
            if (peak && (beats.isEmpty() || i - beats.get(beats.size() - 1) > 3 * RATE / 10)) {
                beats.add(i);
                heights += v;
            }
        }
        JsonObject reading = new JsonObject();
        if (beats.isEmpty() || heights / beats.size() < PER_MV / 10.0) {
            return result(reading, "5", "The signal is too weak to read.");
        }
        if (beats.size() < 3) {
            return result(reading, "6", "Too few heart beats to read.");
        }
        double mean = (beats.get(beats.size() - 1) - beats.get(0)) / (beats.size() - 1.0);
        double var = 0;
        for (int i = 1; i < beats.size(); i++) {
            var += Math.pow(beats.get(i) - beats.get(i - 1) - mean, 2);
        }
        double cv = Math.sqrt(var / (beats.size() - 1)) / mean;
        long hr = Math.round(60.0 * RATE / mean);
        String rate = "Heart rate " + hr + " bpm, ";
        if (cv > 0.15) {
            return result(reading, "4", rate + "irregular rhythm.");
        }
        if (hr > 100) {
            return result(reading, "2", rate + "fast rhythm (tachycardia).");
        }
        if (hr < 50) {
            return result(reading, "3", rate + "slow rhythm (bradycardia).");
        }
        return result(reading, "1", rate + "regular sinus rhythm.");
    }

    private static JsonObject result(JsonObject reading, String checkResult, String message) {
        reading.addProperty("checkResult", checkResult);
        reading.addProperty("resultMessage", message);
        return reading;
    }

    /** The analyses of the user among the flow numbers asked for, a page of them. */
    private JsonObject results(JsonObject request) {
        String user = request.get("userId").getAsString();
        int size = request.get("pageSize").getAsInt(), page = request.get("pageNum").getAsInt();
        JsonArray list = new JsonArray();
        int skip = (page - 1) * size;
        for (JsonElement flowNo : request.getAsJsonArray("flowNoList")) {
            JsonObject analysis = analyses.get(flowNo.getAsString());
            if (analysis != null && analysis.get("userId").getAsString().equals(user) && skip-- <= 0 && list.size() < size) {
                list.add(analysis);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject reply = answer("0", "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject answer(String code, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("desc", desc);
        return reply;
    }
}
