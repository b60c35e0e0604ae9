/*
 * Stands in for the app's sport servers (sport_module's NetFactory, under "/sport/" of the local
 * server): the weather of the phone's city (the hours a test gives each city, answered in F for
 * the US and C elsewhere, for requests signed as the app signs them), the stress days the app
 * sends, the sleep, SpO2 and body temperature that it keeps for a user (given by tests or sent by
 * the app), RRI file uploads, and the APG analysis: the vascular age of the PPG waves the app
 * sends, from the second derivative of their averaged beat; and the users' step-count and distance
 * feedback (LocalServer's "/feedback/" paths).
 */
package com.pelmenex.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SportServer {

    /** retCode of a weather request whose signature is wrong. */
    public static final int BAD_KEY = 10;
    /** The app's name in the weather requests' signature. */
    static final String APP_TYPE = "PelmenexHealth";
    /** The PPG waves' sample rate, Hz. */
    public static final int PPG_RATE = 50;

    /** Stores an upload as the device servers do (LocalServer). */
    interface Uploads {
        JsonObject upload(String kind, Map<String, String> query, byte[] body, String contentType);
    }

    private final Gson gson = new Gson();
    private final Uploads uploads;
    /** Hours of weather by city: {unix seconds, temperature C, icon}. */
    private final Map<String, List<double[]>> weather = new ConcurrentHashMap<>();
    private final List<JsonObject> stressDays = new CopyOnWriteArrayList<>();
    private final List<JsonObject> sleep = new CopyOnWriteArrayList<>();
    private final List<JsonObject> spo2Days = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> temperatures = new ConcurrentHashMap<>();
    private final List<JsonObject> apg = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> weatherRequests = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> feedback = new ConcurrentHashMap<>();

    SportServer(Uploads uploads) {
        this.uploads = uploads;
    }

    // ---- What tests set and read back ----

    /** The city's weather of the hour starting at each time (unix s): temperature (C) and icon number. */
    public void setWeather(String city, long[] hours, double[] celsius, int[] icons) {
        List<double[]> list = new ArrayList<>();
        for (int i = 0; i < hours.length; i++) {
            list.add(new double[]{hours[i], celsius[i], icons[i]});
        }
        weather.put(city, list);
    }

    /** The feedback of this kind ("step", "distance") that the app sent, oldest first. */
    public List<JsonObject> feedback(String kind) {
        return new ArrayList<>(feedback.getOrDefault(kind, new ArrayList<>()));
    }

    /** Keeps a feedback that is a JSON object of a known kind. */
    JsonObject feedback(String kind, byte[] body) {
        JsonElement sent = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        boolean known = kind.equals("step") || kind.equals("distance");
        if (known && sent.isJsonObject()) {
            feedback.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(sent.getAsJsonObject());
        }
        return LocalServer.code(known && sent.isJsonObject() ? 0 : 400);
    }

    /** The weather requests made so far, by their parameters. */
    public List<Map<String, String>> weatherRequests() {
        return new ArrayList<>(weatherRequests);
    }

    /** A sleep stretch the server keeps for the user (unix seconds; the watch's stage type). */
    public void addSleep(long uid, String dataFrom, long start, long end, int type) {
        JsonObject stretch = new JsonObject();
        stretch.addProperty("uid", uid);
        stretch.addProperty("data_from", dataFrom);
        stretch.addProperty("start_time", start);
        stretch.addProperty("end_time", end);
        stretch.addProperty("type", type);
        sleep.add(stretch);
    }

    /**
     * A day of SpO2 the server keeps for the user: its midnight (unix s), and a value a minute from
     * the hour given (sent as that hour, then the values).
     */
    public void addSpo2Day(long uid, String dataFrom, long midnight, int hour, int[] minutes) {
        JsonObject day = new JsonObject();
        day.addProperty("uid", uid);
        day.addProperty("data_from", dataFrom);
        day.addProperty("record_date", midnight);
        JsonArray detail = new JsonArray();
        detail.add(hour);
        for (int value : minutes) {
            detail.add(value);
        }
        day.add("detail", detail);
        spo2Days.add(day);
    }

    /** A stress reading the server keeps for the user (as another phone sent it): day yyyyMMdd, time HH:mm. */
    public void addStress(long uid, int day, String dataFrom, String time, int value) {
        JsonObject reading = new JsonObject();
        reading.addProperty("measuretime", time);
        reading.addProperty("value", value);
        JsonArray detail = new JsonArray();
        detail.add(reading);
        JsonObject stored = new JsonObject();
        stored.addProperty("uid", uid);
        stored.addProperty("recordDate", day);
        stored.addProperty("data_from", dataFrom);
        stored.add("detail", detail);
        stressDays.add(stored);
    }

    /** The stress days the app sent for the user. */
    public List<JsonObject> stressDays(long uid) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject day : stressDays) {
            if (day.get("uid").getAsLong() == uid) {
                days.add(day);
            }
        }
        return days;
    }

    /** The body temperatures the server keeps of the user's day (yyyy-MM-dd), or null. */
    public JsonObject temperature(long uid, String day) {
        return temperatures.get(uid + "/" + day);
    }

    public void setTemperature(long uid, String day, String dataFrom, String readings) {
        JsonObject stored = new JsonObject();
        stored.addProperty("data_from", dataFrom);
        stored.addProperty("data", readings);
        temperatures.put(uid + "/" + day, stored);
    }

    /** The APG analyses made for the user. */
    public List<JsonObject> apg(long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject analysis : apg) {
            if (analysis.get("uid").getAsLong() == uid) {
                list.add(analysis);
            }
        }
        return list;
    }

    // ---- The API ----

    JsonObject route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        switch (method + " " + path) {
            case "GET weather/24h":
                return weather24h(query);
            case "POST rri/upload":
                return uploads.upload("rri", query, body, contentType);
            case "GET stress":
                return stress(Long.parseLong(query.get("uid")), query.get("date"), Integer.parseInt(query.get("page_size")));
            case "POST stress": {
                JsonObject send = LocalServer.json(body);
                for (JsonElement day : send.getAsJsonArray("dailyData")) {
                    JsonObject stored = day.getAsJsonObject().deepCopy();
                    stored.add("uid", send.get("uid"));
                    stressDays.add(stored);
                }
                return LocalServer.code(0);
            }
            case "GET sleep":
                return sleep(Long.parseLong(query.get("uid")), Long.parseLong(query.get("start")), Integer.parseInt(query.get("days")));
            case "GET spo2":
                return spo2(Long.parseLong(query.get("uid")), query.get("month"));
            case "GET temperature": {
                return LocalServer.found(temperatures.get(query.get("uid") + "/" + query.get("date")));
            }
            case "POST temperature":
                setTemperature(Long.parseLong(query.get("uid")), query.get("date"), query.get("data_from"),
                        new String(body, StandardCharsets.UTF_8));
                return LocalServer.code(0);
            case "POST apg/ppg":
                return analyse(Long.parseLong(query.get("uid")), query.get("device"), body);
            case "GET apg":
                return apgBetween(Long.parseLong(query.get("uid")), query.get("start"), query.get("end"));
            default:
                return null;
        }
    }

    /** The city's hours from the current one on, in F in the US. */
    private JsonObject weather24h(Map<String, String> query) {
        weatherRequests.add(query);
        if (!md5(APP_TYPE + query.get("timestamp")).equals(query.get("key"))) {
            return LocalServer.code(BAD_KEY);
        }
        List<double[]> hours = weather.get(query.get("city"));
        if (hours == null) {
            return LocalServer.code(LocalServer.NOT_FOUND);
        }
        boolean fahrenheit = "US".equalsIgnoreCase(query.get("country"));
        long hourNow = System.currentTimeMillis() / 1000 / 3600 * 3600;
        JsonArray data = new JsonArray();
        for (double[] hour : hours) {
            if (hour[0] < hourNow || hour[0] >= hourNow + 24 * 3600) {
                continue;
            }
            JsonObject temperature = new JsonObject();
            temperature.addProperty("unit", fahrenheit ? "F" : "C");
            temperature.addProperty("value", fahrenheit ? hour[1] * 9 / 5 + 32 : hour[1]);
            JsonObject item = new JsonObject();
            item.add("temperature", temperature);
            item.addProperty("weatherIcon", (int) hour[2]);
            item.addProperty("epochDateTime", (long) hour[0]);
            data.add(item);
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    /** The user's stress days of the page ending on the day (yyyy-MM-dd). */
    private JsonObject stress(long uid, String date, int days) {
        String last = date.replace("-", "");
        String first = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(
                parseDay(date) - (days - 1) * 86_400_000L));
        JsonArray data = new JsonArray();
        for (JsonObject day : stressDays(uid)) {
            String recorded = day.get("recordDate").getAsString();
            if (recorded.compareTo(first) >= 0 && recorded.compareTo(last) <= 0) {
                data.add(day);
            }
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    private JsonObject sleep(long uid, long start, int days) {
        JsonArray data = new JsonArray();
        for (JsonObject stretch : sleep) {
            long end = stretch.get("end_time").getAsLong();
            if (stretch.get("uid").getAsLong() == uid && end >= start && end < start + days * 86_400L) {
                data.add(stretch);
            }
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    private JsonObject spo2(long uid, String month) {
        JsonArray data = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        for (JsonObject day : spo2Days) {
            String dayMonth = format.format(new Date(day.get("record_date").getAsLong() * 1000));
            if (day.get("uid").getAsLong() == uid && dayMonth.equals(month)) {
                data.add(day);
            }
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    /** Analyses each wave ({time, data_from, samples}), keeps the analyses and answers them. */
    private JsonObject analyse(long uid, String device, byte[] body) {
        JsonArray data = new JsonArray();
        for (JsonElement element : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject wave = element.getAsJsonObject();
            double[] samples = gson.fromJson(wave.get("samples"), double[].class);
            JsonObject analysis = Apg.analyse(samples);
            analysis.addProperty("uid", uid);
            analysis.addProperty("deviceName", device);
            analysis.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date(wave.get("time").getAsLong() * 1000)));
            apg.add(analysis);
            data.add(analysis);
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    /** The user's analyses of the days from start to end (yyyy-MM-dd, both included). */
    private JsonObject apgBetween(long uid, String start, String end) {
        JsonArray data = new JsonArray();
        for (JsonObject analysis : apg(uid)) {
            String day = analysis.get("time").getAsString().substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                data.add(analysis);
            }
        }
        JsonObject reply = LocalServer.code(0);
        reply.add("data", data);
        return reply;
    }

    private static long parseDay(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The APG (acceleration plethysmogram) analysis of a PPG wave: its beats are found (peaks at
     * least 0.33 s apart above the wave's middle), averaged into one beat, and that beat's second
     * derivative is the APG curve. The ratio of its first trough (b) to its first peak (a), b/a,
     * rises with the stiffness of the vessels: -1.0 or less is level 1, each 0.1 above it one level
     * more, up to 8; the vascular age is 20 + 80 * (b/a + 1). A wave with fewer than three beats
     * can't be analysed (level -1).
     */
    static final class Apg {
        static final int POINTS = 60;

        static JsonObject analyse(double[] wave) {
            JsonObject result = new JsonObject();
            List<Integer> peaks = peaks(wave);
            if (peaks.size() < 3) {
                result.addProperty("level", -1);
                result.addProperty("calculateResult", "fail");
                result.addProperty("points", "[]");
                return result;
            }
            int beat = (peaks.get(peaks.size() - 1) - peaks.get(0)) / (peaks.size() - 1);
            double[] mean = new double[POINTS];
            for (int p = 0; p + 1 < peaks.size(); p++) {
                for (int i = 0; i < POINTS; i++) {
                    int at = peaks.get(p) - beat / 4 + i * beat / POINTS;
                    mean[i] += wave[Math.max(0, Math.min(wave.length - 1, at))] / (peaks.size() - 1);
                }
            }
            double[] apg = new double[POINTS];
            for (int i = 1; i + 1 < POINTS; i++) {
                apg[i] = mean[i + 1] - 2 * mean[i] + mean[i - 1];
            }
            int a = 1;
            for (int i = 1; i < POINTS / 3; i++) {
                if (apg[i] > apg[a]) {
                    a = i;
                }
            }
            int b = a;
            for (int i = a; i < a + POINTS / 3 && i < POINTS - 1; i++) {
                if (apg[i] < apg[b]) {
                    b = i;
                }
            }
            double ratio = apg[a] == 0 ? 0 : apg[b] / apg[a];
            double level = Math.max(1, Math.min(8, 1 + (ratio + 1.0) / 0.1));
            result.addProperty("level", Math.round(level * 10) / 10.0);
            result.addProperty("age", (int) Math.round(20 + 80 * (ratio + 1)));
            result.addProperty("bpm", (int) Math.round(60.0 * PPG_RATE / beat));
            result.addProperty("calculateResult", "ok");
            JsonArray points = new JsonArray();
            for (double v : apg) {
                points.add(Math.round(v / Math.max(1e-9, Math.abs(apg[a])) * 100) / 100.0);
            }
            result.addProperty("points", points.toString());
            return result;
        }

        private static List<Integer> peaks(double[] wave) {
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (double v : wave) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            double middle = (min + max) / 2;
            List<Integer> peaks = new ArrayList<>();
            for (int i = 1; i + 1 < wave.length; i++) {
                boolean peak = wave[i] > middle && wave[i] >= wave[i - 1] && wave[i] > wave[i + 1];
                if (peak && (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= PPG_RATE / 3)) {
                    peaks.add(i);
                }
            }
            return peaks;
        }
    }
}
