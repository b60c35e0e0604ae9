/*
 * Keeps the user's settings as one in-memory object backed by the SharedPreferences file
 * user_config. The constructor loads every key, setters change fields only, save() writes them all
 * in one apply(), and load() replaces every field from the file. saveInfoFromMyModule() ties it to
 * the my module's LitePal tables: it saves, reloads, lays profile and goals from the database over
 * the loaded values, and saves again.
 */
package com.pelmenex.data_link.user_pre;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.enumtype.EnumTemperature;
import com.pelmenex.lib_common.date.DateUtil;

import org.litepal.LitePal;

/**
 * The signed-in user's settings that every module reads: ids, the bound device, profile, goals,
 * units, location and weather, and a few flags. Changes stay in memory until {@link #save()}
 * writes them to SharedPreferences; a new process reads them back.
 */
public class UserConfig {

    /**
     * Every key below lives in this one private file, opened through the application context so
     * all modules in the process share it.
     */
    private static final String PREFS = "user_config";

    /** The one instance (Kotlin callers write {@code UserConfig.instance}). */
    public static final UserConfig instance = new UserConfig();

    /**
     * The signed-in user's id, 0 until one is saved; saveInfoFromMyModule matches the my module's
     * rows by it.
     */
    private long newUID;
    private boolean changeUid;
    /**
     * Empty strings rather than null when no device is bound, as load() also defaults them to "".
     */
    private String device = "";
    private String dev_mac = "";
    private String dev_model = "";
    /**
     * Years; only saveInfoFromMyModule recomputes it from birthday, and it is 0 when the stored
     * birthday is null.
     */
    private int age;
    /** yyyy-MM-dd; null before the profile is saved. */
    private String birthday;
    /**
     * True until a profile is read; after that, true unless the my module's gender column holds 2.
     */
    private boolean male = true;
    private float weight;
    private float height;
    /**
     * Both goals stay 0 until a healthgoalentity row for the user is read.
     */
    private int target_step;
    private float target_cal;
    private String country = "";
    private String locality = "";
    /**
     * Kept as text, as save() stores them with putString; empty until a location is set.
     */
    private String latitude = "";
    private String longitude = "";
    private long weatherTime;
    private String weather24h = "";
    private String temperature = "";
    private String condition = "";
    private boolean clientWeather;
    private boolean addDataFragment;
    private boolean checkBloodHint;
    private boolean hasGuideSport;
    private boolean hasGuideHome;
    private boolean hasGuideHomeRefresh;
    private boolean hasGuideI7A;
    private int tab;
    private long lastCloseBleTime;
    private long lastUpLogTime;

    /**
     * Loads in the constructor so the static instance already holds the stored values when any
     * getter first runs.
     */
    private UserConfig() {
        load();
    }

    public static UserConfig getInstance() {
        return instance;
    }

    /**
     * The Context is not used; both overloads give the same instance.
     */
    public static UserConfig getInstance(Context context) {
        return instance;
    }

    /**
     * Fetched each time rather than kept; Android hands back the same SharedPreferences object for
     * one name within a process.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Writes every value to SharedPreferences. */
    public synchronized void save() {
        // apply() updates the in-memory map at once and writes the disk in the background, so a
        // load() right after, in this process, sees the new values. A null birthday passed to
        // putString removes the key, so load() falls back to null again.
        prefs().edit()
                .putLong("newUID", newUID)
                .putBoolean("changeUid", changeUid)
                .putString("device", device)
                .putString("dev_mac", dev_mac)
                .putString("dev_model", dev_model)
                .putInt("age", age)
                .putString("birthday", birthday)
                .putBoolean("male", male)
                .putFloat("weight", weight)
                .putFloat("height", height)
                .putInt("target_step", target_step)
                .putFloat("target_cal", target_cal)
                .putString("country", country)
                .putString("locality", locality)
                .putString("latitude", latitude)
                .putString("longitude", longitude)
                .putLong("weatherTime", weatherTime)
                .putString("weather24h", weather24h)
                .putString("temperature", temperature)
                .putString("condition", condition)
                .putBoolean("clientWeather", clientWeather)
                .putBoolean("addDataFragment", addDataFragment)
                .putBoolean("checkBloodHint", checkBloodHint)
                .putBoolean("hasGuideSport", hasGuideSport)
                .putBoolean("hasGuideHome", hasGuideHome)
                .putBoolean("hasGuideHomeRefresh", hasGuideHomeRefresh)
                .putBoolean("hasGuideI7A", hasGuideI7A)
                .putInt("tab", tab)
                .putLong("lastCloseBleTime", lastCloseBleTime)
                .putLong("lastUpLogTime", lastUpLogTime)
                .apply();
    }

