/*
 * Robolectric tests that drive the "me" tab and the screens reached from it, for a local account
 * paired to a simulated watch. Before each test, network calls are pointed at a local server, the
 * router is restarted, a watch is connected, and the main screen is opened. Tests tap tab rows
 * with tapRow and pick up the screens that open through the Screens helpers next and start. They
 * then check three things: the watch's settings map, LitePal rows for the current uid, and visible
 * view text. The watch, mainScreen and main fields are rebuilt for every test, so no state carries
 * over between tests.
 */
package com.pelmenex.my_module;

import static com.pelmenex.my_module.Screens.next;
import static com.pelmenex.my_module.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kunekt.healthy.wxapi.WxQqEvent;
import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.lib_common.views.MySeekBar;
import com.pelmenex.my_module.data.HealthGoalEntity;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.feedback.HelpActivity;
import com.pelmenex.my_module.fragment.MainPersonalFragment;
import com.pelmenex.my_module.healthy.HealthySharedUtil;
import com.pelmenex.my_module.healthy.activity.WeChatSportLinkActivity;
import com.pelmenex.my_module.settingactivity.AboutActivityV2;
import com.pelmenex.my_module.settingactivity.AppSettingActivityV2;
import com.pelmenex.my_module.settingactivity.AppSettingGuideActivityV2;
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity;
import com.pelmenex.my_module.settingactivity.EditNicknameActivityV2;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.settingactivity.PersonCenterActivityV2;
import com.pelmenex.my_module.settingactivity.UnitSettingActivityV2;
import com.pelmenex.my_module.widget.TitleBar;
import com.pelmenex.sport_module.ui.body_temperature.BodyTemperatureActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The "me" tab of the local account and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Simulated watch; tests read its settings map by key, where key 1 is checked against the step
     * target and key 2 against the chosen measure unit.
     */
    private Watch watch;
    /**
     * Kept as a controller, not just the activity, so tests can pause and resume the main screen
     * to make it refresh.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The base URL is set before the router and screens start, so every request made later
        // goes to the local server.
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(app);
        // The watch is connected before the main screen opens, so the goals already set for the
        // account have reached it when a test begins.
        watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W3", "AA:BB:CC:DD:EE:09"));
        mainScreen = Screens.localUserOnMainScreen();
        main = mainScreen.get();
    }

    /** Taps a row of the me tab (0 goals, 1 help, 2 settings, 3 background run). */
    static void tapRow(MainActivity main, int row) {
        // Switches to the me tab first; idling then lets pending work finish so the list has laid
        // out its rows. Without it, findViewHolderForAdapterPosition can return null and the click
        // fails.
        main.findViewById(com.pelmenex.app.R.id.tab_me).performClick();
        WatchLink.idle();
        RecyclerView list = main.findViewById(R.id.personalRecycler);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private long uid() {
        // The uid of the signed-in local user; tests turn it into a string to query that user's
        // LitePal rows.
        return GlobalUserDataFetcher.getCurrentUid(app);
    }

    @Test
    public void theGoalsTheOnboardingSetReachTheWatchAndAnEditToo() throws Exception {
        // Before any edit, the watch already holds the 10000-step target.
        assertEquals(10000, (int) watch.settings.get(1));
        tapRow(main, 0);
        GoalSettingActivityV2 goals = next(GoalSettingActivityV2.class);
        ((MySeekBar) goals.findViewById(R.id.sb_sport)).setCurrentValue(12000f);
        // Moving the seek bar to 12000f updates the label to "12000" with no decimal part.
        assertEquals("12000", ((TextView) goals.findViewById(R.id.tv_step_value)).getText().toString());
        goals.findViewById(R.id.lottie_save).performClick();
        // Idles so the save reaches the watch before its settings are read.
        WatchLink.idle();
        assertEquals(12000, (int) watch.settings.get(1));
        // The same 12000 must also be stored in the goal row for this uid, not only sent to the
        // watch.
        assertEquals(12000, DataSupport.where("uid=?", "" + uid()).findFirst(HealthGoalEntity.class).getTarget_step());
        // Saving closes the goal screen.
        assertTrue(goals.isFinishing());
    }

    /** Chooses the units on the settings screen and goes back to the data tab. */
    private void chooseUnits(int measure, int temperature) throws InterruptedException {
        // Row 2 opens the app settings; the unit row there leads to the unit screen.
        tapRow(main, 2);
        next(AppSettingActivityV2.class).findViewById(R.id.rl_unit).performClick();
        ActivityController<UnitSettingActivityV2> units = start(UnitSettingActivityV2.class);
        units.get().findViewById(measure).performClick();
        units.get().findViewById(temperature).performClick();
        // The unit screen is paused and stopped rather than finished before the test returns to
        // the main screen.
        units.pause().stop();
        main.findViewById(com.pelmenex.app.R.id.tab_data).performClick();
        // The pause/resume cycle makes the main screen run its resume path again, so the data tab
        // can show the new units.
        mainScreen.pause().resume();
        WatchLink.idle();
    }

    /**
     * Waits for the data tab's distance label because it may update after the resume. It then
     * builds a new temperature screen, which reads the stored temperature unit when it is created.
     */
    private void awaitUnitsShown(int distance, int temperature) throws InterruptedException {
        String unit = app.getString(distance);
        WatchLink.await(() -> unit.equals(((TextView) main.findViewById(com.pelmenex.sport_module.R.id.mainSportTimeUnitTxt)).getText().toString()));
        Activity bodyTemperature = Robolectric.buildActivity(BodyTemperatureActivity.class).setup().get();
        assertEquals(app.getString(temperature), ((TextView) bodyTemperature.findViewById(com.pelmenex.sport_module.R.id.body_temp_layout_unit)).getText().toString());
    }

    @Test
    public void unitsChosenInTheSettingsReachTheWatchTheDataTabAndTheTemperatureScreen() throws Exception {
        // Switches to imperial and Fahrenheit first, then back to metric and Celsius at the end,
        // so a change is checked in both directions.
        chooseUnits(R.id.rl_imperial, R.id.rl_fahrenheit);
        assertEquals(EnumMeasureUnit.Imperial, GlobalUserDataFetcher.getPreferredMeasureUnit(app));
        // After choosing imperial, watch setting 2 becomes 1.
        assertEquals(1, (int) watch.settings.get(2));
        awaitUnitsShown(com.pelmenex.sport_module.R.string.sport_module_distance_unit_mi, com.pelmenex.sport_module.R.string.sport_module_fahrenheit);

        chooseUnits(R.id.rl_metric, R.id.rl_centigrade);
        awaitUnitsShown(com.pelmenex.sport_module.R.string.sport_module_distance_unit_km, com.pelmenex.sport_module.R.string.sport_module_centigrade);
    }

    @Test
    public void theSettingsExportTheDatabaseAndOpenTheFirmwareUpgrade() throws Exception {
        tapRow(main, 2);
        AppSettingActivityV2 settings = next(AppSettingActivityV2.class);
        // The upgrade row only starts the firmware screen, so the test checks the next started
        // intent instead of opening that screen.
        settings.findViewById(R.id.rl_dfu).performClick();
        assertEquals(FirmwareUpgradeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The phone's shared storage, where the export makes the app's folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The path where the export is expected to write its copy, under external storage, which
        // is marked as mounted just above.
        File copy = new File(Environment.getExternalStorageDirectory(), "Skg/skg/healthy_all_in_5.0.db");
        settings.findViewById(R.id.rl_log).performClick();
        // The export runs only after the confirm button in its dialog is tapped.
        Screens.tapDialog(com.pelmenex.lib_common.R.id.bt_ok);
        // The copy's size must equal the size of the app's live database file; the contents are
        // not compared.
        assertEquals(app.getDatabasePath("healthy_all_in_5.0.db").length(), copy.length());
    }

    @Test
    public void aboutShowsTheVersionAndThePrivacyPolicy() throws Exception {
        tapRow(main, 2);
        next(AppSettingActivityV2.class).findViewById(R.id.rl_about).performClick();
        AboutActivityV2 about = next(AboutActivityV2.class);
        // The about screen shows the version name as "1.0.0".
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.tv_version_number)).getText().toString());
        about.findViewById(R.id.tv_check_update).performClick();
        // Checking for updates opens the market page for this app's package rather than a screen
        // inside the app.
        assertEquals("market://details?id=" + AppConfigUtil.package_name,
                shadowOf(app).getNextStartedActivity().getDataString());
        about.findViewById(R.id.tv_privacy).performClick();
        CustomWebViewActivity web = next(CustomWebViewActivity.class);
        // The privacy row opens the web screen; it loads the privacy link and its title uses the
        // privacy string.
        assertEquals(AppConfigUtil.Privacy_Link, shadowOf(web.<android.webkit.WebView>findViewById(R.id.pelmenex_privae_view)).getLastLoadedUrl());
        assertEquals(about.getString(R.string.pelmenex_privacy), ((TextView) web.findViewById(R.id.web_title)).getText().toString());
    }

    @Test
    public void theBackgroundRunGuideOpensFromTheTabAndItsRouteAndAsksForPermissions() throws Exception {
        tapRow(main, 3);
        AppSettingGuideActivityV2 guide = next(AppSettingGuideActivityV2.class);
        // The same guide screen also opens by router path; the next line checks that it was
        // started a second time.
        ARouter.getInstance().build("/my/AppBackgroundActivity").navigation();
        next(AppSettingGuideActivityV2.class);

        // The checkbox on the contacts item asks for READ_CONTACTS, checked through the last
        // permission request.
        guide.findViewById(R.id.item_contract).findViewById(R.id.cb_app_setting).performClick();
        assertTrue(shadowOf(guide).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_CONTACTS));
    }

    @Test
    public void theProfileEditsNicknameHeightAndWeight() throws Exception {
        // Tapping the name on the main screen opens the profile editor.
        main.findViewById(R.id.personNameTxt).performClick();
        ActivityController<PersonCenterActivityV2> profile = start(PersonCenterActivityV2.class);
        profile.get().findViewById(R.id.tv_nickname).performClick();
        // The nickname editor is started for a result. Robolectric does not deliver results
        // between activities by itself, so the test builds the editor from the same intent and
        // passes its result back by hand below.
        Intent edit = shadowOf(profile.get()).getNextStartedActivityForResult().intent;
        EditNicknameActivityV2 nickname = Robolectric.buildActivity(EditNicknameActivityV2.class, edit).setup().get();
        Screens.type(nickname.findViewById(R.id.edt_nickname), "Annie");
        ((TitleBar) nickname.findViewById(R.id.base_title_bar)).getRightView().performClick();
        // Confirming from the title bar's right button ends the editor.
        assertTrue(nickname.isFinishing());
        shadowOf(profile.get()).receiveResult(edit, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());

        profile.get().findViewById(R.id.rl_height).performClick();
        ((MySeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar)).setCurrentValue(181f);
        // Each dialog is dismissed after its seek bar moves; the row read below shows that both
        // values were kept.
        ShadowDialog.getLatestDialog().dismiss();
        profile.get().findViewById(R.id.rl_weight).performClick();
        ((MySeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar)).setCurrentValue(66.5f);
        ShadowDialog.getLatestDialog().dismiss();
        WatchLink.idle();

        UserInfoEntity info = DataSupport.where("uid=?", "" + uid()).findFirst(UserInfoEntity.class);
        assertEquals("Annie", info.getNickname());
        assertEquals(181f, info.getHeight(), 0f);
        // Weight is a fractional value, so it is compared within 0.01; height is compared exactly.
        assertEquals(66.5f, info.getWeight(), 0.01f);
        // The main screen resumes and the test waits until the new nickname appears in the header.
        mainScreen.pause().resume();
        WatchLink.await(() -> "Annie".equals(((TextView) main.findViewById(R.id.personNameTxt)).getText().toString()));
    }

    @Test
    public void helpOpensCustomerService() throws Exception {
        // Cleared first so the count below counts only the request made by tapping the help row.
        Unicorn.REQUESTS.clear();
        tapRow(main, 1);
        assertEquals(1, Unicorn.REQUESTS.size());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The help screen hosts its content as a fragment in the container.
        assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.ll_fragment_container) != null);

        // A reply from customer service marks the help row, and its reading clears it.
        MainPersonalFragment me = (MainPersonalFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPersonalFragment).findFirst().get();
        RecyclerView list = main.findViewById(R.id.personalRecycler);
        // A customer-service reply makes the new-message marker on row 1 visible;
        // serviceNoCallBack then hides it as INVISIBLE, not GONE.
        me.serviceCallBack();
        WatchLink.idle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.personRecNewMsgView).getVisibility());
        me.serviceNoCallBack();
        WatchLink.idle();
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.personRecNewMsgView).getVisibility());
    }

    @Test
    public void weChatSportIsBoundOnceWeChatAnswers() throws Exception {
        WeChatSportLinkActivity link = Robolectric.buildActivity(WeChatSportLinkActivity.class).setup().get();
        // The authorize button is shown while WeChat is not bound.
        assertEquals(android.view.View.VISIBLE, link.findViewById(R.id.strava_authorize).getVisibility());
        link.findViewById(R.id.strava_authorize).performClick();
        // Nobody is signed in to WeChat here: the request goes out and nothing is bound.
        assertEquals(2, new HealthySharedUtil(app).getWxLoginOrBind());
        assertEquals(0, GlobalUserDataFetcher.getWechatBindStatus(app));

        // The checks follow the post with no idling, so the bound status and the hidden button
        // have both taken effect by the time post returns.
        EventBus.getDefault().post(new WxQqEvent(WxQqEvent.BOUND, ""));
        assertEquals(1, GlobalUserDataFetcher.getWechatBindStatus(app));
        assertEquals(android.view.View.GONE, link.findViewById(R.id.strava_authorize).getVisibility());
    }
}
