package com.pelmenex.ble_module.model;

import com.pelmenex.ble_module.utils.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The messages between the app and a watch, the same for every SDK family (the family only frames
 * them), and one message from the watch as read from its payload.
 * <p>
 * Numbers are low byte first. The app sends: {@link #DEVICE_INFO} (empty), {@link #TIME} (unix
 * seconds, 4 bytes; time-zone offset in minutes, 2 bytes signed), {@link #SETTING} (key, 1 byte;
 * value, 4 bytes), {@link #RT_SENSOR} (operation: 0 start, 2 stop, 1 byte; sensor type, 2 bytes),
 * {@link #SYNC} (unix seconds, 4 bytes: send what was recorded from then on), {@link #SEDENTARY}
 * (type, device, start hour, end hour, interval minutes, lowest heart rate, 1 byte each) and
 * {@link #WEATHER} (temperature, weather type, PM2.5; 2 bytes each); to the earphone also a
 * firmware image as {@link #FIRMWARE} packets (offset in the image, 4 bytes; then its bytes) and
 * {@link #FIRMWARE_END} (the image's size, 4 bytes; its CRC-16/XMODEM, 2 bytes); to a watch a
 * dial's images the same way as {@link #DIAL} packets and {@link #DIAL_END}, then
 * {@link #CUSTOM_DIAL} (the dial's index, 2 bytes; then its layout bin, which shows the images
 * taken; an MTK dial sends its two bins in turn; index 0xFFFF and no bin clears the dial) and
 * {@link #CUSTOM_DIAL_ID} (empty: which dial it shows).
 * <p>
 * The watch answers each setting with the same message. It sends {@link #DEVICE_INFO} as the
 * battery level (1 byte) then "model\nversion\nserial number\ntouch-panel code" in UTF-8 (a watch
 * without a touch-panel package leaves the last empty); everything else as a time (unix seconds,
 * 4 bytes) followed by values of 2 bytes each, signed:
 * {@link #STEPS} day (its midnight): steps, calories, distance in metres;
 * {@link #SLEEP} segment start: end (minutes after the start), sleep type (3 deep, 4 light,
 * 6 awake, 7 REM); {@link #HEART} and {@link #SPO2} hour start: 60 per-minute values (0 none);
 * {@link #TEMPERATURE}: arm, environment, body, estimated (hundredths of a degree C);
 * {@link #BP}: systolic, diastolic, heart rate; {@link #RRI}: sequence number, intervals in ms;
 * {@link #ECG}: heart rate, samples; {@link #FATIGUE}: stress level 0-100;
 * {@link #SPORT} activity start: end (minutes after the start), kind of activity, steps, distance
 * (m), calories (kcal); {@link #SPORT_61} (IV, MTK and ZG watches) and {@link #SPORT_80} (ProtoBuf
 * watches) a minute of a workout: its kind (61) or state (80: 3 paused), steps, distance (m) and
 * heart rate; {@link #GPS} a point of a workout's track: latitude and longitude in millionths of a
 * degree, each as its low and high 16 bits; {@link #RT_HEART}, a second while the heart sensor
 * ({@link #HEART_SENSOR}) is on: the heart rate;
 * {@link #PPG}: a PPG wave's samples (for the APG analysis); {@link #MOOD}: mood 1 (best) to 5;
 * {@link #RT_BP}, while the blood-pressure sensor measures: progress (percent), PPG light value,
 * systolic, diastolic (0 until known), heart rate and SpO2 (times ten);
 * {@link #RT_ECG}, while the ECG sensor streams: lead-1 and lead-2 samples in turn;
 * {@link #KEY}: key code; {@link #RT_SENSOR}: operation, sensor type (a sensor turned on or off);
 * {@link #SYNC}: the number of records sent, after the last of them; {@link #FIRMWARE}: the offset
 * of the packet taken (as the time); {@link #FIRMWARE_END}: the size taken (as the time), then 0
 * when the image is taken (the device restarts on it) or 1 when it is refused; {@link #DIAL} and
 * {@link #DIAL_END} likewise for a dial's images; {@link #CUSTOM_DIAL}: the index, then 0 when it
 * shows the dial, 1 when the bin or images are refused; {@link #CUSTOM_DIAL_ID}: the index of the
 * dial it shows (-1 none).
 */
public class WatchData {

    public static final int DEVICE_INFO = 0x01;
    public static final int TIME = 0x02;
    public static final int SETTING = 0x03;
    public static final int RT_SENSOR = 0x04;
    public static final int SYNC = 0x05;
    public static final int KEY = 0x06;
    public static final int SEDENTARY = 0x07;
    public static final int WEATHER = 0x08;
    public static final int FIRMWARE = 0x09;
    public static final int FIRMWARE_END = 0x0A;
    public static final int DIAL = 0x0B;
    public static final int DIAL_END = 0x0C;
    public static final int CUSTOM_DIAL = 0x0D;
    public static final int CUSTOM_DIAL_ID = 0x0E;
    public static final int STEPS = 0x10;
    public static final int SLEEP = 0x11;
    public static final int HEART = 0x12;
    public static final int SPO2 = 0x13;
    public static final int TEMPERATURE = 0x14;
    public static final int BP = 0x15;
    public static final int RRI = 0x16;
    public static final int ECG = 0x17;
    public static final int FATIGUE = 0x18;
    public static final int RT_ECG = 0x19;
    public static final int SPORT = 0x1A;
    public static final int PPG = 0x1B;
    public static final int MOOD = 0x1C;
    public static final int RT_BP = 0x1D;
    public static final int GPS = 0x1E;
    public static final int RT_HEART = 0x1F;
    /**
     * SPORT_80 shares 0x80 with SET_SPORTS, but message types and setting keys are separate number
     * spaces.
     */
    public static final int SPORT_61 = 0x61;
    public static final int SPORT_80 = 0x80;
    /** The sensor type of {@link #RT_SENSOR} that streams {@link #RT_HEART}. */
    public static final int HEART_SENSOR = 2;

    /** Setting keys of {@link #SETTING}. */
    public static final int SET_TARGET_STEP = 1;
    public static final int SET_UNIT = 2;
    public static final int SET_STRIDE = 3;
    public static final int SET_STEP_LEVEL = 4;
    public static final int SET_HEALTH_CONFIG = 5;
    /** A row of the device settings: key SET_DEVICE_SETTING + the row's type (0-49). */
    public static final int SET_DEVICE_SETTING = 0x20;
    /** An alarm: key SET_ALARM + its index (0-7); on | hour &lt;&lt; 8 | minute &lt;&lt; 16 | days &lt;&lt; 24. */
    public static final int SET_ALARM = 0x60;
    /** The kinds of phone notifications the watch shows, a bit each. */
    public static final int SET_MESSAGE_PUSH = 0x70;
    /** How the watch vibrates for a reminder: key SET_VIBRATION + the reminder's kind; the count. */
    public static final int SET_VIBRATION = 0x78;
    /** The sports the watch offers to record, a bit each. */
    public static final int SET_SPORTS = 0x80;

    public int type;
    /**
     * Unsigned unix seconds, held as a long so they stay positive.
     */
    public long time;
    /**
     * Never null: a short or DEVICE_INFO message leaves it empty.
     */
    public int[] values = new int[0];
    /**
     * The battery and the four texts are filled only for DEVICE_INFO.
     */
    public int battery;
    public String model;
    public String version;
    public String sn;
    public String ctp;

    /** Reads a message of the given type from its payload. */
    public static WatchData decode(int type, byte[] payload) {
        WatchData data = new WatchData();
        data.type = type;
        if (type == DEVICE_INFO) {
            // & 0xFF reads the level as 0-255 instead of a signed byte.
            data.battery = payload.length > 0 ? payload[0] & 0xFF : 0;
            // A limit of -1 keeps trailing empty fields. Missing fields become "" below, never
            // null.
            String[] texts = new String(payload, 1, Math.max(0, payload.length - 1), StandardCharsets.UTF_8)
                    .split("\n", -1);
            data.model = texts.length > 0 ? texts[0] : "";
            data.version = texts.length > 1 ? texts[1] : "";
            data.sn = texts.length > 2 ? texts[2] : "";
            data.ctp = texts.length > 3 ? texts[3] : "";
            return data;
        }
        // A payload shorter than 4 bytes gives time 0 and no values.
        if (payload.length < 4) {
            return data;
        }
        data.time = ByteUtil.bytesToInt(Arrays.copyOfRange(payload, 0, 4)) & 0xFFFFFFFFL;
        // An odd trailing byte is dropped, so 9 bytes give two values.
        data.values = new int[(payload.length - 4) / 2];
        for (int i = 0; i < data.values.length; i++) {
            // (short) sign-extends, so FF FF gives -1. A GPS coordinate is recombined as values[1]
            // << 16 | (values[0] & 0xFFFF).
            data.values[i] = (short) ByteUtil.bytesToInt(Arrays.copyOfRange(payload, 4 + 2 * i, 6 + 2 * i));
        }
        return data;
    }

    /** The value at index i, or 0 when the message has fewer. */
    public int value(int i) {
        // Lets readers skip length checks on short messages.
        return i < values.length ? values[i] : 0;
    }
}
