package com.pelmenex.awlog;

import android.util.Log;

import com.pelmenex.awlog.file.IFileEngine;
import com.pelmenex.awlog.parse.IJson;
import com.pelmenex.awlog.util.ObjectUtil;

import java.util.Collection;
import java.util.Map;

/**
 * The app's log: AwLog.d/i/e(tag, message) print through android.util.Log. The message may be
 * any object: arrays and collections are printed element by element, a throwable as its stack
 * trace. getConfig() gives the settings (switch, lowest level, tag prefix, borders, file engine,
 * JSON format); logging is on at every level until they are changed.
 */
public final class AwLog {

    private static final String TOP_BORDER = "╔════════════════════════════════════════";
    private static final String LEFT_BORDER = "║ ";
    private static final String BOTTOM_BORDER = "╚════════════════════════════════════════";

    /**
     * One shared config: a change through getConfig() applies to every later call.
     */
    private static final LogConfig CONFIG = new LogConfig();

    private AwLog() {
    }

    /**
     * Returns the live settings, not a copy; changes take effect on the next print.
     */
    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(@Author.LogAuthor String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(@Author.LogAuthor String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(@Author.LogAuthor String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int level, String tag, Object msg) {
        // Levels are Log.VERBOSE 2, DEBUG 3, INFO 4, ERROR 6. With logLevel Log.INFO, d() is
        // dropped but i() and e() print.
        if (!CONFIG.logSwitch || level < CONFIG.logLevel) {
            return;
        }
        String label = CONFIG.labelPrefix + tag;
        String text = format(msg);
        if (CONFIG.showBorders) {
            // Every line gets the left border: "a\nb" becomes "║ a\n║ b" between the top and
            // bottom lines.
            text = TOP_BORDER + "\n" + LEFT_BORDER + text.replace("\n", "\n" + LEFT_BORDER) + "\n" + BOTTOM_BORDER;
        }
        Log.println(level, label, text);
        // The file gets the same prefixed label and bordered text as logcat.
        if (CONFIG.fileEngine != null) {
            CONFIG.fileEngine.writeToFile(label, text);
        }
    }

    private static String format(Object msg) {
        // Only beans go to the JSON format; plain values, arrays, collections and throwables
        // keep their own text.
        boolean plain = msg == null || msg instanceof CharSequence || msg instanceof Number
                || msg instanceof Boolean || msg instanceof Character || msg instanceof Throwable
                || msg instanceof Collection || msg instanceof Map || msg.getClass().isArray();
        // Without a JSON format, beans fall back to toString.
        if (CONFIG.jsonFormat != null && !plain) {
            return CONFIG.jsonFormat.toJson(msg);
        }
        return ObjectUtil.objectToString(msg);
    }

    private static final class LogConfig implements Config {
        boolean logSwitch = true;
        boolean showBorders;
        int logLevel = Log.VERBOSE;
        String labelPrefix = "";
        IFileEngine fileEngine;
        IJson jsonFormat;

        @Override
        public Config configLogSwitch(boolean on) {
            logSwitch = on;
            return this;
        }

        @Override
        public Config configShowBorders(boolean show) {
            showBorders = show;
            return this;
        }

        @Override
        public Config configLogLevel(int level) {
            logLevel = level;
            return this;
        }

        @Override
        public Config configGlobalLabelPrefix(String str) {
            // Null is stored as "" so labels never start with "null".
            labelPrefix = str == null ? "" : str;
            return this;
        }

        @Override
        public Config configFileEngine(IFileEngine fileEngine) {
            this.fileEngine = fileEngine;
            return this;
        }

        @Override
        public Config configJsonFormat(IJson jsonFormat) {
            this.jsonFormat = jsonFormat;
            return this;
        }
    }
}