    /**
     * Overwrites every field, including ones set since the last save(). Its defaults match the
     * field initialisers (0, "", false, true for male, null for birthday), so an empty file gives
     * a fresh user. save() and load() lock the instance so one cannot interleave with the other;
     * getters and setters take no lock.
     */
    private synchronized void load() {
        SharedPreferences p = prefs();
        newUID = p.getLong("newUID", 0L);
        changeUid = p.getBoolean("changeUid", false);
        device = p.getString("device", "");
        dev_mac = p.getString("dev_mac", "");
        dev_model = p.getString("dev_model", "");
        age = p.getInt("age", 0);
        birthday = p.getString("birthday", null);
        male = p.getBoolean("male", true);
        weight = p.getFloat("weight", 0f);
        height = p.getFloat("height", 0f);
        target_step = p.getInt("target_step", 0);
        target_cal = p.getFloat("target_cal", 0f);
        country = p.getString("country", "");
        locality = p.getString("locality", "");
        latitude = p.getString("latitude", "");
        longitude = p.getString("longitude", "");
        weatherTime = p.getLong("weatherTime", 0L);
        weather24h = p.getString("weather24h", "");
        temperature = p.getString("temperature", "");
        condition = p.getString("condition", "");
        clientWeather = p.getBoolean("clientWeather", false);
        addDataFragment = p.getBoolean("addDataFragment", false);
        checkBloodHint = p.getBoolean("checkBloodHint", false);
        hasGuideSport = p.getBoolean("hasGuideSport", false);
        hasGuideHome = p.getBoolean("hasGuideHome", false);
        hasGuideHomeRefresh = p.getBoolean("hasGuideHomeRefresh", false);
        hasGuideI7A = p.getBoolean("hasGuideI7A", false);
        tab = p.getInt("tab", 0);
        lastCloseBleTime = p.getLong("lastCloseBleTime", 0L);
        lastUpLogTime = p.getLong("lastUpLogTime", 0L);
    }

    /** Takes up the values other modules have saved since this one last read them. */
    public void initInfoFromOtherModule() {
        // Any values set through setters in this process since the last save() are lost here,
        // because load() overwrites every field; call save() first to keep them.
        load();
    }

    /**
     * Takes up the profile and goals that the my module has just saved for the user newUID (its
     * tables userinfoentity and healthgoalentity) and saves them.
     */
    public void saveInfoFromMyModule() {
        // Saves first so values set before this call, such as setNewUID, survive the load() that
        // follows.
        save();
        // Reloads so values other modules saved are taken up before the database values are laid
        // over them.
        load();
        // The uid is bound as a ? argument, so both queries read only the current newUID's rows;
        // with newUID 0 they find no row unless one has uid 0.
        String[] uid = {String.valueOf(newUID)};
        SQLiteDatabase db = LitePal.getDatabase();
        // try-with-resources closes the cursor even when a read throws; only the cursor is closed
        // here, not the database.
        try (Cursor c = db.rawQuery("select gender, height, weight, birthday from userinfoentity where uid = ?", uid)) {
            // Only the first matching row is used; when none matches, the profile fields keep
            // their loaded values.
            if (c.moveToFirst()) {
                // Any value other than 2, for example 1 or 0, counts as male.
                male = c.getInt(0) != 2;
                height = c.getFloat(1);
                weight = c.getFloat(2);
                birthday = c.getString(3);
                // Age is derived here from the birthday through DateUtil rather than read from the
                // table; a null birthday column gives 0 and skips the parse.
                age = c.isNull(3) ? 0 : DateUtil.getAgeByBirthday(DateUtil.parse(birthday, DateUtil.DateFormater.dFyyyyMMdd).toDate());
            }
        } catch (SQLiteException noProfileYet) {
            // The my module makes its tables when it first saves.
        }
        // Goals are read in their own try, so a missing goals table does not undo the profile
        // values already taken.
        try (Cursor c = db.rawQuery("select target_step, target_calorie from healthgoalentity where uid = ?", uid)) {
            if (c.moveToFirst()) {
                target_step = c.getInt(0);
                target_cal = c.getFloat(1);
            }
        } catch (SQLiteException noGoalsYet) {
            // As above.
        }
        // Saves the merged values so the next load() in any module sees them.
        save();
    }

