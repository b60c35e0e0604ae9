/*
 * Runs the dial store under Robolectric against a simulated protobuf watch and a local dial
 * server, reading the list's groups straight from its adapter. One test checks which dial is
 * marked as the one the watch shows. The other checks that the store shows its kept list, stored
 * as a TB_dial_cache row. It also checks that the store asks the server again only when that kept
 * copy is over a minute old.
 */
package com.pelmenex.device_module.device_setting.newdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.TB_dial_cache;
import com.pelmenex.device_module.device_setting.DialScreens;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.newdial.adapter.DialStoreBaseAdapter;
import com.pelmenex.device_module.device_setting.newdial.model.DialStoreModel;
import com.pelmenex.host.DeviceSettingsApi;
import com.pelmenex.host.DialServer;
import com.pelmenex.host.watch.Watch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialStoreTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DialScreens.close();
    }

    /** The store's groups as its list shows them. */
    private static List<DialStoreModel> groups(Activity store) {
        RecyclerView list = store.findViewById(R.id.recycler_view);
        return ((DialStoreBaseAdapter) list.getAdapter()).getData();
    }

    @Test
    public void theStoreMarksTheDialTheWatchShows() throws Exception {
        Watch watch = DialScreens.watch(app, Watch.PROTOBUF);
        watch.dial = 7;
        DialServer.addCustomDial("Sport_1");
        Activity store = DialScreens.store(DialScreens.deviceTab());
        // Waits both for the two groups and for the mark: a selectIndex of 0 marks the group's
        // first dial as the watch's dial 7.
        WatchLink.await(() -> groups(store).size() == 2 && groups(store).get(1).getCustomDialInfo().get(0).getSelectIndex() == 0);

        assertEquals("Sports", groups(store).get(1).getName());
        // -1 in the first group means that none of its dials is marked.
        assertEquals(-1, groups(store).get(0).getCustomDialInfo().get(0).getSelectIndex());
    }

    @Test
    public void theKeptListIsShownAndRefreshedFromTheServerOnlyOnceAMinuteOld() throws Exception {
        DialScreens.watch(app, Watch.PROTOBUF);
        DialServer.addCustomDial("Sport_1");
        MainActivity main = DialScreens.deviceTab();
        Activity first = DialScreens.store(main);
        WatchLink.await(() -> DataSupport.findFirst(TB_dial_cache.class) != null && groups(first).size() == 2);
        // The server gains a dial named "Later" after the first visit, so only a fresh server
        // answer can contain it.
        DeviceSettingsApi.addCustomDial("Later", "80", "1.0.0", "9.9.9", 4, 48, 48, "S");

        Activity fresh = DialScreens.store(main);
        WatchLink.await(() -> groups(fresh).size() == 2);
        // About half a second of main-thread turns, which gives any refresh time to happen.
        for (int i = 0; i < 50; i++) {
            WatchLink.idle();
            Thread.sleep(10);
        }
        assertFalse(DataSupport.findFirst(TB_dial_cache.class).getDial_json().contains("Later"));

        TB_dial_cache kept = DataSupport.findFirst(TB_dial_cache.class);
        // 61 s back makes the kept copy older than a minute, so the next visit asks the server.
        kept.setUploadTime(String.valueOf(System.currentTimeMillis() - 61_000));
        kept.save();
        Activity stale = DialScreens.store(main);
        WatchLink.await(() -> DataSupport.findFirst(TB_dial_cache.class).getDial_json().contains("Later"));
        // The new dial joins the list without adding a group.
        assertEquals(2, groups(stale).size());
    }
}
