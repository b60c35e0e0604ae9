/*
 * Runs the MTK dial market and its photo editor under Robolectric with native graphics, against a
 * simulated MTK watch and a local dial server. setUp walks from the device tab to the dial store,
 * taps "More watch faces" and waits for the market's "City" dial. The tests then install a dial
 * and read back the bins and RGB565 images that the watch received.
 */
package com.pelmenex.device_module.device_setting.mtkdial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_setting.DialScreens;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.DialServer;
import com.pelmenex.host.Gallery;
import com.pelmenex.host.watch.Watch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The dial market of MTK watches and its editor, from the dial store's "More watch faces". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MtkDialTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Watch watch;
    private Activity market;

    @Before
    public void setUp() throws Exception {
        watch = DialScreens.watch(app, Watch.MTK);
        DialServer.addCustomDial("Sport_1");
        Activity store = DialScreens.store(DialScreens.deviceTab());
        WatchLink.await(() -> DeviceTab.text(store.getWindow().getDecorView(), "More watch faces") != null);
        DeviceTab.tap(store.getWindow().getDecorView(), "More watch faces");
        market = DialScreens.next(store);
        WatchLink.await(() -> DeviceTab.text(market.getWindow().getDecorView(), "City") != null);
    }

    @After
    public void tearDown() {
        // Clears the queued gallery pick so a photo queued in one test is not returned in the
        // next.
        PictureSelector.pick(null);
        DialScreens.close();
    }

    @Test
    public void aDialOfTheMtkMarketInstalledReachesTheWatchWithItsTwoBins() throws Exception {
        View root = market.getWindow().getDecorView();
        DeviceTab.tap(root, market.getString(R.string.dial_install_text));
        WatchLink.await(() -> watch.dialBins.size() == 2);

        assertEquals(0, watch.dial);
        // The first image pixel sits right after the 512-byte header, low byte first; rgb(60, 20,
        // 90) packs to 7 << 11 | 5 << 5 | 11 = 14507.
        assertEquals((60 >> 3) << 11 | (20 >> 2) << 5 | 90 >> 3, (watch.dialImages[512] & 0xFF) | (watch.dialImages[513] & 0xFF) << 8);
        // The second bin must match, byte for byte, the server's hex text file turned into bytes.
        assertArrayEquals(Util.hexToBytes(new String(DialServer.class.getResourceAsStream("/server/dials/mtk/city/mtk2.hex").readAllBytes())),
                watch.dialBins.get(1));
        WatchLink.await(() -> DeviceTab.text(root, market.getString(R.string.dial_install_success_text)) != null);
    }

    @Test
    public void theEditorsPhotoIsTheInstalledDialsBackground() throws Exception {
        PictureSelector.pick(Gallery.photo(app.getCacheDir(), 320, 300, Color.rgb(10, 200, 90)));
        market.findViewById(R.id.dial_item_set_img).performClick();
        Activity editor = DialScreens.next(market);

        editor.findViewById(R.id.dial_custom_choose_btn).performClick();
        // Lets more than a second pass after the photo is chosen and before the install is tapped.
        WatchLink.idleFor(1100);
        editor.findViewById(R.id.dial_custom_install_txt).performClick();
        WatchLink.await(() -> watch.dialBins.size() == 2);

        // Rows of 300 pixels at 2 bytes each follow the header, so pixel (150, 150) is at 512 + 2
        // × 45150 = 90812.
        int at = 512 + 2 * (150 * 300 + 150);
        // rgb(10, 200, 90) packs to 1 << 11 | 50 << 5 | 11 = 3659.
        assertEquals((10 >> 3) << 11 | (200 >> 2) << 5 | 90 >> 3, (watch.dialImages[at] & 0xFF) | (watch.dialImages[at + 1] & 0xFF) << 8);
    }
}
