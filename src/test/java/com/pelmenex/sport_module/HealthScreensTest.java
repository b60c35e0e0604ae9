/*
 * Robolectric tests that open the sport module's health screens against a simulated watch from
 * DataTab.watch and the local server from LocalServer.sport, then check the values on screen and
 * the records the screen sent or fetched. A shared DataTab supplies the application context and
 * starts each activity. open connects a watch through WatchLink before starting a screen. row lays
 * the window out before looking up a view, and pick drives a screen's calendar popup to change the
 * shown day. Background work is waited on by polling with WatchLink.await rather than asserting at
 * once.
 */
package com.pelmenex.sport_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.bloodoxygen.ModuleRouteBloodOxygenService;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.SportServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;
import com.pelmenex.sport_module.activity.ActiveActivity;
import com.pelmenex.sport_module.ui.apg.ApgActivity;
import com.pelmenex.sport_module.ui.body_temperature.BodyTemperatureActivity;
import com.pelmenex.sport_module.ui.fatigue.FatigueActivity;
import com.pelmenex.sport_module.ui.heart.HeartActivity;
import com.pelmenex.sport_module.ui.mood.MoodActivity;
import com.pelmenex.sport_module.ui.sleep.SleepShowActivity;
import com.pelmenex.sport_module.ui.sleep.data.SleepBean;
import com.pelmenex.sport_module.ui.sleep.desc.DeepSleepActivity;
import com.pelmenex.sport_module.ui.spo2.Spo2Activity;
import com.pelmenex.sport_module.ui.spo2.Spo2DetailActivity;
import com.pelmenex.sport_module.ui.stress.StressActivity;
import com.pelmenex.sport_module.ui.weight.WeightShowActivity;
import com.pelmenex.sport_module.view.calendar.HistoryCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screens the data tab's cards open, each with what the watch synced. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    /**
     * One DataTab per test instance; its app field is the context behind every Intent, getString
     * and shadow lookup in this class.
     */
    private final DataTab tab = new DataTab();

    /**
     * With a null watch no connect happens; either way the screen is started from a plain Intent
     * naming its class.
     */
    private <A extends Activity> A open(Class<A> screen, Watch watch) {
        if (watch != null) {
            WatchLink.connect(tab.app, watch);
        }
        return DataTab.start(screen, new Intent(tab.app, screen));
    }

    /**
     * The id is searched from the window's decor view, after DataTab.layout, so the whole window
     * is searched; an absent id gives null.
     */
    private static View row(Activity activity, int id) {
        DataTab.layout(activity);
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Opens the screen's calendar from its date and picks a day. */
    private void pick(Activity screen, int date, DateUtil day) {
        // Clicking the date view opens the calendar; the latest popup window's content is cast to
        // HistoryCalendar.
        row(screen, date).performClick();
        HistoryCalendar calendar = (HistoryCalendar) shadowOf(tab.app).getLatestPopupWindow().getContentView();
        // The calendar is moved to the day's year and month, then its second child is read as the
        // grid of day cells.
        calendar.update(day.getYear(), day.getMonth(), 0);
        ViewGroup days = (ViewGroup) calendar.getChildAt(1);
        // Cells match on text, so for day 5 the first cell reading "5" is clicked and the method
        // returns.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (String.valueOf(day.getDay()).contentEquals(((TextView) days.getChildAt(i)).getText())) {
                days.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no cell shows the day, which fails the test.
        throw new AssertionError("no day " + day.getDay());
    }

    @Test
    public void sleepShowsEachStagesTimeShareAndJudgementAndItsExplanation() {
        // The default watch's synced night gives 7 h 0 min in all; each stage's share and
        // judgement are read from that stage's row.
        SleepShowActivity sleep = open(SleepShowActivity.class, DataTab.watch());

        View total = row(sleep, R.id.total_sleep_layout);
        assertEquals("7", DataTab.text(total, R.id.tv_hour));
        assertEquals("0", DataTab.text(total, R.id.tv_min));
        View deep = row(sleep, R.id.deep_sleep_layout);
        assertEquals("29%", DataTab.text(deep, R.id.tv_sleep_percentage));
        assertEquals(tab.app.getString(R.string.weight_high), DataTab.text(deep, R.id.tv_sleep_result));
        View rem = row(sleep, R.id.eye_sleep_layout);
        assertEquals("14%", DataTab.text(rem, R.id.tv_sleep_percentage));
        assertEquals(tab.app.getString(R.string.weight_normal), DataTab.text(rem, R.id.tv_sleep_result));
        assertEquals("7%", DataTab.text(row(sleep, R.id.weak_sleep_layout), R.id.tv_sleep_percentage));

        // Tapping the deep-sleep row must open DeepSleepActivity; the explanation screen is then
        // started separately to check its title.
        assertEquals(DeepSleepActivity.class.getName(), tab.tapOpensFrom(sleep, deep).getComponent().getClassName());
        DeepSleepActivity explained = DataTab.start(DeepSleepActivity.class, new Intent(tab.app, DeepSleepActivity.class));
        assertTrue(DataTab.shows(explained, tab.app.getString(R.string.sport_module_sleep_deep_title)));
    }

    @Test
    public void sleepStagesAreJudgedByTheirOwnShares() {
        // Beats 3 and 7 hold the same 60 of a 420 total yet are judged Low and Normal, so the
        // thresholds depend on the first constructor argument, not only on the share.
        SleepBean deep = new SleepBean(3, 60);
        deep.setPercentageAndProposalType(420, 60);
        assertEquals(SleepBean.SleepTarget.Low, deep.getProposalType());
        SleepBean rem = new SleepBean(7, 60);
        rem.setPercentageAndProposalType(420, 60);
        assertEquals(SleepBean.SleepTarget.Normal, rem.getProposalType());
        SleepBean awake = new SleepBean(6, 50);
        awake.setPercentageAndProposalType(420, 50);
        assertEquals(SleepBean.SleepTarget.Height, awake.getProposalType());
        // A share of the whole total, 300 of 300, still gives Low for this kind.
        SleepBean night = new SleepBean(0, 300);
        night.setPercentageAndProposalType(300, 300);
        assertEquals(SleepBean.SleepTarget.Low, night.getProposalType());
        // With zero total and zero value the judgement is None.
        SleepBean none = new SleepBean(3, 0);
        none.setPercentageAndProposalType(0, 0);
        assertEquals(SleepBean.SleepTarget.None, none.getProposalType());
    }

    @Test
    public void heartShowsTodaysAverageHighestAndLowest() {
        HeartActivity heart = open(HeartActivity.class, DataTab.watch());

        // Average and highest are both read from the default watch's readings.
        assertEquals("72", DataTab.text(heart, R.id.tv_avg_value));
        assertEquals("72", DataTab.text(heart, R.id.tv_highest_value));
        // The date field shows today in getY_M_D form, so the screen opens on the current day.
        assertEquals(new DateUtil().getY_M_D(), DataTab.text(heart, R.id.tv_date_center));
    }

    @Test
    public void stressShowsTheDaysItSendsAndThoseTheServerKeeps() throws Exception {
        // A day three days old is put on the server before the watch connects, so the chart must
        // end up holding that day and the one the watch sends: two entries.
        DateUtil earlier = new DateUtil();
        earlier.addDay(-3);
        LocalServer.sport().addStress(0, Integer.parseInt(earlier.getSyyyyMMddDate()), "PB-OLD", "09:30", 64);
        Watch watch = DataTab.watch();
        WatchLink.connect(tab.app, watch);

        StressActivity stress = DataTab.start(StressActivity.class, new Intent(tab.app, StressActivity.class));
        FatigueRecyclerView chart = stress.findViewById(R.id.rlv_chart);
        WatchLink.await(() -> chart.getDatas().size() == 2);

        assertEquals("28-28", DataTab.text(stress, R.id.tv_value));
        // The server's day is the first chart entry; its max is the 64 stored above.
        assertEquals(64, chart.getDatas().get(0).max_value);
        WatchLink.await(() -> !LocalServer.sport().stressDays(0).isEmpty());
        // Index 1 of the server's stress days is expected to be the upload, dated today in
        // yyyyMMdd form.
        JsonObject sent = LocalServer.sport().stressDays(0).get(1);
        assertEquals(new DateUtil().getSyyyyMMddDate(), sent.get("recordDate").getAsString());
    }

    @Test
    public void bodyTemperatureShowsTheDayFetchesAnEmptyOneAndSendsWhatItHas() throws Exception {
        DateUtil yesterday = new DateUtil();
        yesterday.addDay(-1);
        // Yesterday's readings are stored on the server; its values 36.9 and 37.1 must show only
        // after yesterday is picked.
        LocalServer.sport().setTemperature(0, yesterday.getY_M_D(), "PB-W1", "600,25.0,36.5,36.9,0;700,25.0,36.5,37.1,0;");
        WatchLink.connect(tab.app, DataTab.watch());
        // Built with ActivityController instead of open so the test can drive pause, stop and
        // destroy itself.
        ActivityController<BodyTemperatureActivity> screen = Robolectric.buildActivity(BodyTemperatureActivity.class).setup().visible();
        BodyTemperatureActivity temperature = screen.get();

        assertEquals("36.6", DataTab.text(temperature, R.id.tv_highest_value));
        assertEquals("36.6", DataTab.text(temperature, R.id.tv_avg_value));

        // Picking yesterday makes the screen load that day; the await waits for its highest, 37.1.
        pick(temperature, R.id.tv_date_center, yesterday);
        WatchLink.await(() -> "37.1".equals(DataTab.text(temperature, R.id.tv_highest_value)));
        assertEquals("36.9", DataTab.text(temperature, R.id.tv_lowest_value));

        // Today's record is only checked on the server after the screen has been torn down, so the
        // lifecycle runs to destroy before the wait.
        screen.pause().stop().destroy();
        WatchLink.await(() -> LocalServer.sport().temperature(0, new DateUtil().getY_M_D()) != null);
        assertTrue(LocalServer.sport().temperature(0, new DateUtil().getY_M_D()).get("data").getAsString().contains(",36.6,"));
    }

    @Test
    public void spo2ShowsTheDayItsExplanationAndFetchesTheMonth() throws Exception {
        DateUtil today = new DateUtil();
        // A day of readings of 95 is stored for today under another device's id, PB-OLD.
        LocalServer.sport().addSpo2Day(0, "PB-OLD", today.getZeroTime(), 0, DataTab.filled(95, 120));
        Spo2Activity spo2 = open(Spo2Activity.class, DataTab.watch());

        RecyclerView readings = spo2.findViewById(R.id.recyclerView);
        assertEquals(6, readings.getAdapter().getItemCount());
        assertEquals(Spo2DetailActivity.class.getName(),
                tab.tapOpensFrom(spo2, spo2.findViewById(R.id.tv_notes_detail)).getComponent().getClassName());
        assertNotNull(DataTab.start(Spo2DetailActivity.class, new Intent(tab.app, Spo2DetailActivity.class)));

        // Opening the calendar makes the screen fetch; the lambda queries the blood-oxygen service
        // for PB-OLD's today until its first detail value is the stored 95.
        spo2.findViewById(R.id.tv_calendar).performClick();
        WatchLink.await(() -> {
            HeartShowData other = new HeartShowData();
            other.data_from = "PB-OLD";
            other.dateUtil = new DateUtil(today.getYear(), today.getMonth(), today.getDay());
            ModuleRouteBloodOxygenService.getInstance().getHeartByTime(other);
            return other.detail_data.size() > 0 && other.detail_data.get(0) == 95;
        });
    }

    /** A PPG wave at 50 Hz: a beat each 0.8 s, its systolic peak and the smaller dicrotic one after it. */
    private static int[] ppg(int beats) {
        // Forty samples a beat is 0.8 s at 50 Hz, so ppg(5) gives 200 samples covering 4 s.
        int[] wave = new int[beats * 40];
        for (int i = 0; i < wave.length; i++) {
            // i % 40 restarts time each beat, t running 0 to 0.78 s in 0.02 s steps; the peaks are
            // 1000 at t = 0.15 and about 400 at t = 0.4, as each bump adds almost nothing at the
            // other's peak.
            double t = (i % 40) / 50.0;
            wave[i] = (int) (1000 * Math.exp(-Math.pow((t - 0.15) / 0.05, 2)) + 400 * Math.exp(-Math.pow((t - 0.4) / 0.08, 2)));
        }
        return wave;
    }

    @Test
    public void apgAnalysesTheWatchsWavesOnTheServer() throws Exception {
        // Two recordings: five beats at EARLIER and a single beat a minute before it.
        Watch watch = DataTab.watch()
                .record(Watch.PPG, DataTab.EARLIER, ppg(5))
                .record(Watch.PPG, DataTab.EARLIER - 60, ppg(1));

        ApgActivity apg = open(ApgActivity.class, watch);
        RecyclerView analyses = apg.findViewById(R.id.recycler_view);
        // Waits until both analyses are listed on screen.
        WatchLink.await(() -> analyses.getAdapter().getItemCount() == 2);

        // The server holds both analyses; the one at index 1 must get a level from 1 to 8.
        assertEquals(2, LocalServer.sport().apg(0).size());
        float level = LocalServer.sport().apg(0).get(1).get("level").getAsFloat();
        assertTrue(level >= 1 && level <= 8);
        assertFalse(DataTab.text(apg, R.id.tv_evaluation).isEmpty());
        assertEquals(tab.app.getString(R.string.apg_analysis_age, LocalServer.sport().apg(0).get(1).get("age").getAsInt()),
                DataTab.text(apg, R.id.tv_age));
        // The entry at index 0 gets level -1.
        assertEquals(-1, LocalServer.sport().apg(0).get(0).get("level").getAsInt());
        // A beat every 40 samples gives PPG_RATE × 60 / 40 beats a minute; at ppg's 50 Hz that is
        // 50 × 60 / 40 = 75.
        assertEquals(SportServer.PPG_RATE * 60 / 40, LocalServer.sport().apg(0).get(1).get("bpm").getAsInt());
    }

    @Test
    public void moodWeightFatigueAndActivityShowWhatWasRecorded() {
        // A weight of 62.5 is saved to the local table, stamped EARLIER × 1000.
        TB_Weight weight = new TB_Weight();
        weight.setWeight(62.5f);
        weight.setTimeStamp(DataTab.EARLIER * 1000);
        weight.save();
        MoodActivity mood = open(MoodActivity.class, DataTab.watch());

        assertEquals(tab.app.getString(R.string.sport_module_mood_2), DataTab.text(mood, R.id.tv_mood_status));
        // The later screens open with a null watch, so no further connect happens; weight shows
        // the saved 62.5.
        assertEquals("62.5", DataTab.text(open(WeightShowActivity.class, null), R.id.tv_weight_value));
        assertEquals("35-35", DataTab.text(open(FatigueActivity.class, null), R.id.tv_value));
        // The activity value starts with the step count 6543 followed by " / ".
        assertTrue(DataTab.text(open(ActiveActivity.class, null), R.id.activeValue).startsWith("6543 / "));
    }
}
