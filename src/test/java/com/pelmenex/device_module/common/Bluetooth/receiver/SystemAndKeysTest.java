/*
 * Checks how Bluetooth-side receivers react to watch keys and system broadcasts. Keys pressed on
 * protobuf and MTK watches are expected to end in the matching app broadcasts. The tests also
 * check how the link follows the Bluetooth adapter turning off and on, and what an unlock of the
 * phone does while no watch is connected. Timings are pinned by advancing the main looper clock
 * with WatchLink.idleFor.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.pelmenex.app.RouterTest;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.utils.CameraAudioUtil;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.BleAppEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemAndKeysTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouterTest.restartRouter(app);
    }

    /**
     * Action of the newest broadcast the app has sent. The list must not be empty, or get throws.
     */
    private String lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }

    @Test
    public void aProtoBufWatchsKeysFireTheirBroadcasts() {
        Watch watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W3", "AA:BB:CC:DD:EE:06"));

        watch.pressKey(CameraAudioUtil.KEY_CAMERA);
        WatchLink.idle();
        // The action string is compared exactly as the app spells it.
        assertEquals("com.pelmenex.Action_Seleie_Data", lastBroadcast());

        watch.pressKey(CameraAudioUtil.KEY_HANG_UP);
        WatchLink.idle();
        assertEquals("com.pelmenex.Action_Phone_Statue_Out", lastBroadcast());
    }

    @Test
    public void anMtkWatchsKeyCodesAreTranslated() {
        Watch watch = WatchLink.connect(app, new Watch(Watch.MTK, "MTK-W3", "AA:BB:CC:DD:EE:07"));

        // The MTK key code is expected to turn into the same action as the protobuf camera key.
        watch.pressKey(CameraAudioUtil.MTK_KEY_CAMERA);
        WatchLink.idle();

        assertEquals("com.pelmenex.Action_Seleie_Data", lastBroadcast());
    }

    @Test
    public void bluetoothGoingOffDropsTheLinkAndComingOnReconnects() {
        WatchLink.connect(app, new Watch(Watch.ZG, "ZG-W3", "AA:BB:CC:DD:EE:08"));

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // After 1.5 seconds of looper time, the adapter-off broadcast has dropped the link.
        WatchLink.idleFor(1500);
        assertFalse(BluetoothOperation.isConnected());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Reconnection after Bluetooth comes on falls between 2900 and 3000 ms: still off at 2900,
        // connected after 100 ms more.
        WatchLink.idleFor(2900);
        assertFalse(BluetoothOperation.isConnected());
        WatchLink.idleFor(100);
        assertTrue(BluetoothOperation.isConnected());
    }

    @Test
    public void unlockingThePhoneWithoutALinkTellsTheAppAndReconnectsLater() {
        // Bound but never connected, so the unlock finds no link.
        new Watch(Watch.IV, "IV-W3", "AA:BB:CC:DD:EE:09").bind(app);
        try (WatchLink.Events events = new WatchLink.Events()) {
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            // After 49 seconds, exactly one BleAppEvent has been posted and there is still no
            // link. One more second brings the reconnect.
            WatchLink.idleFor(49_000);
            assertEquals(1, events.of(BleAppEvent.class).size());
            assertFalse(BluetoothOperation.isConnected());
        }
        WatchLink.idleFor(1000);
        assertTrue(BluetoothOperation.isConnected());
    }
}
