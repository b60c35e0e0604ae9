package com.pelmenex.sport_module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.sport_module.Fragment.data.MainDataFragment;
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Tests' way to the main screen's data tab over a watch that synced its records. */
public class DataTab {

    public static final long ZERO = new DateUtil().getZeroTime();
    /** A time earlier today (seconds): the records of the day are before now, whenever a test runs. */
    public static final long EARLIER = ZERO + (System.currentTimeMillis() / 1000 - ZERO) / 2;
    /** The start of its hour. */
    public static final long EARLIER_HOUR = EARLIER / 3600 * 3600;

    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<MainActivity> controller;

    public DataTab() {
        // Each test starts from a fresh router and a fresh local server.
        RouterTest.restartRouter(app);
        NetConfig.setBaseUrl(LocalServer.start());
        // The first-run guide was seen.
        app.getSharedPreferences("NewbieGuide", 0).edit().putBoolean("page", true).commit();
    }

    public static int[] filled(int value, int count) {
        int[] values = new int[count];
        Arrays.fill(values, value);
        return values;
    }

    /** A ProtoBuf watch holding today's steps, last night's sleep, heart rate, BP, temperature and stress. */
    public static Watch watch() {
        return new Watch(Watch.PROTOBUF, "PB-W1", "C0:FF:EE:00:00:01")
                .record(Watch.STEPS, ZERO, 6543, 310, 4800)
                .record(Watch.SLEEP, ZERO - 2 * 3600, 120, 3)
                .record(Watch.SLEEP, ZERO, 240, 4)
                .record(Watch.SLEEP, ZERO + 4 * 3600, 60, 7)
                .record(Watch.SLEEP, ZERO + 5 * 3600, 30, 6)
                .record(Watch.HEART, EARLIER_HOUR, filled(72, 60))
                .record(Watch.SPO2, EARLIER_HOUR, filled(97, 60))
                .record(Watch.BP, EARLIER, 118, 76, 68)
                .record(Watch.TEMPERATURE, EARLIER, 0, 2500, 3650, 3660)
                .record(Watch.FATIGUE, EARLIER, 35, 28)
                .record(Watch.SPORT, EARLIER, 30, 7, 4000)
                .record(Watch.MOOD, EARLIER, 2);
    }

    /** Binds and connects the watch (it syncs), then opens the main screen on the data tab. */
    public SportModuleDataMainBinding open(Watch watch) throws InterruptedException {
        // A null watch opens the tab with nothing connected.
        if (watch != null) {
            WatchLink.connect(app, watch);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Syncing runs off the main thread, so the tab is only used once its card list has at
        // least one card.
        WatchLink.await(() -> cards().getAdapter() != null && cards().getAdapter().getItemCount() > 0);
        // Cards are laid out only here, so finding them works without a real screen.
        layout();
        return binding();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public MainDataFragment fragment() {
        return (MainDataFragment) activity().getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_DATA);
    }

    public SportModuleDataMainBinding binding() {
        return SportModuleDataMainBinding.bind(fragment().requireView());
    }

    public RecyclerView cards() {
        return fragment().requireView().findViewById(R.id.mainDataRecycler);
    }

    /** Measures and lays the screen out, as a phone's screen would be. */
    public void layout() {
        layout(activity());
    }

    /** The card with this title, once it shows. */
    public View card(int title) throws InterruptedException {
        String text = app.getString(title);
        // A lambda cannot assign a local, so the array carries the found card out.
        View[] found = new View[1];
        WatchLink.await(() -> {
            // The list is laid out again on each poll, as its children only appear on layout.
            layout();
            found[0] = find(cards(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the card with this title shows the content. */
    public void awaitText(int title, String content) throws InterruptedException {
        WatchLink.await(() -> {
            layout();
            View card = find(cards(), app.getString(title));
            return card != null && content.equals(text(card, R.id.mainBaseContentTxt));
        });
    }

    /** The BP card's measure button, once the watch model's health config offers it. */
    public TextView measureButton() throws InterruptedException {
        WatchLink.await(() -> {
            layout();
            View card = find(cards(), app.getString(R.string.sport_module_blood_rate));
            // An empty button text means the model's config has not enabled measuring yet.
            return card != null && !text(card, R.id.mainBaseMeasureBtn).isEmpty();
        });
        return card(R.string.sport_module_blood_rate).findViewById(R.id.mainBaseMeasureBtn);
    }

    /** Whether a card with this title shows. */
    public boolean has(int title) {
        layout();
        return find(cards(), app.getString(title)) != null;
    }

    private static View find(ViewGroup cards, String title) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // Only children the list has laid out are searched; a card's title is in one of these
            // two views, the sleep card's being its own.
            for (int id : new int[]{R.id.mainBaseTitleTxt, R.id.mainSleepTitleTxt}) {
                TextView titleView = card.findViewById(id);
                if (titleView != null && title.contentEquals(titleView.getText())) {
                    return card;
                }
            }
        }
        return null;
    }

    public static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Taps the view of the main screen and answers the screen that it opened. */
    public Intent tapOpens(View view) {
        return tapOpensFrom(activity(), view);
    }

    /** Taps the view of the screen and answers the screen that it opened. */
    public Intent tapOpensFrom(Activity screen, View view) {
        // Earlier starts are cleared so only what this tap opens is returned.
        shadowOf(app).clearNextStartedActivities();
        // performClick is true only when a click listener ran, so a view with none fails here.
        assertTrue(view.performClick());
        WatchLink.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A start recorded on the screen rather than the app is taken from the screen's queue;
        // null if neither has one.
        return next != null ? next : shadowOf(screen).getNextStartedActivity();
    }

    /** Whether the screen shows this text. */
    public static boolean shows(Activity activity, String text) {
        layout(activity);
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Depth-first search over the view tree, by exact text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the screen the intent names, as the system would, and lays it out. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        layout(activity);
        return activity;
    }

    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A fixed 720 by 4000 screen, tall enough to lay out the cards in one pass.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 4000);
        // Work posted by the layout runs before the caller reads views.
        WatchLink.idle();
    }

    /** The text of the view with this id on the screen. */
    public static String text(Activity activity, int id) {
        layout(activity);
        return text(activity.getWindow().getDecorView(), id);
    }
}
