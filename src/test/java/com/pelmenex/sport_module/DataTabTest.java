/*
 * Checks the main screen's data tab end to end under Robolectric, against a local server and a
 * simulated watch. Each test gets a fresh DataTab and sets up the watch, scale, Fit account,
 * location or server state. It then opens the tab and taps, pulls to refresh or lets idle time
 * pass on the watch link. Last, it asserts on views, started screens, watch state, and what the
 * server or the Fit account received. Server config, stored preferences and caches outlive a test,
 * so some tests use a model of their own or clear a cache first; tearDown signs the device tab's
 * user out after each one.
 */
package com.pelmenex.sport_module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.pelmenex.app.MainActivity;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.temperature.Weather24hBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManagerTest;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.host.LfScale;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.Places;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.activity.ActiveActivity;
import com.pelmenex.sport_module.gps.activity.SportDetailActivity;
import com.pelmenex.sport_module.ui.af.AfActivity;
import com.pelmenex.sport_module.ui.apg.ApgActivity;
import com.pelmenex.sport_module.pojo.Weather;
import com.pelmenex.sport_module.ui.blood.BloodShowActivity;
import com.pelmenex.sport_module.ui.body_temperature.BodyTemperatureActivity;
import com.pelmenex.sport_module.ui.fatigue.FatigueActivity;
import com.pelmenex.sport_module.ui.heart.HeartActivity;
import com.pelmenex.sport_module.ui.mood.MoodActivity;
import com.pelmenex.sport_module.ui.sleep.SleepShowActivity;
import com.pelmenex.sport_module.ui.sleep.fragment.SleepHistoryDataHanlder;
import com.pelmenex.sport_module.ui.spo2.Spo2Activity;
import com.pelmenex.sport_module.ui.stress.StressActivity;
import com.pelmenex.sport_module.ui.weight.WeightShowActivity;
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    /**
     * A new DataTab for each test: its constructor restarts the router, points the network config
     * at the local server and marks the first-run guide as seen.
     */
    private final DataTab tab = new DataTab();

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, so a user signed in by the scale tests
        // doesn't carry over into the next test.
        DeviceTab.signedOut();
    }

    @Test
    public void theTabShowsTheSyncedDayOnItsRingsAndCards() throws Exception {
        SportModuleDataMainBinding binding = tab.open(DataTab.watch());

        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        // card waits, laying the screen out again each time, until a card with this title shows
        // among the recycler's children.
        View sleep = tab.card(R.string.sport_module_sleep_activity);
        assertEquals("7", DataTab.text(sleep, R.id.mainSleepHourTxt));
        assertEquals("0", DataTab.text(sleep, R.id.mainSleepMinTxt));
        assertEquals("72", DataTab.text(tab.card(R.string.sport_module_heart_rate), R.id.mainBaseContentTxt));
        assertEquals("118/76", DataTab.text(tab.card(R.string.sport_module_blood_rate), R.id.mainBaseContentTxt));
        assertEquals("97%", DataTab.text(tab.card(R.string.sport_module_activity_bp_22), R.id.mainBaseContentTxt));
        // The fixture's fatigue record (35, 28) feeds both cards: the stress card shows 28 and the
        // fatigue card 35.
        assertEquals("28", DataTab.text(tab.card(R.string.sport_module_stress_activity), R.id.mainBaseContentTxt));
        assertEquals("35", DataTab.text(tab.card(R.string.sport_module_fatigue_activity), R.id.mainBaseContentTxt));
        // 36.6 is the temperature record's last value, 3660, shown with one decimal.
        assertEquals("36.6", DataTab.text(tab.card(R.string.sport_module_home_item_title), R.id.mainBaseContentTxt));
        assertEquals(tab.app.getString(R.string.sport_module_mood_2),
                DataTab.text(tab.card(R.string.sport_module_mood_activity), R.id.mainBaseContentTxt));
        assertNotNull(tab.card(R.string.sport_module_weight_activity));
        assertNotNull(tab.card(R.string.apg_home_item_title));
        assertNotNull(tab.card(R.string.sport_module_main_ecg));
        assertNotNull(tab.card(R.string.sport_module_af));

        // The rings count up to the day's steps against the goal; the sport strip's centre is running.
        WatchLink.idleFor(3000);
        View walk = binding.mainStepView.findViewById(R.id.wv_walk);
        // 6543 is the first value of the fixture's step record.
        assertEquals("6543", DataTab.text(walk, R.id.walkNumber));
        assertEquals(tab.app.getString(R.string.sport_name_running), binding.mainSportView.mainSportTitleTxt.getText().toString());
        // The count 1 matches the single sport record on the fixture watch.
        assertEquals("1", binding.mainSportView.mainSportCountTxt.getText().toString());
    }

    @Test
    public void eachCardAndTheSportStripOpenTheirScreens() throws Exception {
        SportModuleDataMainBinding binding = tab.open(DataTab.watch());
        // Pairs each card title with the screen its tap must start.
        Object[][] screens = {
                {R.string.sport_module_sleep_activity, SleepShowActivity.class},
                {R.string.sport_module_heart_rate, HeartActivity.class},
                {R.string.sport_module_blood_rate, BloodShowActivity.class},
                {R.string.sport_module_activity_bp_22, Spo2Activity.class},
                {R.string.sport_module_stress_activity, StressActivity.class},
                {R.string.sport_module_home_item_title, BodyTemperatureActivity.class},
                {R.string.apg_home_item_title, ApgActivity.class},
                {R.string.sport_module_fatigue_activity, FatigueActivity.class},
                {R.string.sport_module_weight_activity, WeightShowActivity.class},
                {R.string.sport_module_af, AfActivity.class},
                {R.string.sport_module_mood_activity, MoodActivity.class}};
        for (Object[] screen : screens) {
            // Each tapOpens clears the started queue before clicking, so the intent returned
            // belongs to this card alone.
            Intent opened = tab.tapOpens(tab.card((Integer) screen[0]));
            assertEquals(((Class<?>) screen[1]).getName(), opened.getComponent().getClassName());
        }
        assertEquals(ActiveActivity.class.getName(), tab.tapOpens(binding.mainStepView).getComponent().getClassName());
        Intent sport = tab.tapOpens(binding.mainSportView.getRoot());
        assertEquals(SportDetailActivity.class.getName(), sport.getComponent().getClassName());
        // A default of -1 tells a missing extra apart from the sport type 0 that the strip must
        // pass.
        assertEquals(0, sport.getIntExtra("sport_type", -1));
    }

    @Test
    public void pullingToRefreshSyncsTheWatchsNewRecordsAndSaysSo() throws Exception {
        Watch watch = DataTab.watch();
        SportModuleDataMainBinding binding = tab.open(watch);
        // Added after the first sync, and 60 s later than the fixture's BP record, so only a new
        // sync can put 131/85 on the card.
        watch.record(Watch.BP, DataTab.EARLIER + 60, 131, 85, 70);

        // Pulls to refresh in code, as a swipe would.
        binding.mainRefreshLayout.autoRefresh();
        WatchLink.idleFor(2000);

        // The done message carries the current HH:mm.
        assertEquals(tab.app.getString(R.string.sport_module_sync_done, new DateUtil().getHHmmDate()),
                binding.mainSyncTxt.getText().toString());
        assertEquals(View.VISIBLE, binding.mainSyncTxt.getVisibility());
        tab.awaitText(R.string.sport_module_blood_rate, "131/85");
        // 3 s later the sync message is hidden again.
        WatchLink.idleFor(3000);
        assertEquals(View.GONE, binding.mainSyncTxt.getVisibility());
    }

    @Test
    public void withoutAConnectedWatchPullingSaysThereIsNone() throws Exception {
        // No watch is connected; open still waits until the card list has items.
        SportModuleDataMainBinding binding = tab.open(null);

        binding.mainRefreshLayout.autoRefresh();
        WatchLink.idleFor(2000);

        assertEquals(View.VISIBLE, binding.mainErrorTip.getVisibility());
        assertEquals(tab.app.getString(R.string.sport_module_no_device_connected), binding.mainErrorTip.getText().toString());
    }

    @Test
    public void theFirstRunGuideShowsOnceAndItsButtonClosesIt() throws Exception {
        // Clears the "seen" flag that the DataTab constructor set, so the guide shows.
        tab.app.getSharedPreferences("NewbieGuide", 0).edit().clear().commit();
        tab.open(null);
        View close = tab.activity().getWindow().getDecorView().findViewById(R.id.mainDataGuide1Btn);
        assertNotNull(close);

        close.performClick();
        assertNull(tab.activity().getWindow().getDecorView().findViewById(R.id.mainDataGuide1Btn));
        // A second start of the main screen reads the stored flag, so the guide stays away once
        // closed.
        tab.controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(tab.activity().getWindow().getDecorView().findViewById(R.id.mainDataGuide1Btn));
    }

    @Test
    public void afterASyncTheDayGoesUpToTheSignedInFitAccount() throws Exception {
        // The finally block signs the account out, so later tests run without a Fit account.
        GoogleSignInAccount account = GoogleSignIn.signIn("user@example.com");
        try {
            TB_Weight weight = new TB_Weight();
            weight.setWeight(62.5f);
            // Timestamps in milliseconds: EARLIER is in seconds.
            weight.setTimeStamp(DataTab.EARLIER * 1000);
            weight.save();
            SportModuleDataMainBinding binding = tab.open(DataTab.watch());
            // Drops what the sync during open sent, so only the pull's uploads are summed below.
            account.dataSets.clear();

            binding.mainRefreshLayout.autoRefresh();
            WatchLink.idleFor(2000);

            // The day's totals as Fit got them.
            Map<DataType, Field> fields = Map.of(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS,
                    DataType.TYPE_CALORIES_EXPENDED, Field.FIELD_CALORIES, DataType.TYPE_HEART_RATE_BPM, Field.FIELD_BPM,
                    DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT);
            Map<DataType, Float> sent = new HashMap<>();
            for (DataSet set : account.dataSets) {
                for (DataPoint point : set.getDataPoints()) {
                    // Sums each data type's points under the field listed for that type; merge
                    // adds each point to the running total.
                    sent.merge(set.getDataType(), point.getValue(fields.get(set.getDataType())).asFloat(), Float::sum);
                }
            }
            assertEquals(4000f, sent.get(DataType.TYPE_STEP_COUNT_DELTA), 0);
            assertEquals(310f, sent.get(DataType.TYPE_CALORIES_EXPENDED), 0);
            // Six heart-rate points of 72 each, hence 432.
            assertEquals(6 * 72f, sent.get(DataType.TYPE_HEART_RATE_BPM), 0);
            assertEquals(62.5f, sent.get(DataType.TYPE_WEIGHT), 0);
            // The newest session sent is a sleep session.
            assertEquals("sleep", account.sessions.get(account.sessions.size() - 1).getActivity());
        } finally {
            GoogleSignIn.signOut();
        }
    }

    @Test
    public void theBoundScalesWeighingsGoToTheNearestMemberOrWaitUnclaimed() throws Exception {
        // The scale can't be reached over Bluetooth unless the adapter is on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Signs in user 1, with the earlier weighing below; member 2 gets its own earlier values.
        DeviceTab.signedIn(tab.app, 1, 1, 178, "1985-03-02");
        LFScaleManagerTest.weighed(1, 80, 20, 450);
        LFScaleManagerTest.member(2, 0, 162, "1992-11-20", 55, 28, 560);
        // Binds the scale's address to user 1, so opening the weight screen starts searching for
        // it.
        LFScaleManager.getInstance().saveLFTb(1, "LF-Scale", "C8:B2:1E:00:00:16");
        LfScale scale = new LfScale("LF-Scale", "C8:B2:1E:00:00:16");
        tab.open(null);
        WeightShowActivity screen = DataTab.start(WeightShowActivity.class, tab.tapOpens(tab.card(R.string.sport_module_weight_activity)));
        try {
            // 55.3 lies nearer member 2's 55 than user 1's 80, so it is saved under member 2.
            scale.weigh(55.3, 550);
            WatchLink.idle();
            assertEquals(55.3f, LFScaleManagerTest.newestWeight(2), 0f);

            // The search goes on after its 20 s; a weighing near nobody waits to be claimed.
            WatchLink.idleFor(25_000);
            // 101.5 is close to neither 80 nor 55, so it joins the unclaimed weighings, of which
            // there is then 1.
            scale.weigh(101.5, 400);
            WatchLink.idle();
            TextView unclaimed = screen.findViewById(R.id.tv_unarchived);
            assertEquals(tab.app.getString(R.string.device_module_scale_wifi_data_not_belong) + " 1", unclaimed.getText().toString());
            // Tapping the unclaimed label opens the screen for weighings that belong to nobody.
            assertEquals(WeightDataNotBelongToActivity.class.getName(), tab.tapOpensFrom(screen, unclaimed).getComponent().getClassName());
        } finally {
            // Unbinds the scale even when an assertion fails, so the next test finds no bound
            // scale.
            LFBle.getInstance().unBindDevice();
        }
    }

    @Test
    public void theWeightScreenShowsTheWeighingsOfTheScaleUserPicked() throws Exception {
        DeviceTab.signedIn(tab.app, 8008, 1, 178, "1985-03-02");
        LFScaleManagerTest.weighed(8008, 80, 20, 450);
        LFScaleManagerTest.member(8102, 0, 162, "1992-11-20", 55, 28, 560);
        // On the server, member 8102 becomes a member of user 8008 with no account of its own,
        // named Auntie.
        LocalServer.addNoAccountMember(8102, 8008, "Auntie");
        tab.open(null);
        WeightShowActivity screen = DataTab.start(WeightShowActivity.class, tab.tapOpens(tab.card(R.string.sport_module_weight_activity)));
        TextView name = screen.findViewById(R.id.tv_name), weight = screen.findViewById(R.id.tv_weight_value);
        assertEquals("Me", name.getText().toString());
        assertEquals("80.2", weight.getText().toString());
        // Waits until member 8102 is known, so the picker lists both users.
        DeviceTab.awaitMember(8102);

        screen.findViewById(R.id.iv_user_top).performClick();
        // The user picker is a popup window; its first row, the current user, is ticked.
        ViewGroup users = shadowOf(tab.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_users);
        assertEquals(2, users.getChildCount());
        assertEquals(View.VISIBLE, users.getChildAt(0).findViewById(R.id.iv_tick).getVisibility());
        // Picking the second row switches the screen's name, weight and list to that member.
        users.getChildAt(1).performClick();

        assertEquals("Auntie", name.getText().toString());
        assertEquals("55.2", weight.getText().toString());
        ListView list = screen.findViewById(R.id.lv_weight);
        // The head, then Auntie's two weighings.
        assertEquals(3, list.getAdapter().getCount());
    }

    /** The phone is in the city, whose weather (21 C, rain) the server has for this hour and the next. */
    private void weatherAt(double latitude, double longitude, String country, String city) {
        shadowOf(tab.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The phone sees GPS on and the given last known location, so the tab finds the phone's
        // city without a real fix.
        ShadowLocationManager locations = shadowOf(tab.app.getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Lets the local lookup turn the coordinates into this country and city.
        Places.add(latitude, longitude, country, city);
        // Rounds now down to the start of its hour, in seconds, so the server's two entries cover
        // this hour and the next.
        long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
        LocalServer.sport().setWeather(city, new long[]{hour, hour + 3600}, new double[]{21, 21}, new int[]{12, 12});
    }

    @Test
    public void theWeatherOfThePhonesCityIsShownSentToTheWatchAndKeptFourHours() throws Exception {
        weatherAt(52.52, 13.405, "DE", "Berlin");
        Watch watch = DataTab.watch();

        SportModuleDataMainBinding binding = tab.open(watch);
        WatchLink.await(() -> binding.mainSportWeatherTxt.getVisibility() == View.VISIBLE);

        assertEquals("21" + tab.app.getString(R.string.sport_module_centigrade), binding.mainSportWeatherTxt.getText().toString());
        WatchLink.await(() -> watch.weather != null);
        // The watch gets the temperature, the rain code and a third value of 0.
        assertArrayEquals(new int[]{21, Weather.RAIN, 0}, watch.weather);
        assertCachedCelsius(21);
        // The number of weather requests so far; later steps compare against it.
        int asked = LocalServer.sport().weatherRequests().size();
        // Within the four hours the kept weather is shown and sent again, and nothing is asked.
        watch.weather = null;
        // Pausing and resuming reruns the weather step on the existing screen.
        tab.controller.pause().resume();
        WatchLink.await(() -> watch.weather != null);
        assertEquals(asked, LocalServer.sport().weatherRequests().size());

        // Backdates the stored weather time by four hours and 1 s, one second past the four hours;
        // the next resume must therefore ask the server once more.
        UserConfig.getInstance().setWeatherTime(System.currentTimeMillis() - 4 * 3600_000L - 1000);
        UserConfig.getInstance().save();
        tab.controller.pause().resume();
        WatchLink.await(() -> LocalServer.sport().weatherRequests().size() == asked + 1);
    }

    @Test
    public void theModelsHealthConfigLeavesOutCardsAndOffersTheBpMeasure() throws Exception {
        Map<String, Integer> flags = new HashMap<>();
        // Five features turned on; any feature not listed stays off for model W3.
        for (String feature : new String[]{"hr", "hrv", "bp", "spo2", "mood"}) {
            flags.put(feature, 1);
        }
        // A model of this test's own: the server keeps the config for the tests after it.
        LocalServer.setHealthConfig("W3", flags);
        Watch watch = DataTab.watch();
        watch.model = "W3";
        // The watch told its model before the tab was made, as on the app's start.
        tab.open(watch);
        // The config reaches the watch as a setting, whose value must match the flags sent for W3.
        WatchLink.await(() -> watch.settings.containsKey(WatchData.SET_HEALTH_CONFIG));
        assertEquals(0x2 | 0x4 | 0x20 | 0x100, (int) watch.settings.get(WatchData.SET_HEALTH_CONFIG));

        // The measure button's text is that weight string followed by ">".
        assertEquals(tab.app.getString(R.string.home_data_lf_weight) + ">", tab.measureButton().getText().toString());

        // The next start of the main screen leaves the ECG and AF cards out.
        tab.controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Waits for the cards to show before has checks them, since has looks once and doesn't
        // wait.
        tab.card(R.string.sport_module_blood_rate);
        assertFalse(tab.has(R.string.sport_module_main_ecg));
        assertFalse(tab.has(R.string.sport_module_af));
    }

    @Test
    public void theTabFetchesTheNightsTheServerKeeps() throws Exception {
        DateUtil night = new DateUtil();
        night.addDay(-10);
        // The server keeps a night from device PB-OLD ten days ago: it runs from 1 h before that
        // day's midnight to 6 h after.
        LocalServer.sport().addSleep(0, "PB-OLD", night.getZeroTime() - 3600, night.getZeroTime() + 6 * 3600, 4);
        // Other tests' tabs asked for these days less than five minutes ago.
        SleepHistoryDataHanlder.destory();

        tab.open(null);

        // The query is for the day of that night.
        SleepDataDay day = new SleepDataDay();
        day.time_unix = night.getUnixTimestamp();
        WatchLink.await(() -> {
            // Asks the sleep service again on each poll until the day's data has been filled in.
            ModuleRouteSleepService.getInstance().getDaySleep(day);
            return day.sleepDownData1 != null;
        });
        // data_from shows the night came from the server's record, not from the fixture watch.
        assertEquals("PB-OLD", day.data_from);
    }

    @Test
    public void weatherAnsweredInFahrenheitIsShownAndKeptInCelsius() throws Exception {
        weatherAt(40.71, -74.0, "US", "New York");

        SportModuleDataMainBinding binding = tab.open(DataTab.watch());
        WatchLink.await(() -> binding.mainSportWeatherTxt.getVisibility() == View.VISIBLE);

        // The phone is in a US city; the test's name says the server answers in Fahrenheit, but
        // the tab still shows 21 in Celsius.
        assertEquals("21" + tab.app.getString(R.string.sport_module_centigrade), binding.mainSportWeatherTxt.getText().toString());
        assertCachedCelsius(21);
    }

    /** The hours kept for the next four hours, in C whatever the server's unit. */
    private static void assertCachedCelsius(float celsius) {
        // Parses the stored weather JSON into its hourly entries and checks each one's temperature
        // to within 0.01.
        for (Weather24hBean hour : JsonTool.getListJson(UserConfig.getInstance().getWeather24h(), Weather24hBean.class)) {
            assertEquals(celsius, hour.temperature, 0.01f);
        }
    }
}
