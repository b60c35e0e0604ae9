/*
 * Binds an Earphone with a known battery level, then reconnects the way the app does. It checks
 * the connection flag, the battery carried by the first EarPhoneEvent, and the model and software
 * version stored through DeviceUtils. It then queues two settings writes on
 * EarphoneBackgroundThreadManager and checks that both reach the earphone in the order they were
 * queued.
 */
package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.earphone.task.EarphoneBackgroundThreadManager;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.host.watch.Earphone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EarphoneLinkTest {

    @Test
    public void theBoundEarphoneIsConnectedToldAndWrittenToThroughItsQueue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Earphone earphone = new Earphone("SportVoice", "AA:BB:CC:DD:EE:51");
        // 64 is expected both in the event and in what DeviceUtils later reports.
        earphone.battery = 64;
        earphone.bind(app);
        // The recorder collects events only inside this block; leaving it unregisters the recorder
        // from EventBus.
        try (WatchLink.Events events = new WatchLink.Events()) {
            BluetoothOperation.reConnect(app, "test");
            // Connection work finishes off the main looper, so the test polls until at least one
            // EarPhoneEvent has been posted.
            WatchLink.await(() -> !events.of(EarPhoneEvent.class).isEmpty());

            assertTrue(BluetoothOperation.isEarPhoneConnected());
            assertEquals(64, events.of(EarPhoneEvent.class).get(0).getBattery());
            assertEquals(64, DeviceUtils.getEarphoneBattery());
            FMdeviceInfo info = DeviceUtils.getDeviceInfoEarphone();
            assertEquals("SV1", info.getModel());
            assertEquals("1.0.0", info.getSwversion());
        }

        // Two settings queued at once reach the earphone one after the other.
        ProtoBufSendBluetoothCmdImpl cmd = ProtoBufSendBluetoothCmdImpl.getInstance();
        EarphoneBackgroundThreadManager.getInstance().addWriteData(app, cmd.setUnit(true));
        EarphoneBackgroundThreadManager.getInstance().addWriteData(app, cmd.setTargetStep(8000));
        // Waits for both writes to arrive; the target-step value at index 1 shows the unit setting
        // came first.
        WatchLink.await(() -> earphone.settings.size() == 2);
        assertEquals(8000, (int) earphone.settings.get(1));
    }
}
