package com.pelmenex.device_module.device_setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.pelmenex.app.MainActivity;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_setting.fragment.DeviceSettingFragment;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.DeviceSettingsApi;
import com.pelmenex.host.watch.Watch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Tests' way from the device tab's dial row to the dial screens, with a connected watch. */
public class DialScreens {

    /**
     * Static, so close() must run after every test or the controllers reach the next one.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** A watch of the family (model W1, firmware 1.5.0), connected, and the device tab open on its page. */
    public static Watch watch(Application app, int family) throws InterruptedException {
        DeviceTab.prepare(app);
        // Clears custom dials so one saved by an earlier test cannot show in the row.
        DeviceSettingsApi.clearCustomDials();
        // Name and address follow the family: family 2 gives "W1-2" and "AA:BB:CC:DD:EE:32".
        Watch watch = new Watch(family, "W1-" + family, "AA:BB:CC:DD:EE:3" + family);
        watch.version = "1.5.0";
        WatchLink.connect(app, watch);
        return watch;
    }

    /** The device tab's watch page, once its dial row shows. */
    public static MainActivity deviceTab() throws InterruptedException {
        MainActivity main = DeviceTab.open();
        View page = DeviceTab.page(main, DeviceSettingFragment.class).requireView();
        // The dial row fills in after the watch connects; tapping before "All" shows would find
        // nothing.
        WatchLink.await(() -> DeviceTab.text(page, "All") != null);
        return main;
    }

    /** Taps the dial row's "All" on the page: the dial store it opens. */
    public static Activity store(MainActivity main) throws InterruptedException {
        DeviceTab.tap(DeviceTab.page(main, DeviceSettingFragment.class).requireView(), "All");
        return next(main);
    }

    /** The screen that the activity started last, opened with its intent. */
    public static Activity next(Activity from) throws InterruptedException {
        // Each call takes the next started intent off the queue, so a second call for one start
        // gets none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Built from the intent's class name, so any screen the app starts can be opened; setup
        // runs create, start and resume.
        ActivityController<?> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        opened.add(controller);
        WatchLink.idle();
        return (Activity) controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the image of the free editor's tile that has that name. */
    public static void tapTile(View root, String name) {
        ((View) DeviceTab.text(root, name).getParent()).findViewById(com.pelmenex.device_module.R.id.image_inside_layout).performClick();
        // Lets work posted by the tap finish before the caller looks.
        WatchLink.idle();
    }

    /** Closes the screens opened and the main screen. */
    public static void close() {
        // Newest screen first, the reverse of the order they were opened.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            // A screen may already have finished and been destroyed during the test; those are
            // skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        DeviceTab.close();
    }
}
