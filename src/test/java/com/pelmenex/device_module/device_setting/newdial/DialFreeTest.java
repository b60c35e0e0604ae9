/*
 * Runs the free custom-dial editor under Robolectric with native graphics, against a simulated
 * protobuf watch. setUp opens the dial store, taps the "Sport" dial and waits for its "Green"
 * tile. Each test picks a background, whether a tile, a photo or a colour, then installs through
 * install() and reads the watch's first image and layout bin. tearDown clears any queued photo
 * pick.
 */
package com.pelmenex.device_module.device_setting.newdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.pelmenex.ble_module.proto.base.CustomDial;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_setting.DialScreens;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.newdial.contact.DialFreePresenter;
import com.pelmenex.device_module.device_setting.newdial.view.DialFreeActivity;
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

/** The free editor of a custom dial (its images are 48 px a side), from the dial store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialFreeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Watch watch;
    private Activity editor;
    private View root;

    @Before
    public void setUp() throws Exception {
        watch = DialScreens.watch(app, Watch.PROTOBUF);
        DialServer.addCustomDial("Sport_1");
        Activity store = DialScreens.store(DialScreens.deviceTab());
        WatchLink.await(() -> DeviceTab.text(store.getWindow().getDecorView(), "Sport") != null);
        DeviceTab.tap(store.getWindow().getDecorView(), "Sport");
        editor = DialScreens.next(store);
        root = editor.getWindow().getDecorView();
        WatchLink.await(() -> DeviceTab.text(root, "Green") != null);
    }

    @After
    public void tearDown() {
        PictureSelector.pick(null);
        DialScreens.close();
    }

    /** Installs once the editor composed its preview (what the watch gets) on the chosen background. */
    private void install(int background) throws InterruptedException {
        DialFreePresenter presenter = ((DialFreeActivity) editor).freePresenter;
        // The comparison is made in RGB565, so the preview counts as ready once it matches at the
        // precision the watch gets; only then is the install button pressed.
        WatchLink.await(() -> presenter.getHeadBitmap() != null && rgb565(presenter.getHeadBitmap().getPixel(10, 40)) == rgb565(background));
        ((DialFreeActivity) editor).getInstallButton().performClick();
        WatchLink.await(() -> watch.dial == 7);
    }

    /** The RGB565 pixel at (x, y) of the first image the watch took. */
    private int pixel(int x, int y) {
        // Rows of 48 pixels at 2 bytes each follow the 512-byte header, so (10, 40) is at 512 + 2
        // × 1930 = 4372.
        int at = 512 + 2 * (y * 48 + x);
        return (watch.dialImages[at] & 0xFF) | (watch.dialImages[at + 1] & 0xFF) << 8;
    }

    private static int rgb565(int color) {
        // Keeps the top 5, 6 and 5 bits of red, green and blue; rgb(30, 160, 60) gives 3 << 11 |
        // 40 << 5 | 7 = 7431.
        return (Color.red(color) >> 3) << 11 | (Color.green(color) >> 2) << 5 | Color.blue(color) >> 3;
    }

    @Test
    public void theDialWithTheChosenBackgroundMarksAndPointerReachesTheWatch() throws Exception {
        DialScreens.tapTile(root, "Green");

        install(Color.rgb(30, 160, 60));

        assertEquals(rgb565(Color.rgb(30, 160, 60)), pixel(10, 40));
        // 0xFFFF is white, so a mark is drawn over the background at (24, 1), the top middle of
        // the face.
        assertEquals(0xFFFF, pixel(24, 1));
        CustomDial.TimeReal pointer = CustomDial.CustomDialConf.parseFrom(watch.dialBins.get(0)).getTime().getTimeReal();
        assertEquals(2, pointer.getStyle());
        // Red sits in the low byte of these colours, as DialBytesTest's protobuf case checks, so
        // this is a red hour hand and 0xFF0000 is a blue second hand.
        assertEquals(0x0000FF, pointer.getHourColor());
        assertEquals(0xFF0000, pointer.getSecColor());
        assertNotNull(DeviceTab.text(root, editor.getString(R.string.dial_install_success_text)));
    }

    @Test
    public void aPhotoPickedIsTheBackground() throws Exception {
        // A solid-colour photo gives the checked pixel that colour wherever the photo lands.
        PictureSelector.pick(Gallery.photo(app.getCacheDir(), 120, 100, Color.rgb(20, 40, 220)));
        DeviceTab.tap(root, editor.getString(R.string.dial_free_add_photo));

        install(Color.rgb(20, 40, 220));

        assertEquals(rgb565(Color.rgb(20, 40, 220)), pixel(10, 40));
    }

    @Test
    public void aColourChosenIsTheBackground() throws Exception {
        View colours = (View) DeviceTab.text(root, editor.getString(R.string.dial_free_bg_color_title)).getParent();
        ((RecyclerView) colours.findViewById(R.id.recyclerChildView)).getChildAt(1).findViewById(R.id.dial_free_color_image).performClick();

        install(Color.parseColor("#CC6600"));

        assertEquals(rgb565(Color.parseColor("#CC6600")), pixel(10, 40));
    }
}
