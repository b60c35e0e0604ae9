/*
 * Stands in for the app's account server (my_module's UserService and UserLoginBiz): accounts
 * with their passwords kept as salted PBKDF2 hashes, sign-in that refuses a wrong password,
 * profiles, goals, weighings and the phone's details stored per user and given back, password
 * change and reset (the new password goes to an outbox of mails that tests read), the server uid
 * of an account made on the phone, and the uploaded login logs. LocalServer hands it the paths
 * under /account/.
 */
package com.pelmenex.host;

import static com.pelmenex.host.LocalServer.code;
import static com.pelmenex.host.LocalServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class AccountApi {
    /** retCode: the password does not match. */
    public static final int WRONG_PASSWORD = 50003;
    /** retCode: the account exists already. */
    public static final int ACCOUNT_EXISTS = 50004;
    /** retCode: there is no such account. */
    public static final int NO_ACCOUNT = 50012;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUid = new AtomicLong(100001);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> profiles = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> goals = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> phones = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> weights = new ConcurrentHashMap<>();
    private final Map<String, List<String>> outbox = new ConcurrentHashMap<>();
    private final List<LocalServer.Upload> loginLogs = new CopyOnWriteArrayList<>();

    /** An account as the server keeps it: no password, only its salt and hash. */
    public static final class Account {
        public final String email;
        public final long uid;
        volatile byte[] salt;
        volatile byte[] hash;

        Account(String email, long uid) {
            this.email = email;
            this.uid = uid;
        }

        /** What the server stores for the password. */
        public String storedPassword() {
            return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
        }
    }

    // ---- What tests set and read ----

    /** An account made elsewhere (another phone); its uid. */
    public long addAccount(String email, String password) {
        return register(email, password).uid;
    }

    public Account account(String email) {
        return accounts.get(email);
    }

    public JsonObject profile(long uid) {
        return profiles.get(uid);
    }

    public JsonObject goal(long uid) {
        return goals.get(uid);
    }

    public JsonObject phone(long uid) {
        return phones.get(uid);
    }

    public List<JsonObject> weights(long uid) {
        return new ArrayList<>(weights.getOrDefault(uid, List.of()));
    }

    /** The mails sent to this address, oldest first. */
    public List<String> mails(String email) {
        return new ArrayList<>(outbox.getOrDefault(email, List.of()));
    }

    public List<LocalServer.Upload> loginLogs() {
        return new ArrayList<>(loginLogs);
    }

    // ---- The API ----

    JsonObject route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        switch (method + " " + path) {
            case "POST login": {
                JsonObject request = json(body);
                Account account = accounts.get(request.get("account").getAsString());
                if (account == null) {
                    return code(NO_ACCOUNT);
                }
                if (!matches(account, request.get("password").getAsString())) {
                    return code(WRONG_PASSWORD);
                }
                return withUid(account);
            }
            case "POST register": {
                JsonObject request = json(body);
                Account account = register(request.get("account").getAsString(), request.get("password").getAsString());
                return account == null ? code(ACCOUNT_EXISTS) : withUid(account);
            }
            case "POST sync-uid": {
                JsonObject request = json(body);
                String email = request.get("email").getAsString();
                String password = request.get("pwd").getAsString();
                Account account = accounts.get(email);
                if (account == null) {
                    account = register(email, password);
                } else if (!matches(account, password)) {
                    return code(WRONG_PASSWORD);
                }
                return withUid(account);
            }
            case "GET userinfo":
                return stored(profiles, Long.parseLong(query.get("uid")));
            case "POST userinfo":
            case "POST healthy/profile":
                return store(profiles, json(body));
            case "GET goal":
                return stored(goals, Long.parseLong(query.get("uid")));
            case "POST goal":
                return store(goals, json(body));
            case "POST account-info":
                return store(phones, json(body));
            case "POST weight": {
                long uid = Long.parseLong(query.get("uid"));
                if (!known(uid)) {
                    return code(NO_ACCOUNT);
                }
                for (JsonElement weight : new JsonParser().parse(utf8(body)).getAsJsonArray()) {
                    weights.computeIfAbsent(uid, u -> new CopyOnWriteArrayList<>()).add(weight.getAsJsonObject());
                }
                return code(0);
            }
            case "POST password": {
                JsonObject request = json(body);
                Account account = byUid(request.get("uid").getAsLong());
                if (account == null) {
                    return code(NO_ACCOUNT);
                }
                if (!matches(account, request.get("old_password").getAsString())) {
                    return code(WRONG_PASSWORD);
                }
                setPassword(account, request.get("new_password").getAsString());
                return code(0);
            }
            case "POST password/reset": {
                Account account = accounts.get(query.get("email"));
                if (account == null) {
                    return code(NO_ACCOUNT);
                }
                String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
                setPassword(account, password);
                outbox.computeIfAbsent(account.email, e -> new CopyOnWriteArrayList<>())
                        .add("Your new password: " + password);
                return code(0);
            }
            case "POST login-log": {
                Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
                LocalServer.Upload upload = boundary.find()
                        ? LocalServer.filePart("login-log", query, body, boundary.group(1), "aFile") : null;
                if (upload == null) {
                    return code(400);
                }
                loginLogs.add(upload);
                return code(0);
            }
            default:
                return null;
        }
    }

    private Account register(String email, String password) {
        Account account = new Account(email, nextUid.getAndIncrement());
        setPassword(account, password);
        return accounts.putIfAbsent(email, account) == null ? account : null;
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        account.hash = hash(password, salt);
        account.salt = salt;
    }

    private static boolean matches(Account account, String password) {
        return MessageDigest.isEqual(account.hash, hash(password, account.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Account byUid(long uid) {
        return accounts.values().stream().filter(a -> a.uid == uid).findFirst().orElse(null);
    }

    private boolean known(long uid) {
        return byUid(uid) != null;
    }

    /** Keeps the record under its uid, which must be an account's. */
    private JsonObject store(Map<Long, JsonObject> table, JsonObject record) {
        long uid = record.get("uid").getAsLong();
        if (!known(uid)) {
            return code(NO_ACCOUNT);
        }
        record.remove("retCode");
        table.put(uid, record);
        return code(0);
    }

    private static JsonObject stored(Map<Long, JsonObject> table, long uid) {
        return LocalServer.found(table.get(uid));
    }

    private static JsonObject withUid(Account account) {
        JsonObject reply = code(0);
        reply.addProperty("uid", account.uid);
        return reply;
    }

    private static String utf8(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}
