package com.pelmenex.lib_common.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Files on the phone's external storage. A path starting with "/" in the methods that say so is
 * taken under the external storage root (e.g. "/Skg/skg"); the others take full paths.
 */
public class FileUtils {

    private static File underStorage(String path) {
        // A child starting with "/" still lands under the root: "/Skg/skg" gives <root>/Skg/skg.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** Whether external storage is there to write to. */
    public static boolean checkSaveLocationExists() {
        // A read-only mount counts as not there.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether the path under external storage exists. */
    public static boolean checkFileExists(String path) {
        return underStorage(path).exists();
    }

    /** Whether the full path exists. */
    public static boolean checkFilePathExists(String path) {
        return new File(path).exists();
    }

    /** Makes the folder (and its parents) under external storage; true when it is there after. */
    public static boolean createDirectory(String path) {
        File dir = underStorage(path);
        // isDirectory comes first because mkdirs gives false for a folder already there. A file in
        // its place gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The roots of the phone's storage volumes, the built-in one first. */
    public static String[] getVolumePaths(Context context) {
        List<String> roots = new ArrayList<>();
        // There is one app folder per volume, e.g. <volume>/Android/data/<package>/files, and null
        // for a volume that isn't mounted.
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null) {
                String path = dir.getAbsolutePath();
                int app = path.indexOf("/Android/");
                // Cutting at /Android/ leaves the volume's root; a path without it is kept whole.
                roots.add(app < 0 ? path : path.substring(0, app));
            }
        }
        return roots.toArray(new String[0]);
    }

    /** Makes the file at the full path, with its folders. */
    public static void mkdirFile(String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // An existing file is left as it is. A bare name has no parent folder to make.
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
    }

    /** Deletes the file under external storage; true when it is gone. */
    public static boolean deleteFile(String path) {
        File file = underStorage(path);
        // A file that is already missing counts as deleted.
        return !file.exists() || file.delete();
    }

    /** Writes the text (UTF-8) as the file name in the folder dir under external storage, replacing it. */
    public static void write2SDFromString_1(String dir, String name, String content) {
        File file = new File(underStorage(dir), name);
        file.getParentFile().mkdirs();
        try (java.io.Writer writer = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file),
                java.nio.charset.StandardCharsets.UTF_8)) {
            // The file is replaced, not appended to, and a write error is only printed.
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This takes a full path, like checkFilePathExists.
     */
    public static boolean checkFileExistsTwo(String path) {
        return new File(path).exists();
    }

    /** Deletes what the folder holds (not the folder); false when something stays. */
    public static boolean deleteAllInDir(String path) {
        // This is null when path isn't a folder or can't be listed; then there is nothing to
        // delete and the result is true.
        File[] files = new File(path).listFiles();
        boolean all = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // A folder is emptied first because File.delete fails on one that isn't empty.
                    all &= deleteAllInDir(file.getPath());
                }
                all &= file.delete();
            }
        }
        return all;
    }
}
