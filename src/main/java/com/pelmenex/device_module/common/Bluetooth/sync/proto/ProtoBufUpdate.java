package com.pelmenex.device_module.common.Bluetooth.sync.proto;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.data_link.eventbus.DialChooseEvent;
import com.pelmenex.data_link.eventbus.DialProgressEvent;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Writes a dial's images to the bound watch, a packet at a time, each sent once the watch said how
 * much it holds, then their end, which the watch checks. Reports as {@link DialProgressEvent}s:
 * the share taken (at most 99 until the watch took them all, then 100), and ok once the watch shows
 * the dial its layout bin asked for (or progress -1 when it refuses the images or the bin); and the
 * custom dial the watch says it shows (it answers -1 for none) as a {@link DialChooseEvent}.
 */
public class ProtoBufUpdate {

    /**
     * Bytes of images in each dialPacket; the last packet may be shorter.
     */
    private static final int PACKET = 512;
    private static final ProtoBufUpdate instance = new ProtoBufUpdate();

    private byte[] images;
    /** Whether the watch took the images, so that its next answer to a layout bin ends the install. */
    private boolean taken;

    public static ProtoBufUpdate getInstance() {
        return instance;
    }

    /** Starts writing the images: 1 when the watch is not connected, 2 while it syncs, else 0. */
    public synchronized int startUpdateDial(byte[] images) {
        SendBluetoothCmd cmd = BluetoothOperation.getCmd();
        if (!BluetoothOperation.isConnected() || cmd == null) {
            return 1;
        }
        if (CommandOperation.isSync()) {
            return 2;
        }
        this.images = images;
        taken = false;
        // The first packet starts at offset 0; later ones follow from the offsets the watch
        // answers with.
        BluetoothOperation.write(cmd.dialPacket(0, Arrays.copyOf(images, Math.min(PACKET, images.length))));
        return 0;
    }

    /** Drops the write; the watch's later answers to it are ignored. */
    public synchronized void stopWriteDial() {
        images = null;
    }

    /** An answer of the watch to a dial message. */
    public synchronized void onDialAnswer(WatchData data) {
        EventBus bus = EventBus.getDefault();
        // For DIAL, how many bytes the watch holds, which is the next offset to send; for
        // CUSTOM_DIAL_ID, the dial shown.
        int at = (int) data.time;
        switch (data.type) {
            case WatchData.DIAL:
                // images is null after stopWriteDial or a finished or refused install, so late
                // answers are dropped.
                if (images == null || BluetoothOperation.getCmd() == null) {
                    return;
                }
                SendBluetoothCmd cmd = BluetoothOperation.getCmd();
                if (at < images.length) {
                    BluetoothOperation.write(cmd.dialPacket(at, Arrays.copyOfRange(images, at, Math.min(images.length, at + PACKET))));
                } else {
                    BluetoothOperation.write(cmd.dialEnd(images));
                }
                // Multiplied as a long so large images cannot overflow: 1024 of 2048 gives 50, and
                // the end stays at 99 until DIAL_END.
                bus.post(new DialProgressEvent(Math.min(99, (int) (at * 100L / images.length)), false));
                break;
            case WatchData.DIAL_END:
                if (images != null) {
                    // Only a value of 0 counts as taken; anything else drops the images and
                    // reports -1.
                    taken = data.value(0) == 0;
                    if (!taken) {
                        images = null;
                    }
                    bus.post(new DialProgressEvent(images == null ? -1 : 100, false));
                }
                break;
            case WatchData.CUSTOM_DIAL:
                // A layout-bin answer counts only after the images were taken, and either outcome
                // ends the install.
                if (images != null && taken) {
                    bus.post(data.value(0) == 0 ? new DialProgressEvent(100, true) : new DialProgressEvent(-1, false));
                    images = null;
                }
                break;
            case WatchData.CUSTOM_DIAL_ID:
                // -1 means no custom dial is shown, so no event is posted.
                if (at >= 0) {
                    bus.post(new DialChooseEvent(at));
                }
                break;
        }
    }
}
