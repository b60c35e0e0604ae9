/*
 * Turns text into a fixed-length key, which is its MD5 digest written as hex with two digits for
 * each byte.
 */
package com.pelmenex.lib_common.toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /** The MD5 digest of the text's UTF-8 bytes, in lower-case hex. */
    public static String MD5Key(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // For a Byte argument, %x prints the unsigned value, so -1 becomes "ff" and every
                // 16-byte digest yields 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