    public long getNewUID() {
        return newUID;
    }

    /**
     * Changes memory only; save() or saveInfoFromMyModule() must follow to keep it.
     */
    public void setNewUID(long newUID) {
        this.newUID = newUID;
    }

    public boolean isChangeUid() {
        return changeUid;
    }

    public void setChangeUid(boolean changeUid) {
        this.changeUid = changeUid;
    }

    /** The bound device's name, which the health records carry as their data source. */
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDev_mac() {
        return dev_mac;
    }

    public void setDev_mac(String dev_mac) {
        this.dev_mac = dev_mac;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }

    public int getAge() {
        return age;
    }

    /**
     * null until a profile with a birthday has been read.
     */
    public String getBirthday() {
        return birthday;
    }

    public boolean isMale() {
        return male;
    }

    /** kg */
    public float getWeight() {
        return weight;
    }

    /** cm */
    public float getHeight() {
        return height;
    }

    public int getTarget_step() {
        return target_step;
    }

    /** kcal */
    public float getTarget_cal() {
        return target_cal;
    }

    /** Metric units (km, kg) rather than imperial: the unit chosen in the settings. */
    public boolean isMertric() {
        // Asks GlobalUserDataFetcher on every call instead of reading a field, so save() and
        // load() never touch the unit choice.
        return GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp()) == EnumMeasureUnit.Metric;
    }

    /**
     * Like isMertric, asks GlobalUserDataFetcher on every call; true means degrees Celsius.
     */
    public boolean isCentigrade() {
        return GlobalUserDataFetcher.getPreferredTemperature(Utils.getApp()) == EnumTemperature.Centigrade;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /** When the weather was last fetched, in milliseconds. */
    public long getWeatherTime() {
        return weatherTime;
    }

    public void setWeatherTime(long weatherTime) {
        this.weatherTime = weatherTime;
    }

    /** The last 24-hour forecast, as JSON. */
    public String getWeather24h() {
        return weather24h;
    }

    public void setWeather24h(String weather24h) {
        this.weather24h = weather24h;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setClientWeather(boolean clientWeather) {
        this.clientWeather = clientWeather;
    }

    public boolean isAddDataFragment() {
        return addDataFragment;
    }

    public void setAddDataFragment(boolean addDataFragment) {
        this.addDataFragment = addDataFragment;
    }

    public boolean getIsCheckBloodHint() {
        return checkBloodHint;
    }

    public void setIsCheckBloodHint(boolean checkBloodHint) {
        this.checkBloodHint = checkBloodHint;
    }

    /**
     * Like every setter, this reaches the file only when save() next runs.
     */
    public void setHasGuideSport(boolean hasGuideSport) {
        this.hasGuideSport = hasGuideSport;
    }

    public void setHasGuideHome(boolean hasGuideHome) {
        this.hasGuideHome = hasGuideHome;
    }

    public void setHasGuideHomeRefresh(boolean hasGuideHomeRefresh) {
        this.hasGuideHomeRefresh = hasGuideHomeRefresh;
    }

    public void setHasGuideI7A(boolean hasGuideI7A) {
        this.hasGuideI7A = hasGuideI7A;
    }

    /** The main screen's selected tab; 1 is the device tab. */
    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    /** In seconds. */
    public long getLastCloseBleTime() {
        return lastCloseBleTime;
    }

    /**
     * Seconds, unlike weatherTime, which is in milliseconds; mixing the two is off by a factor of
     * 1000.
     */
    public void setLastCloseBleTime(long lastCloseBleTime) {
        this.lastCloseBleTime = lastCloseBleTime;
    }

    public void setLastUpLogTime(long lastUpLogTime) {
        this.lastUpLogTime = lastUpLogTime;
    }
}
