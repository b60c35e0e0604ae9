/*
 * Feeds synthetic ECG leads from EcgTest through Filtering, the ECG list and the stream code. It
 * checks the heart rate estimate, the filter's removal of drift and 50 Hz hum, which days and
 * recordings the list shows, and that a new stream's packets replace an earlier one's. Filtering
 * keeps state between samples, so every run starts with init. Recordings are saved as LitePal rows
 * for the current user and read back through EcgViewModel's LiveData.
 */
package com.pelmenex.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.TB_ecg_data_temporary;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.ecg.viewModel.EcgViewModel;
import com.pelmenex.ecg.viewModel.model.EcgListEntity;
import com.pelmenex.ecg.viewModel.model.Filtering;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.DataTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The rules the ECG screens rest on: the filter and its heart rate, the list's days, the stream's packets. */
@RunWith(RobolectricTestRunner.class)
public class EcgRulesTest {

    private static int[] filter(Filtering filtering, int[] samples, boolean smooth) {
        int[] out = new int[samples.length];
        for (int i = 0; i < samples.length; i++) {
            // filteringMain keeps its own state, so each output depends on everything the same
            // Filtering saw before.
            out[i] = filtering.filteringMain(samples[i], smooth);
        }
        return out;
    }

    /** The largest difference between the two, from 4 s on (the filter settled). */
    private static int difference(int[] a, int[] b) {
        int max = 0;
        // Index 1000 is 4 s at 250 samples a second, the rate the sine terms below assume. b must
        // be at least as long as a.
        for (int i = 1000; i < a.length; i++) {
            max = Math.max(max, Math.abs(a[i] - b[i]));
        }
        return max;
    }

    @Test
    public void theHeartRateIsThatOfTheRWavesOnceTwoIntervalsAreSeen() {
        Filtering filtering = new Filtering();
        filtering.init();
        filter(filtering, EcgTest.lead(1, 75, 1), true);
        // One second of lead gives no rate yet (-1); ten more seconds on the same state then give
        // 75.
        assertEquals(-1, filtering.EcgGetHR());
        filter(filtering, EcgTest.lead(10, 75, 1), true);
        assertEquals(75, filtering.EcgGetHR());

        filtering.init();
        // init resets the rate to -1.
        assertEquals(-1, filtering.EcgGetHR());
        filter(filtering, EcgTest.lead(10, 50, 1), true);
        assertEquals(50, filtering.EcgGetHR());
        // A flat line has no R waves.
        filtering.init();
        // 2500 zeros are 10 s at 250 samples a second.
        filter(filtering, new int[2500], true);
        assertEquals(-1, filtering.EcgGetHR());
    }

    @Test
    public void theFilterTakesAwayTheBaselineWanderAndTheMainsHum() {
        int[] clean = EcgTest.lead(20, 60, 1), wander = clean.clone(), hum = clean.clone();
        for (int i = 0; i < clean.length; i++) {
            // Drift is a 0.1 Hz sine of amplitude 3000, one cycle every 2500 samples; the hum
            // below is 50 Hz at amplitude 300, five samples a cycle.
            wander[i] += (int) (3000 * Math.sin(2 * Math.PI * 0.1 * i / 250));
            hum[i] += (int) (300 * Math.sin(2 * Math.PI * 50 * i / 250.0));
        }
        Filtering filtering = new Filtering();
        filtering.init();
        int[] ecg = filter(filtering, clean, true);
        filtering.init();
        assertTrue(difference(filter(filtering, wander, true), ecg) < 150);
        assertEquals(60, filtering.EcgGetHR());
        filtering.init();
        // With smoothing on, once settled, drift leaves a difference under 150 and hum one under
        // 20, and the rate still comes out at 60.
        assertTrue(difference(filter(filtering, hum, true), ecg) < 20);
        filtering.init();
        int[] raw = filter(filtering, clean, false);
        filtering.init();
        // Without smoothing the hum stays in, so the output ends up more than 250 away from the
        // unsmoothed clean output.
        assertTrue(difference(filter(filtering, hum, false), raw) > 250);
    }

