package com.pelmenex.lib_common.log;

import android.os.Environment;

import com.pelmenex.lib_common.date.DateUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's log files on shared storage under Skg/skg: a day's lines per kind in
 * log/&lt;yyyyMMdd&gt;&lt;kind&gt;.txt, and the blood-pressure measurement files in bp/.
 */
public class L {

    /** Kinds 4 (Bluetooth link) and 9 (Bluetooth receiver) go to the Bluetooth status log. */
    private static String kind(int type) {
        return type == 4 || type == 9 ? "ble_status" : "log_" + type;
    }

    /** Appends a time-stamped line to today's log of the given kind, on the log thread. */
    public static void file(String msg, int type) {
        // The time and the file are taken here on the caller's thread, so a line queued just
        // before midnight keeps its own time and day's file.
        final DateUtil now = new DateUtil();
        final String line = now.getY_M_D_H_M_S() + " " + msg + "\n";
        // Type 3 goes to log/<yyyyMMdd>log_3.txt, while types 4 and 9 share
        // log/<yyyyMMdd>ble_status.txt.
        final File file = new File(root(), "log/" + now.getYyyyMMddDate() + kind(type) + ".txt");
        SingleThreadUtil.getLogSingleThread().execute(() -> append(file, line));
    }

    /**
     * Appends content to today's blood-pressure file bp/&lt;yyyyMMdd&gt;BPMeasure_&lt;fileName&gt;.txt
     * before returning, so the caller can zip it next.
     */
    public static void bPFileMeasure(String content, String fileName) {
        append(new File(root(), "bp/" + new DateUtil().getYyyyMMddDate() + "BPMeasure_" + fileName + ".txt"), content);
    }

    private static File root() {
        return new File(Environment.getExternalStorageDirectory(), "Skg/skg");
    }

    /**
     * This is synchronized on the class, so the log thread and a bPFileMeasure caller never write
     * interleaved.
     */
    private static synchronized void append(File file, String text) {
        // The folder is made on every write, so a deleted folder comes back. A write error is only
        // printed.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
