package com.pelmenex.ble_module.utils;

/** Bytes of the devices' commands, which put the low byte first (little-endian). */
public class ByteUtil {

    /** Upper-case hex digits, two per byte, nothing between, e.g. {0x2C, 0x01} gives "2C01". */
    public static String byteArrayToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Up to four bytes, low byte first, e.g. {0x2C, 0x01} gives 300. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** The low length bytes of value, low byte first, e.g. (300, 2) gives {0x2C, 0x01}. */
    public static byte[] intToByte(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }
}
