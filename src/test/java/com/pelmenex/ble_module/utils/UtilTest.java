/*
 * Checks the Bluetooth packet helpers: a CRC-16 checksum and low-byte-first number conversion. For
 * example 300 is 0x012C and is written as 2C 01. Byte arrays are also turned into hex text and
 * back.
 */
package com.pelmenex.ble_module.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class UtilTest {

    @Test
    public void packetChecksumAndLowByteFirstNumbers() {
        assertEquals(0x31C3, Util.crc16Modem("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertArrayEquals(new byte[]{0x2C, 0x01}, ByteUtil.intToByte(300, 2));
        assertEquals(300, ByteUtil.bytesToInt(new byte[]{0x2C, 0x01}));
        assertEquals("2C013408", ByteUtil.byteArrayToString(new byte[]{0x2C, 0x01, 0x34, 0x08}));
        // hexToBytes accepts lower-case digits and a space between bytes.
        assertArrayEquals(new byte[]{0x2C, 0x01}, Util.hexToBytes("2c 01"));
    }
}
