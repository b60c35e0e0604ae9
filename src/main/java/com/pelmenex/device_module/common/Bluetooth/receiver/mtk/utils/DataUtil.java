package com.pelmenex.device_module.common.Bluetooth.receiver.mtk.utils;

/** Values worked out of the watch's records. */
public class DataUtil {

    /**
     * The heart zone (0 to 5) of a heart rate for the user's highest one (220 - age): below 50 %
     * of it 0, then a zone for each 10 % up to 5 from 90 %.
     */
    public static int getHeartLev(int maxHr, int hr) {
        // Guards the division below against a missing or zero maximum.
        if (maxHr <= 0) {
            return 0;
        }
        // Integer division floors: max 190 and hr 133 give 70 %, zone 3; hr 171 gives 90 %, zone
        // 5.
        int percent = hr * 100 / maxHr;
        return percent < 50 ? 0 : Math.min(5, (percent - 40) / 10);
    }
}
