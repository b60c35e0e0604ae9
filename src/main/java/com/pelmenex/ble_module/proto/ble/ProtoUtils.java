package com.pelmenex.ble_module.proto.ble;

import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.lib_common.log.L;

/** The Bluetooth status log of the ProtoBuf packets. */
public class ProtoUtils {

    /** Logs a packet: type 1 written to the device, 2 received from it. */
    public static void writeLog(byte[] data, int type) {
        // Any type other than 1 is logged as received.
        L.file((type == 1 ? "write " : "receive ") + Util.bytesToString(data), 4);
    }

    /** Logs a packet with the device time it carries (unix seconds) and its protocol. */
    public static void writeTimeLog(byte[] data, int unixTime, String protocol) {
        // unixTime is logged as the number given, not as a date.
        L.file(protocol + " " + unixTime + " " + Util.bytesToString(data), 4);
    }
}