    private static void record(long time, int samples) {
        TB_ecg_data row = new TB_ecg_data();
        row.setUid("" + UserConfig.getInstance().getNewUID());
        row.setUnixTime((int) time);
        row.setDate(new DateUtil(time, true).getSyyyyMMddDate());
        row.setFlowNo("f" + time);
        row.setHeart(60);
        // copyOf cuts the lead to the given count, or pads it with zeros if the count is longer.
        row.setEcgData(new Gson().toJson(Arrays.copyOf(EcgTest.lead(12, 60, 1), samples)));
        row.save();
    }

    private static List<EcgListEntity> load(EcgViewModel model, String day) throws InterruptedException {
        // Clearing the LiveData first lets the await tell this load's result apart from the
        // previous one.
        model.getEcgListBeanLiveData().setValue(null);
        model.getEcgList(day);
        WatchLink.await(() -> model.getEcgListBeanLiveData().getValue() != null);
        return model.getEcgListBeanLiveData().getValue();
    }

    @Test
    public void theListShowsTheNewestFiveDaysNewestFirstLeavingOutRecordingsTooShortToShow() throws Exception {
        long zero = new DateUtil().getZeroTime();
        for (int day = 0; day < 7; day++) {
            // There is one recording at 01:00 on today and on each of the six days before. Today
            // also gets 02:00 with 3000 samples and 03:00 with only 500.
            record(zero - day * 86400 + 3600, 3000);
        }
        record(zero + 7200, 3000);
        record(zero + 10800, 500);
        EcgViewModel model = new EcgViewModel();

        List<EcgListEntity> rows = load(model, "");
        // Five day headers plus six rows: today's 02:00 and 01:00 (03:00 is too short), and one
        // each for 1 to 4 days back, while days 5 and 6 fall outside the five newest. So index 10
        // is the recording from 4 days back, after its header at 9.
        assertEquals(5 + 6, rows.size());
        assertTrue(rows.get(0).isHeader);
        assertEquals(2, rows.get(0).getTimes());
        assertEquals(zero + 7200, rows.get(1).t.getUnixTime());
        assertEquals(zero + 3600, rows.get(2).t.getUnixTime());
        assertEquals(zero - 4 * 86400 + 3600, rows.get(10).t.getUnixTime());

        // Asking for a single day gives that day's header and its one recording.
        rows = load(model, new DateUtil(zero - 86400, true).getSyyyyMMddDate());
        assertEquals(2, rows.size());
        assertEquals(zero - 86400 + 3600, rows.get(1).t.getUnixTime());
    }

    @Test
    public void aNewStreamStartsWithoutThePacketsOfAnEarlierOne() {
        DataTab tab = new DataTab();
        Watch watch = DataTab.watch();
        watch.ecg = EcgTest.stream(2, 60);
        WatchLink.connect(tab.app, watch);
        // Both rounds must leave 20 rows, so the second stream's packets replace the first's
        // instead of adding to them.
        for (int stream = 0; stream < 2; stream++) {
            ModuleRouteDeviceInfoService.getInstance().getRtSensorData(0, Watch.ECG_SENSOR);
            // Each round calls getRtSensorData with 0, lets 3000 ms pass, then calls it with 2.
            WatchLink.idleFor(3000);
            ModuleRouteDeviceInfoService.getInstance().getRtSensorData(2, Watch.ECG_SENSOR);
            WatchLink.idle();
            // 2 s of samples, 50 a packet.
            assertEquals(20, DataSupport.count(TB_ecg_data_temporary.class));
        }
        // Each stored packet holds 50 ints, so 20 packets carry 1000 samples.
        assertEquals(50, new Gson().fromJson(DataSupport.findFirst(TB_ecg_data_temporary.class).getDataList(), int[].class).length);
    }
}
