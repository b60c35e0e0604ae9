package com.pelmenex.ble_module.cmd;

import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.ble_module.utils.Util;

import java.util.TimeZone;

/**
 * The commands every watch family understands (see {@link WatchData} for their payloads), each
 * returned as a frame of the family.
 */
public abstract class SendBluetoothCmd {

    /** The family's frame of a command and its payload. */
    protected abstract byte[] frame(int cmd, byte[] payload);

    public byte[] getDeviceInfo() {
        return frame(WatchData.DEVICE_INFO, new byte[0]);
    }

    /** Sets the watch's clock to the phone's time and time zone. */
    public byte[] setTime() {
        long now = System.currentTimeMillis();
        // getOffset includes daylight saving. For UTC+5:30 it gives 19800000 ms, which is 330
        // minutes.
        int offsetMinutes = TimeZone.getDefault().getOffset(now) / 60000;
        // Unix seconds fit the 4 bytes, and the offset goes as 2 bytes signed, low byte first.
        return frame(WatchData.TIME, Util.concat(ByteUtil.intToByte((int) (now / 1000), 4),
                ByteUtil.intToByte(offsetMinutes, 2)));
    }

    protected byte[] setting(int key, int value) {
        // The key is one byte. The ranged keys below must stay inside their own blocks or they
        // overwrite a neighbour's key.
        return frame(WatchData.SETTING, Util.concat(new byte[]{(byte) key}, ByteUtil.intToByte(value, 4)));
    }

    public byte[] setTargetStep(int steps) {
        return setting(WatchData.SET_TARGET_STEP, steps);
    }

    /** Distances and weights in imperial units (true) or metric (false). */
    public byte[] setUnit(boolean imperial) {
        return setting(WatchData.SET_UNIT, imperial ? 1 : 0);
    }

    /** The stride, as a percentage of the watch's own estimate, for its distance. */
    public byte[] setStride(int percent) {
        return setting(WatchData.SET_STRIDE, percent);
    }

    public byte[] setStepLevel(int level) {
        return setting(WatchData.SET_STEP_LEVEL, level);
    }

    /** Which health measurements the watch offers, one bit each. */
    public byte[] setHealthConfig(int flags) {
        return setting(WatchData.SET_HEALTH_CONFIG, flags);
    }

    /** A row of the device settings (its type) with the value DeviceUtils.settingValue gives. */
    public byte[] setDeviceSetting(int type, int value) {
        // Types 0-49 give keys 0x20 to 0x51, below SET_ALARM.
        return setting(WatchData.SET_DEVICE_SETTING + type, value);
    }

    /** An alarm (index 0-7): on | hour &lt;&lt; 8 | minute &lt;&lt; 16 | weekdays &lt;&lt; 24 (bit 0 Monday). */
    public byte[] setAlarm(int index, int value) {
        // Index 0-7 gives keys 0x60 to 0x67. 7:30 on Monday to Friday is 1 | 7 << 8 | 30 << 16 |
        // 0x1F << 24 = 0x1F1E0701.
        return setting(WatchData.SET_ALARM + index, value);
    }

    public byte[] setMessagePush(int kinds) {
        return setting(WatchData.SET_MESSAGE_PUSH, kinds);
    }

    public byte[] setVibration(int kind, int count) {
        // Kind must stay below 8: 0x78 + 8 is SET_SPORTS.
        return setting(WatchData.SET_VIBRATION + kind, count);
    }

    public byte[] setSports(int sports) {
        return setting(WatchData.SET_SPORTS, sports);
    }

    /**
     * Starts (operation 0) or stops (operation 2) streaming a sensor: 256 ECG, 64 blood pressure,
     * 32 the optical heart/SpO2 sensor.
     */
    public byte[] getRtSensorData(int operation, int type) {
        // The type needs 2 bytes because 256 (ECG) does not fit one.
        return frame(WatchData.RT_SENSOR, Util.concat(new byte[]{(byte) operation}, ByteUtil.intToByte(type, 2)));
    }

    /** Asks for every record from the given time (unix seconds) on. */
    public byte[] syncData(long since) {
        // The cast keeps the low 32 bits, and WatchData.decode reads them back unsigned.
        return frame(WatchData.SYNC, ByteUtil.intToByte((int) since, 4));
    }

    public byte[] setWeather(int temperature, int weatherType, int pm25) {
        return frame(WatchData.WEATHER, Util.concat(Util.concat(ByteUtil.intToByte(temperature, 2),
                ByteUtil.intToByte(weatherType, 2)), ByteUtil.intToByte(pm25, 2)));
    }

    /** A packet of a dial's images: the bytes at this offset of them. */
    public byte[] dialPacket(int offset, byte[] bytes) {
        // The offset is the byte position within the whole image set.
        return frame(WatchData.DIAL, Util.concat(ByteUtil.intToByte(offset, 4), bytes));
    }

    /** Ends a dial's images: their size and CRC, which the watch checks before it takes them. */
    public byte[] dialEnd(byte[] images) {
        // The size and CRC cover every image byte sent in the DIAL packets.
        return frame(WatchData.DIAL_END, Util.concat(ByteUtil.intToByte(images.length, 4),
                ByteUtil.intToByte(Util.crc16Modem(images), 2)));
    }

    /** Shows the dial of this index with its layout bin, over the images sent last. */
    protected byte[] customDial(byte[] bin, int index) {
        // Index 0xFFFF with an empty bin clears the dial.
        return frame(WatchData.CUSTOM_DIAL, Util.concat(ByteUtil.intToByte(index, 2), bin));
    }

    /** Asks which dial the watch shows. */
    protected byte[] customDialId() {
        return frame(WatchData.CUSTOM_DIAL_ID, new byte[0]);
    }
}
