/*
 * Checks the AF result that the data tab and AfActivity compute from a watch's RRI record, run
 * under NativeRunner. withRri builds the record, and DataTab opens the tab with a watch that holds
 * it. An irregular rhythm gives the calc_1 text and a warning banner; tapping the banner opens
 * AfActivity with the stored result's time, and the banner is gone on return. A steady rhythm
 * gives the calc_2 text and no banner.
 */
package com.pelmenex.sport_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.ScatterChart;
import com.pelmenex.app.NativeRunner;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding;
import com.pelmenex.sport_module.ui.af.AfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;

/** The AF check of the watch's RR intervals (the app's native algorithm), from the data tab. */
@RunWith(NativeRunner.class)
public class AfTest {

    /**
     * Holds the application, the tab's controller and the waits that both tests use.
     */
    private final DataTab tab = new DataTab();

    /** 40 intervals (ms) of a watch's RRI record: irregular ones or a steady rhythm. */
    private static Watch withRri(boolean irregular) {
        // 41 slots: the first is set to 1, ahead of the 40 intervals.
        int[] record = new int[41];
        record[0] = 1;
        for (int i = 1; i < record.length; i++) {
            // Irregular values stay in 520–1099 ms and jump about, e.g. 857, 614, 951 for i = 1,
            // 2, 3; steady values cycle 801, 802, 800.
            record[i] = irregular ? 520 + (i * 337) % 580 : 800 + i % 3;
        }
        return DataTab.watch().record(Watch.RRI, DataTab.EARLIER, record);
    }

    @Test
    public void anIrregularRhythmRaisesTheWarningWhichOpensTheAfScreenOnce() throws Exception {
        SportModuleDataMainBinding binding = tab.open(withRri(true));

        tab.awaitText(R.string.sport_module_af, tab.app.getString(R.string.af_result_by_calc_1));
        WatchLink.await(() -> binding.mainAfWarning.getRoot().getVisibility() == View.VISIBLE);
        // The stored result; its time is compared with the intent's extra later.
        TB_af_result result = DataSupport.findFirst(TB_af_result.class);

        binding.mainAfWarning.getRoot().performClick();
        Intent[] started = new Intent[1];
        // Captured in a one-slot array because the lambda cannot assign a local variable.
        WatchLink.await(() -> (started[0] = shadowOf(tab.app).getNextStartedActivity()) != null);
        Intent opened = started[0];
        assertEquals(AfActivity.class.getName(), opened.getComponent().getClassName());
        // Back on the tab, the warning that was seen is gone.
        tab.controller.pause().resume();
        WatchLink.await(() -> binding.mainAfWarning.getRoot().getVisibility() == View.GONE);
        // The af_data extra carries the time of the stored result.
        assertEquals(result.getTime(), opened.getLongExtra("af_data", 0));

        AfActivity af = DataTab.start(AfActivity.class, opened);
        WatchLink.await(() -> ((ScatterChart) af.findViewById(R.id.mScatterChart)).getData() != null);
        // 39 chart entries for 40 intervals, one fewer than the intervals.
        assertEquals(39, ((ScatterChart) af.findViewById(R.id.mScatterChart)).getData().getEntryCount());
        WatchLink.await(() -> tab.app.getString(R.string.af_result_by_calc_1).contentEquals(
                DataTab.text(af.getWindow().getDecorView(), R.id.tv_chat_status)));
    }

    @Test
    public void aSteadyRhythmIsNoAfAndRaisesNoWarning() throws Exception {
        SportModuleDataMainBinding binding = tab.open(withRri(false));

        tab.awaitText(R.string.sport_module_af, tab.app.getString(R.string.af_result_by_calc_2));
        assertEquals(View.GONE, binding.mainAfWarning.getRoot().getVisibility());
        // Opened with no af_data extra, the screen still shows the steady-rhythm result.
        AfActivity af = DataTab.start(AfActivity.class, new Intent(tab.app, AfActivity.class));
        WatchLink.await(() -> tab.app.getString(R.string.af_result_by_calc_2).contentEquals(
                DataTab.text(af.getWindow().getDecorView(), R.id.tv_chat_status)));
    }
}
