/*
 * Drives a ProtoBuf watch's dial market through Robolectric. setUp grants storage permissions,
 * builds the watch and adds a custom dial on the dial server. It then opens the dial store, taps
 * "More watch faces" and waits for the market's "Classic" entry, since the market loads after it
 * opens. One test installs a market dial and checks the watch's current dial and the saved
 * TB_dial_choose row. The other sets a gallery photo as the dial background and checks the pixel
 * bytes the watch received.
 */
package com.pelmenex.device_module.device_setting.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.TB_dial_choose;
import com.pelmenex.device_module.device_setting.DialScreens;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.DialServer;
import com.pelmenex.host.Gallery;
import com.pelmenex.host.watch.Watch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The dial market of ProtoBuf watches, from the dial store's "More watch faces". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialMarketTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Watch watch;
    private Activity market;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        watch = DialScreens.watch(app, Watch.PROTOBUF);
        DialServer.addCustomDial("Sport_1");
        Activity store = DialScreens.store(DialScreens.deviceTab());
        WatchLink.await(() -> DeviceTab.text(store.getWindow().getDecorView(), "More watch faces") != null);
        DeviceTab.tap(store.getWindow().getDecorView(), "More watch faces");
        market = DialScreens.next(store);
        WatchLink.await(() -> DeviceTab.text(market.getWindow().getDecorView(), "Classic") != null);
    }

    @After
    public void tearDown() {
        DialScreens.close();
    }

    @Test
    public void aDialOfTheMarketInstalledReachesTheWatchAndIsMarked() throws Exception {
        View root = market.getWindow().getDecorView();
        DeviceTab.tap(root, market.getString(R.string.dial_install_text));
        // Installing finishes after the tap returns; the success text is the point at which the
        // watch and database are checked.
        WatchLink.await(() -> DeviceTab.text(root, market.getString(R.string.dial_install_success_text)) != null);

        assertEquals(1, watch.dial);
        // The choice is stored per watch name, with dial id 1 matching what the watch received.
        assertEquals(1, DataSupport.where("device = ?", watch.name).findFirst(TB_dial_choose.class).getDial_id());
    }

    @Test
    public void aPhotoPickedAndCroppedIsTheInstalledDialsBackground() throws Exception {
        WatchLink.await(() -> market.findViewById(R.id.dial_item_set_img).getVisibility() == View.VISIBLE);
        market.findViewById(R.id.dial_item_set_img).performClick();
        Activity custom = DialScreens.next(market);
        // A solid-colour 300 × 320 image, so any pixel of the installed background must carry this
        // colour.
        String photo = Gallery.photo(app.getCacheDir(), 300, 320, Color.rgb(200, 40, 40));

        custom.findViewById(R.id.dial_custom_choose_btn).performClick();
        // Answered twice: once for the pick and once for the crop that follows it.
        Gallery.answer(custom, photo);
        Gallery.answer(custom, photo);
        custom.findViewById(R.id.dial_custom_install_txt).performClick();
        // Each poll first lets 100 ms of time pass, so queued work can move on between checks.
        WatchLink.await(() -> {
            WatchLink.idleFor(100);
            return watch.dial == 1;
        });

        // This is the offset of the pixel at row 120, column 120 of a 240-wide image: a 512-byte
        // header, then 2 bytes per pixel, giving 512 + 2 × 28920 = 58352.
        int at = 512 + 2 * (120 * 240 + 120);
        // RGB565 packing of (200, 40, 40) is 25 << 11 | 10 << 5 | 5 = 51200 + 320 + 5 = 51525.
        int red565 = (200 >> 3) << 11 | (40 >> 2) << 5 | 40 >> 3;
        // The two bytes are read little-endian, low byte first.
        assertEquals(red565, (watch.dialImages[at] & 0xFF) | (watch.dialImages[at + 1] & 0xFF) << 8);
        // The header plus 240 × 240 pixels of two bytes each is 115712 bytes, so the 300 × 320
        // photo arrives at 240 × 240.
        assertEquals(512 + 240 * 240 * 2, watch.dialImages.length);
        // The choice row can appear after the transfer, hence a separate wait before reading its
        // image URL.
        WatchLink.await(() -> DataSupport.where("device = ?", watch.name).findFirst(TB_dial_choose.class) != null);
        assertNotNull(DataSupport.where("device = ?", watch.name).findFirst(TB_dial_choose.class).getImg_Url());
    }
}
