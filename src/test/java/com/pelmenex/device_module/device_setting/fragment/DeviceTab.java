package com.pelmenex.device_module.device_setting.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.data.UserInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Tests' way to the main screen's device tab, and to the views on it. */
public class DeviceTab {

    private static ActivityController<MainActivity> opened;

    /**
     * The router and the local server for this test's app, and an EventBus of its own: screens an
     * earlier test left open (the main screen of the launcher's test) stay subscribed to the shared
     * default one and would take this test's events.
     */
    public static void prepare(Application app) {
        RouterTest.restartRouter(app);
        NetConfig.setBaseUrl(LocalServer.start());
        try {
            // Clearing the default instance makes the next EventBus.getDefault() build a new bus.
            // The field is EventBus's private one, so if it is absent, every test's setup fails
            // here.
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user signed in, with the profile the onboarding saved (gender 1 male, 2 female). */
    public static void signedIn(Application app, long uid, int gender, float height, String birthday) {
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, uid);
        UserInfoEntity profile = new UserInfoEntity();
        profile.setUid(uid);
        profile.setGender(gender);
        profile.setHeight(height);
        profile.setBirthday(birthday);
        profile.save();
        UserConfig.getInstance().setNewUID(uid);
        UserConfig.getInstance().save();
        UserConfig.getInstance().saveInfoFromMyModule();
    }

    /** Signs out of UserConfig as well, whose values in memory outlive the test's Application. */
    public static void signedOut() {
        // Clears the stored values first, so the reload below reads empty ones.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_config", 0).edit().clear().commit();
        UserConfig.getInstance().initInfoFromOtherModule();
    }

    /** Waits until the family members that the server listed last hold the member uid. */
    public static void awaitMember(long uid) throws InterruptedException {
        WatchLink.await(() -> WifiScaleData.getInstance().getNoAccountMembers().stream().anyMatch(member -> member.getUid() == uid));
    }

    /** The main screen, opened (directly, not through the launcher) on its device tab. */
    public static MainActivity open() {
        // setup() takes the activity through create, start and resume.
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        opened.get().showTab(MainActivity.TAB_DEVICE);
        // Runs posted work so that the tab switch has finished before the test looks.
        WatchLink.idle();
        return opened.get();
    }

    /** Closes the main screen opened, so that nothing of it outlives the test. */
    public static void close() {
        // Tests that never opened the main screen leave this null.
        if (opened != null) {
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    public static DeviceTabFragment tab(MainActivity main) {
        // The tag must match the one MainActivity gives the device tab's fragment.
        return (DeviceTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_DEVICE);
    }

    /** The device tab's page of that kind, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity main, Class<T> kind) {
        for (Fragment page : tab(main).getChildFragmentManager().getFragments()) {
            // The child manager can still list pages that are removed or detached, and those don't
            // count.
            if (kind.isInstance(page) && page.isAdded() && !page.isDetached()) {
                return (T) page;
            }
        }
        return null;
    }

    /** The one view under root (laid out) whose text is the given one, or null. */
    public static TextView text(View root, String text) {
        // Laid out first, so that rows which exist only after layout are found.
        layout(root);
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        // With several matches, the first in depth-first order wins.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the view showing the text, or the row (a parent) it is the title of. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        // Climbs to the nearest view that handles clicks. A missing text throws here.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted.
        WatchLink.idle();
    }

    /** Taps OK on the dialog shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws if no dialog was shown or if it has no bt_ok button.
        dialog.findViewById(com.pelmenex.lib_common.R.id.bt_ok).performClick();
        WatchLink.idle();
    }

    /** The screen started last from the activity (its class name), or null. */
    public static String started(MainActivity main) {
        // getNextStartedActivity takes the intent off the queue, so each call reads the next
        // start, and repeating a call can give null.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    private static void collect(View view, String text, List<TextView> found) {
        // Matches the whole text by its characters only, so spans on styled text don't matter.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Lays the view out on a tall screen so that all its list's rows are there. */
    public static void layout(View root) {
        // 1080 px wide exactly and up to 20,000 px tall.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }
}
