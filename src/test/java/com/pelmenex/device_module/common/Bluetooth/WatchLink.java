/*
 * Helpers shared by the Bluetooth tests. connect binds a Watch, starts a reconnect and drains the
 * main looper so the connect-time sync runs before it returns. idle and idleFor drive
 * Robolectric's main looper, and await polls a condition while doing so. Events records what is
 * posted on the default EventBus.
 */
package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmenex.host.watch.Watch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Tests' way to a connected watch: bound, then connected as the app does on start. */
public class WatchLink {

    public static Watch connect(Application app, Watch watch) {
        watch.bind(app);
        BluetoothOperation.reConnect(app, "test");
        // Without this drain, work posted by the reconnect would still be queued when callers
        // start asserting.
        idle();
        return watch;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by the given milliseconds, running delayed tasks as they fall due.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until work on other threads (network, coroutines) made it true. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each drain and sleeps 5 ms between rounds. If the condition
        // is still false after 10 seconds, the test fails.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("done within 10 s", System.currentTimeMillis() < end);
            idle();
        }
    }

    /** The EventBus events posted while it is open. */
    public static class Events implements AutoCloseable {
        private final List<Object> events = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        /**
         * With EventBus's default event inheritance, an Object parameter receives every posted
         * event, whatever its type.
         */
        @Subscribe
        public void on(Object event) {
            events.add(event);
        }

        /**
         * Keeps subclasses too, since it uses isInstance, and returns matches in arrival order.
         */
        public <T> List<T> of(Class<T> type) {
            List<T> found = new ArrayList<>();
            for (Object event : events) {
                if (type.isInstance(event)) {
                    found.add(type.cast(event));
                }
            }
            return found;
        }

        @Override
        public void close() {
            EventBus.getDefault().unregister(this);
        }
    }
}
