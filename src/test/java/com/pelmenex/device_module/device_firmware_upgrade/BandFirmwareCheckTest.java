/*
 * Drives FirmwareUpdateRepository against a LocalServer after connecting a protobuf Watch. check
 * runs the firmware check and waits for its callback, then the test looks at what the repository
 * stored in the device info table, in preferences and on external storage. A second test puts the
 * watch on the newest firmware and then asks for the touch-panel package version.
 */
package com.pelmenex.device_module.device_firmware_upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.fragment.repository.FirmwareUpdateRepository;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.retrofit.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The watch's firmware and touch-panel checks, as the device settings ask for them. */
@RunWith(RobolectricTestRunner.class)
public class BandFirmwareCheckTest {

    private static final String MAC = "AA:BB:CC:DD:EE:71";
    private Application app;
    private final FirmwareUpdateRepository repository = new FirmwareUpdateRepository();
    /**
     * Slots for the firmware callback's content, version and error code. A non-null error code
     * means the callback has run.
     */
    private final Object[] firmware = new Object[3];

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NetConfig.setBaseUrl(LocalServer.start());
        // External storage is reported as mounted, so the check can create its download directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void check() throws InterruptedException {
        repository.checkMyFirmware((content, version, errorCode) -> {
            firmware[0] = content;
            firmware[1] = version;
            firmware[2] = errorCode;
            // The Kotlin callback must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        WatchLink.await(() -> firmware[2] != null);
    }

    @Test
    public void newerFirmwareForTheWatchIsOfferedAndKeptForTheUpgrade() throws Exception {
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W1", MAC));
        // The server offers version 1.2.0 with a release note for device model 80.
        LocalServer.setFirmware(80, "1.2.0", new byte[64], "Longer battery life", 1);
        check();

        assertEquals("Longer battery life", firmware[0]);
        // Version 1 with error code 0 is the offer.
        assertEquals(1, firmware[1]);
        assertEquals(0, firmware[2]);
        // The server's response is kept for the upgrade, including the path to the 1.2.0 image,
        // together with the watch's MAC and the download directory.
        assertTrue(PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey("com.pelmenex.Firmware_Update_Server_Resp")
                .getContent().contains("firmware/80/1.2.0.bin"));
        assertEquals(MAC, PrefUtil.getString(app, "com.pelmenex.Firmware_Update_Device_Mac"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Skg/skg").isDirectory());
    }

    @Test
    public void aWatchOnTheNewestFirmwareIsOfferedItsNewerTouchPanelPackage() throws Exception {
        Watch watch = new Watch(Watch.PROTOBUF, "PB-W1", MAC);
        // Firmware 9.0.0 with touch-panel package A1; the server has only B2 for the touch panel.
        watch.version = "9.0.0";
        watch.ctp = "A1";
        WatchLink.connect(app, watch);
        LocalServer.setTouchPanel(80, "B2", new byte[32]);
        check();
        Object[] ctp = new Object[2];
        repository.checkCtpVersion((code, url) -> {
            ctp[0] = code;
            ctp[1] = url;
            return kotlin.Unit.INSTANCE;
        });
        WatchLink.await(() -> ctp[0] != null);

        // The firmware check reports version -1 and LATEST. The touch-panel check succeeds with
        // code 0 and a URL to the B2 package.
        assertEquals(-1, firmware[1]);
        assertEquals(LocalServer.LATEST, firmware[2]);
        assertEquals(0, ctp[0]);
        assertTrue(((String) ctp[1]).endsWith("ctp/80/B2.bin"));
    }
}
