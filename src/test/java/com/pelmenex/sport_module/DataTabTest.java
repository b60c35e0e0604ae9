package com.pelmenex.sport_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmenex.host.watch.Watch;
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    private final DataTab tab = new DataTab();

    @Test
    public void theTabShowsTheSyncedDayOnItsRingsAndCards() throws Exception {
        SportModuleDataMainBinding binding = tab.open(DataTab.watch());

        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        View sleep = tab.card(R.string.sport_module_sleep_activity);
        assertEquals("7", DataTab.text(sleep, R.id.mainSleepHourTxt));
        assertEquals("0", DataTab.text(sleep, R.id.mainSleepMinTxt));
        assertEquals("72", DataTab.text(tab.card(R.string.sport_module_heart_rate), R.id.mainBaseContentTxt));
        assertEquals("118/76", DataTab.text(tab.card(R.string.sport_module_blood_rate), R.id.mainBaseContentTxt));
        assertEquals("28", DataTab.text(tab.card(R.string.sport_module_stress_activity), R.id.mainBaseContentTxt));
        assertEquals("35", DataTab.text(tab.card(R.string.sport_module_fatigue_activity), R.id.mainBaseContentTxt));
        assertEquals("36.6", DataTab.text(tab.card(R.string.sport_module_home_item_title), R.id.mainBaseContentTxt));
        assertEquals(tab.app.getString(R.string.sport_module_mood_2),
                DataTab.text(tab.card(R.string.sport_module_mood_activity), R.id.mainBaseContentTxt));
        assertNotNull(tab.card(R.string.sport_module_weight_activity));
        assertNotNull(tab.card(R.string.apg_home_item_title));
        assertNotNull(tab.card(R.string.sport_module_main_ecg));
        assertNotNull(tab.card(R.string.sport_module_af));
    }
}
