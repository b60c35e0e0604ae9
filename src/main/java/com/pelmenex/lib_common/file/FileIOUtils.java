package com.pelmenex.lib_common.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelmenex.lib_common.images.ImageUtils;
import com.pelmenex.lib_common.utils.PathUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files read whole or written under the app's root on shared storage. */
public class FileIOUtils {

    /** The file's text, or null when it can't be read. */
    public static String readFile2String(String path) {
        try {
            // Bytes that aren't valid UTF-8 become replacement characters instead of failing the
            // read.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes (or appends) the text to dir/name under the shared-storage root, making dir. */
    public static void write2SDFromString(String dir, String name, String content, boolean append) throws IOException {
        File folder = new File(PathUtils.Companion.getExternalRootPath(), dir);
        // isDirectory comes first because mkdirs gives false for a folder that is already there.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't make " + folder);
        }
        // append false replaces the file. FileWriter writes in the platform's default charset.
        try (FileWriter writer = new FileWriter(new File(folder, name), append)) {
            writer.write(content);
        }
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFile2BytesByMap(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The chosen picture as a PNG in the device's folder of custom dials (where it is kept once the
     * dial is installed); its path, or the given one when it can't be read.
     */
    public static String compressChoosePng(String path, String device) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Only the last extension becomes .png: "photo.jpg" gives "photo.png", "a.b.jpeg" gives
        // "a.b.png", and "photo" gives "photo.png".
        String png = PathUtils.getDialFreePath(device) + new File(path).getName().replaceAll("\\.\\w+$", "") + ".png";
        // PNG ignores the quality of 100. A picture that doesn't decode or save leaves the caller
        // with the original path.
        return bitmap != null && ImageUtils.saveImageToSD(png, bitmap, 100) ? png : path;
    }
}
