package com.pelmenex.lib_common.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for the log files, so lines are written in the order they come. */
public class SingleThreadUtil {

    private static final ExecutorService LOG_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "log-writer");
        // The thread is a daemon, so it never keeps the JVM alive; lines still queued when the JVM
        // exits are lost.
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService getLogSingleThread() {
        return LOG_THREAD;
    }
}
