/*
 * Checks the byte layouts that the dial code builds for the watch, with no watch or server
 * involved. DialBinParseCmd patches an MTK layout bin's header and rewrites a protobuf layout.
 * Util.getPicturePixel packs image files into a 512-byte header followed by RGB565 pixel data. The
 * helpers write solid-colour bitmaps to temporary files and read one pixel back.
 */
package com.pelmenex.device_module.device_setting.newdial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.protobuf.CodedInputStream;
import com.pelmenex.ble_module.proto.base.CustomDial;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DialBinParseCmd;
import com.pelmenex.lib_common.images.ImageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** The bytes a dial goes to the watch as: its layout bin with the chosen pointer, its images in RGB565. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialBytesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anMtkBinsHeaderTakesTheSizePointerAndColoursAndAShortOneStays() {
        byte[] bin = new byte[40];
        byte[] out = DialBinParseCmd.INSTANCE.parseMtkDialCmd(bin, 3, 454, 320, Color.rgb(1, 2, 3), Color.rgb(4, 5, 6), Color.WHITE);

        assertArrayEquals(new byte[]{0, 0, 0, 1}, Arrays.copyOf(out, 4));
        // Bytes 9 to 12 hold 454 and 320 low byte first: 454 is 0x01C6 and 320 is 0x0140.
        assertArrayEquals(new byte[]{(byte) 0xC6, 1, 0x40, 1}, Arrays.copyOfRange(out, 9, 13));
        // Byte 15 takes the pointer style, passed as 3.
        assertEquals(3, out[15]);
        // From byte 16 each colour takes four bytes, red, green and blue, then 0; white gives -1,
        // -1, -1.
        assertArrayEquals(new byte[]{1, 2, 3, 0, 4, 5, 6, 0, -1, -1, -1, 0}, Arrays.copyOfRange(out, 16, 28));
        byte[] shortBin = new byte[30];
        // A 30-byte bin comes back with its bytes unchanged, here all zeros.
        assertArrayEquals(new byte[30], DialBinParseCmd.INSTANCE.parseMtkDialCmd(shortBin, 3, 454, 320, Color.RED, Color.RED, Color.RED));
    }

    @Test
    public void aProtoBufBinTakesThePointerKeepsTheRestOfItsLayoutAndABadOneStays() throws Exception {
        // Protobuf wire bytes: tag 0x08 carries the varint 7, read back as the dial id, and tag
        // 0x1a is field 3, holding the two-byte string "ok".
        byte[] layout = {0x08, 0x07, 0x1a, 0x02, 'o', 'k'};
        byte[] out = DialBinParseCmd.INSTANCE.parseProtoDialCmd(layout, 2, Color.RED, Color.GREEN, Color.BLUE);

        CustomDial.CustomDialConf conf = CustomDial.CustomDialConf.parseFrom(out);
        assertEquals(7, conf.getDialId());
        assertEquals(2, conf.getTime().getTimeReal().getStyle());
        // Colours are stored with red in the low byte: RED gives 0xFF, GREEN gives 0xFF00 and BLUE
        // gives 0xFF0000.
        assertEquals(0xFF, conf.getTime().getTimeReal().getHourColor());
        assertEquals(0xFF00, conf.getTime().getTimeReal().getMinColor());
        assertEquals(0xFF0000, conf.getTime().getTimeReal().getSecColor());
        CodedInputStream in = CodedInputStream.newInstance(out);
        int tag;
        String rest = null;
        // Walks the raw fields to find field 3, which no getter above reads, and so shows that the
        // rewrite kept it.
        while ((tag = in.readTag()) != 0) {
            if (tag == 0x1a) {
                rest = in.readStringRequireUtf8();
            } else {
                in.skipField(tag);
            }
        }
        assertEquals("ok", rest);
        byte[] bad = {0x00, 0x01};
        // A tag of 0 is not a valid protobuf field, and such input comes back unchanged.
        assertArrayEquals(bad, DialBinParseCmd.INSTANCE.parseProtoDialCmd(bad, 2, Color.RED, Color.RED, Color.RED));
    }

    @Test
    public void imagesGoAsRgb565LowByteFirstBehindAHeaderOfTheirEndOffsets() throws Exception {
        String red = image(2, 1, Color.RED), white = image(3, 1, Color.WHITE);
        byte[] bytes = Util.getPicturePixel(Arrays.asList(red, white));

        // Two red pixels and three white ones at 2 bytes each make 10 bytes after the 512-byte
        // header.
        assertEquals(512 + 10, bytes.length);
        // From byte 4 the header holds each image's end offset in the pixel data as a 4-byte
        // little-endian number: red ends at 4 and white at 10, and the next slot stays 0.
        assertArrayEquals(new byte[]{4, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(bytes, 4, 16));
        // Red packs to 0xF800, written 0x00 then 0xF8; white is 0xFFFF.
        assertArrayEquals(new byte[]{0x00, (byte) 0xF8, 0x00, (byte) 0xF8, -1, -1}, Arrays.copyOfRange(bytes, 512, 518));
        // 0x12, 0x34 and 0x56 pack to 2 << 11 | 13 << 5 | 10 = 4522, so each channel keeps only
        // its high bits.
        assertEquals((0x12 >> 3) << 11 | (0x34 >> 2) << 5 | 0x56 >> 3, pixel565(Util.getPicturePixel(Arrays.asList(image(1, 1, 0xFF123456)))));
    }

    /**
     * Reads the first pixel of the first image, low byte first.
     */
    private static int pixel565(byte[] bytes) {
        return (bytes[512] & 0xFF) | (bytes[513] & 0xFF) << 8;
    }

    /**
     * Writes a solid bitmap of the given size and colour to a new temporary file and returns its
     * path, which is the form getPicturePixel takes.
     */
    private String image(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile();
        ImageUtils.saveImageToSD(file.getPath(), bitmap, 100);
        return file.getPath();
    }
}
