/*
 * Follows the AI dial from the dial store's first group to a simulated MTK watch. Tapping the
 * group's first tile opens the AI screen, whose loading dialog runs through its stages. The test
 * then chooses the second of two server backgrounds and sends it. The assertions read back the
 * watch's dial number, its first image and bins, and the cover file kept on the phone.
 */
package com.pelmenex.device_module.device_setting.newdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_setting.DialScreens;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.DialServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.utils.CustomProgressDialog;
import com.pelmenex.lib_common.utils.PathUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The AI dial (of MTK watches: its layout bins are MTK bins), the dial store's first group. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialAiTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DialScreens.close();
    }

    @Test
    public void theAiDialLoadsInItsStagesAndSendingItEndsInTheWatchsDial() throws Exception {
        Watch watch = DialScreens.watch(app, Watch.MTK);
        DialServer.addCustomDial("Sport_1");
        Activity store = DialScreens.store(DialScreens.deviceTab());
        WatchLink.await(() -> DeviceTab.text(store.getWindow().getDecorView(), store.getString(R.string.dial_ai_name)) != null);
        ((RecyclerView) ((View) DeviceTab.text(store.getWindow().getDecorView(), store.getString(R.string.dial_ai_name)).getParent())
                .findViewById(R.id.recyclerChildView)).getChildAt(0).performClick();
        // Runs the pending main-thread work from the tap before the next screen is looked up.
        WatchLink.idle();

        Activity ai = DialScreens.next(store);
        // Taken right after the AI screen opens, so the latest dialog is its loading dialog.
        CustomProgressDialog loading = (CustomProgressDialog) ShadowDialog.getLatestDialog();
        WatchLink.await(() -> !loading.isShowing());
        // Once the dialog has closed, it still holds the text of its last stage.
        assertEquals("Loading: MERGE_IMAGE", ((TextView) loading.findViewById(com.pelmenex.lib_common.R.id.progress_text)).getText().toString());
        // The AI dial on each of the server's two backgrounds (sunset, sea); the sea is chosen.
        RecyclerView variants = ai.findViewById(R.id.recyclerView);
        assertEquals(2, variants.getAdapter().getItemCount());
        variants.getChildAt(1).performClick();
        DeviceTab.tap(ai.getWindow().getDecorView(), ai.getString(R.string.dial_ai_send_dial));
        // Each check first lets 100 ms of link traffic run; the loop ends when the watch reports
        // dial 255.
        WatchLink.await(() -> {
            WatchLink.idleFor(100);
            return watch.dial == 255;
        });

        // Bytes 4 and 5 hold the first image's end offset, low byte first; that image starts the
        // data at 512, so its end offset is also its length.
        int end = (watch.dialImages[4] & 0xFF) | (watch.dialImages[5] & 0xFF) << 8;
        // BitmapFactory decodes it, so this image goes as an encoded picture 48 px wide rather
        // than as raw RGB565.
        Bitmap face = BitmapFactory.decodeByteArray(watch.dialImages, 512, end);
        assertEquals(48, face.getWidth());
        // The centre pixel shows the chosen sea background.
        assertEquals(Color.rgb(30, 110, 200), face.getPixel(24, 24));
        assertEquals(2, watch.dialBins.size());
        WatchLink.await(() -> new File(PathUtils.Companion.getLastAiPhotoPath(), "cover.jpg").exists());
    }
}
