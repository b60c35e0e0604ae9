package com.pelmenex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private Application app;

    /** ARouter keeps its state in statics: start it anew for this test's Application. */
    public static void restartRouter(Application app) {
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        restartRouter(app);
    }

    @Test
    public void pathOpensItsActivityWithExtras() {
        ARouter.getInstance().build("/app/MainActivity").withInt("/app/Device_List_Key", 1).navigation();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("/app/Device_List_Key", 0));
    }
}
