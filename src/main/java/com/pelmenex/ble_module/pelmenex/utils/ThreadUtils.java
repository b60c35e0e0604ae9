package com.pelmenex.ble_module.pelmenex.utils;

import android.os.Handler;
import android.os.Looper;

/** Work run later on the main thread, e.g. the Bluetooth layer's time-outs. */
public class ThreadUtils {

    /**
     * Bound to the main looper, so tasks run on the main thread whichever thread posts them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** A piece of work to run once, later; {@link #task()} holds it. */
    public abstract static class TimeTask implements Runnable {

        protected abstract void task();

        @Override
        public final void run() {
            task();
        }
    }

    /** Runs the task on the main thread after delay ms, replacing a pending run of it. */
    public static void postDelay(TimeTask task, long delay) {
        // Removing first keeps at most one pending run per task object.
        HANDLER.removeCallbacks(task);
        HANDLER.postDelayed(task, delay);
    }

    /** Drops a pending run of the task. */
    public static void cancel(TimeTask task) {
        HANDLER.removeCallbacks(task);
    }
}
