package com.pelmenex.lib_common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Single files in and out of zip archives (the uploads and downloads of log and data files). */
public class ZipUtil {

    /** Writes the file src into a new archive dst under its own name; false if that fails. */
    public static boolean zip(String src, String dst) {
        File source = new File(src);
        try (InputStream in = new FileInputStream(source);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dst))) {
            // The entry is named by the file name only, with no directories, so the archive
            // unpacks flat.
            out.putNextEntry(new ZipEntry(source.getName()));
            copy(in, out);
            out.closeEntry();
            // The archive is finished when the stream closes, after this return; a failure while
            // closing still returns false.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes the first file of the archive zip to target; false if there is none or it fails. */
    public static boolean unZip(File zip, File target) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Directory entries are skipped, so the first real file is the one written.
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // only this entry's bytes are copied. An existing target is overwritten.
                    copy(in, out);
                }
                // Any later entries are ignored.
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end of the stream, or at the end of the current zip entry.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
