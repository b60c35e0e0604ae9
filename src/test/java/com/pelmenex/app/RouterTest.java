/*
 * Checks ARouter navigation by path under Robolectric. restartRouter resets the router and the
 * default EventBus before each test. The test then builds a path with an extra, navigates, and
 * reads the started intent from the shadow Application. DeviceFacadesTest calls restartRouter too,
 * so it has to stay public and static.
 */
package com.pelmenex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private Application app;

    /**
     * ARouter and EventBus keep their state in statics: start them anew for this test's
     * Application (a screen an earlier test left open would hear this test's events).
     */
    public static void restartRouter(Application app) {
        // Destroying first lets init run again against the current test's Application.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        try {
            // EventBus.getDefault lazily fills the private static defaultInstance. Setting it to
            // null makes the next getDefault build a fresh bus with no subscribers left from
            // earlier tests.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field becomes an unchecked failure, so the test stops instead of running
            // with the old bus.
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        restartRouter(app);
    }

    @Test
    public void pathOpensItsActivityWithExtras() {
        // navigation gets no context, so the activity is started from the Application, which is
        // where shadowOf(app) records it.
        ARouter.getInstance().build("/app/MainActivity").withInt("/app/Device_List_Key", 1).navigation();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("/app/Device_List_Key", 0));
    }
}
