/*
 * Drives each watch setting screen under Robolectric the way a user would and checks that the
 * change reaches the simulated watch, local storage or the screen's own labels. setUp prepares the
 * device tab and connects a protobuf watch through WatchLink. Every test then starts one screen
 * with start, acts on its views or on the latest dialog, and reads back what the watch received,
 * either through setting or through an await on watch.settings. Several of the values the watch
 * holds are packed ints whose low byte is 1 and whose next two bytes carry a start and an end.
 */
package com.pelmenex.device_module.device_setting.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import android.widget.NumberPicker;

import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;
import com.pelmenex.device_module.device_add_sport.activity.AddSupportSportsActivity;
import com.pelmenex.device_module.device_alarm_schedule.activity.AlarmScheduleActivity;
import com.pelmenex.device_module.device_blood.BloodOldsetActivity;
import com.pelmenex.device_module.device_blood.BloodSettingActivity;
import com.pelmenex.device_module.device_guide.DeviceUseGuideActivity;
import com.pelmenex.device_module.device_long_sit.activity.LongSeatActivity;
import com.pelmenex.device_module.device_message_push.activity.MsgPushActivity;
import com.pelmenex.device_module.device_setting.backlight.BackLightActivity;
import com.pelmenex.device_module.device_setting.bright_screen.BrightScreenActivity;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;
import com.pelmenex.device_module.device_setting.gueture.GestureActivity;
import com.pelmenex.device_module.device_setting.heart.AutoHeartActivity;
import com.pelmenex.device_module.device_setting.heart.HeartGuidanceActivity;
import com.pelmenex.device_module.device_setting.language.LanguageActivity;
import com.pelmenex.device_module.device_vibration.VibrationSettingActivity;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens the watch's settings rows and shortcuts open: each change reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingScreensTest {

    private Application app;
    /**
     * The sedentary test reassigns this field to an IV watch, so setting and the awaits read
     * whichever watch was connected last.
     */
    private Watch watch;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        // The tests inspect the settings map and the sedentary list of the watch that connect
        // returns.
        watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W7", "AA:BB:CC:DD:EE:51"));
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass returns the same intent pointed at the screen class, and Robolectric's setup
        // takes the activity through create, start, post-create, resume and visible, so its views
        // exist before the test touches them.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    /** The watch's value of a settings row, once it came. */
    private int setting(int key) throws InterruptedException {
        // The wait has to come first because get returns an Integer that is unboxed to int, and a
        // missing key would throw NullPointerException instead of failing an assertion.
        WatchLink.await(() -> watch.settings.containsKey(key));
        return watch.settings.get(key);
    }

    /** The user picks these hours (start, end as 0-23) on the screen's hours picker. */
    private static void pickHours(TimeIntervalView picker, int start, int end) {
        for (int i = 0; i < 2; i++) {
            // Children 0 and 1 of the picker are taken as the start wheel and the end wheel.
            NumberPicker wheel = (NumberPicker) picker.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(i == 0 ? start : end);
            // NumberPicker.setValue does not notify its change listener, so the listener
            // Robolectric recorded is called by hand with the old and the new value, as a scroll
            // by the user would call it.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
        // Queued work runs here, so the caller can read back the watch's state straight away.
        WatchLink.idle();
    }

    @Test
    public void anAlarmAddedIsOnTheWatchEveryDay() throws Exception {
        AlarmScheduleActivity screen = start(AlarmScheduleActivity.class, new Intent());
        screen.findViewById(R.id.add_btn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(6, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Shifts bind tighter than |, so from high byte to low this is 0x7F, 45, 6, 1, which is
        // 0x7F2D0601: on, hour 6, minute 45, and the seven set bits of 0x7F for every day of the
        // week.
        assertEquals(1 | 6 << 8 | 45 << 16 | 0x7F << 24, setting(WatchData.SET_ALARM));
    }

    @Test
    public void aNotificationKindSwitchedOnIsOnTheWatch() throws Exception {
        MsgPushActivity screen = start(MsgPushActivity.class, new Intent());
        ListView kinds = screen.findViewById(R.id.listView_swipeMenu);
        // ListView creates its row views only during layout, so the root is laid out before the
        // child at position 1 is read.
        DeviceTab.layout(kinds.getRootView());
        ((SwitchItme) ((ViewGroup) kinds.getChildAt(1)).getChildAt(0)).setChecked(true);

        // Switching on only the row at position 1 sets bit 1 alone, so the value is 0b10, which is
        // 2.
        assertEquals(0b10, setting(WatchData.SET_MESSAGE_PUSH));
    }

    @Test
    public void theSedentaryReminderIsWrittenAroundTheLunchBreak() throws Exception {
        // The protobuf watch from setUp is replaced by an IV watch, whose reminder arrives as a
        // list of int arrays instead of a settings entry.
        watch = WatchLink.connect(app, new Watch(Watch.IV, "IV-W7", "AA:BB:CC:DD:EE:52"));
        LongSeatActivity screen = start(LongSeatActivity.class, new Intent());
        ((SwitchItme) screen.findViewById(R.id.remind_switch)).setChecked(true);
        // Turning the reminder on by itself must yield exactly two entries.
        WatchLink.await(() -> watch.sedentary.size() == 2);

        // The two entries cover 9 to 12 and 14 to 17, which leaves 12 to 14 uncovered. Besides the
        // hours, they differ only in their first value, and both carry 1, 60 and 50.
        assertArrayEquals(new int[]{0, 1, 9, 12, 60, 50}, watch.sedentary.get(0));
        assertArrayEquals(new int[]{1, 1, 14, 17, 60, 50}, watch.sedentary.get(1));
    }

    @Test
    public void doNotDisturbAndItsHoursAreOnTheWatch() throws Exception {
        // GestureActivity is started with the extras TYPE=1 and timeSelect=true, and under these
        // the test finds a switch and an hours picker.
        GestureActivity screen = start(GestureActivity.class, new Intent().putExtra("TYPE", 1).putExtra("timeSelect", true));
        ((SwitchItme) screen.findViewById(R.id.auto_gesture_switch)).setChecked(true);
        pickHours(screen.findViewById(R.id.time_interval_picker_for_auto_gesture), 23, 5);

        // 1 | 23<<8 | 5<<16 is 0x051701, meaning on, start hour 23 and end hour 5, a span that
        // runs past midnight. The same switch also sets the no-disturb flag in the local device
        // setting.
        WatchLink.await(() -> Integer.valueOf(1 | 23 << 8 | 5 << 16).equals(watch.settings.get(WatchData.SET_DEVICE_SETTING + 39)));
        assertTrue(new DataRepository().localDeviceSetting().isNoDisturb());
        // The row's label reads 23:00-06:00, while the end byte sent is 5.
        assertEquals("23:00-06:00", ((ItemView) screen.findViewById(R.id.time_period)).getMessageText().toString());
    }

    @Test
    public void theBacklightHoursAreOnTheWatch() throws Exception {
        BackLightActivity screen = start(BackLightActivity.class, new Intent());
        pickHours(screen.findViewById(R.id.time_interval_picker_for_back_light), 7, 21);

        // The packing is the same as above: 1 | 7<<8 | 21<<16 = 0x150701, hours 7 to 21, at offset
        // 5 of the device settings.
        WatchLink.await(() -> Integer.valueOf(1 | 7 << 8 | 21 << 16).equals(watch.settings.get(WatchData.SET_DEVICE_SETTING + 5)));
    }

    @Test
    public void theLanguagePickedIsOnTheWatch() throws Exception {
        LanguageActivity screen = start(LanguageActivity.class, new Intent());
        ListView languages = screen.findViewById(R.id.blood_recycler);
        // The click at position 2 passes no row view, and the language value written to the watch
        // and stored locally is that same 2.
        languages.performItemClick(null, 2, 2);

        assertEquals(2, setting(WatchData.SET_DEVICE_SETTING + 7));
        assertEquals(2, new DataRepository().localDeviceSetting().getLanguage());
    }

    @Test
    public void automaticHeartRateAndItsHoursAreOnTheWatch() throws Exception {
        AutoHeartActivity screen = start(AutoHeartActivity.class, new Intent());
        ((SwitchItme) screen.findViewById(R.id.auto_heart_hr)).setChecked(true);

        // Only the switch is touched, so the hours sent are the default whole day, 0 to 23: 1 |
        // 0<<8 | 23<<16 = 0x170001.
        WatchLink.await(() -> Integer.valueOf(1 | 0 << 8 | 23 << 16).equals(watch.settings.get(WatchData.SET_DEVICE_SETTING + 11)));
        assertTrue(DeviceUtils.autoHeartStatue().isHeart_switch());
    }

    @Test
    public void theHeartRateZoneTappedIsOnTheWatch() throws Exception {
        HeartGuidanceActivity screen = start(HeartGuidanceActivity.class, new Intent());
        ((SwitchItme) screen.findViewById(R.id.heart_rate_guide)).setChecked(true);
        DeviceTab.tap(screen.findViewById(R.id.tag_layout), "130-150");

        // Tapping the 130-150 tag with the guide switch on packs 1 | 130<<8 | 150<<16 = 0x968201.
        // Each bound fits one byte, since 150 < 256.
        WatchLink.await(() -> Integer.valueOf(1 | 130 << 8 | 150 << 16).equals(watch.settings.get(WatchData.SET_DEVICE_SETTING + 13)));
        assertEquals("130-150", ((ItemView) screen.findViewById(R.id.set_remind_zone)).getMessageText().toString());
    }

    @Test
    public void theCallVibrationsPickedAreOnTheWatch() throws Exception {
        VibrationSettingActivity screen = start(VibrationSettingActivity.class, new Intent());
        screen.findViewById(R.id.setting_phone_shake_num).performClick();
        pickOnWheel(6);

        // The number picked on the wheel goes to the watch unchanged under the phone vibration key
        // and also appears on the row.
        assertEquals(6, setting(WatchData.SET_VIBRATION + VibrationSettingActivity.PHONE));
        assertEquals("6", ((ItemView) screen.findViewById(R.id.setting_phone_shake_num)).getMessageText().toString());
    }

    /** Picks the number on the wheel dialog shown and confirms it. */
    private static void pickOnWheel(int number) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = dialog.findViewById(R.id.shake_num);
        // The wheel holds its numbers as displayed strings, so the value set is the index of that
        // text. This needs the wheel's minimum to be 0 so that an index equals a value, and
        // indexOf gives -1 when the number is not listed.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(String.valueOf(number)));
        // setValue again fires no change listener, so only the confirm click passes the pick on.
        dialog.findViewById(R.id.confirm).performClick();
        WatchLink.idle();
    }

    @Test
    public void theScreenOnTimePickedIsOnTheWatch() throws Exception {
        BrightScreenActivity screen = start(BrightScreenActivity.class, new Intent());
        screen.findViewById(R.id.time_period).performClick();
        pickOnWheel(12);

        // 12 is sent unchanged at offset 48 and stored as bright_screen_light, while the row shows
        // it with an s suffix.
        assertEquals(12, setting(WatchData.SET_DEVICE_SETTING + 48));
        assertEquals(12, new DataRepository().localDeviceSetting().getBright_screen_light());
        assertEquals("12s", ((ItemView) screen.findViewById(R.id.time_period)).getMessageText().toString());
    }

    @Test
    public void aSportAddedIsOnTheWatch() throws Exception {
        AddSupportSportsActivity screen = start(AddSupportSportsActivity.class, new Intent());
        DeviceTab.tap(screen.findViewById(R.id.un_add_top_recycler), "Yoga");

        // Tapping Yoga in the not-added list sets bit 5 on top of the four low bits of 0x0F: 15 |
        // 32 = 47.
        assertEquals(0x0F | 1 << 5, setting(WatchData.SET_SPORTS));
        // The decor view is laid out again so that the added list's rows exist before Yoga is
        // looked up among them.
        DeviceTab.layout(screen.getWindow().getDecorView());
        assertTrue(((View) DeviceTab.text(screen.findViewById(R.id.add_top_recycler), "Yoga")) != null);
    }

    @Test
    public void theUseGuideShowsEachPagesTitle() {
        DeviceUseGuideActivity screen = start(DeviceUseGuideActivity.class, new Intent());
        ViewPager pages = screen.findViewById(R.id.guide_vp);
        pages.setCurrentItem(1);
        // The pager settles on page 1 of 3 before its title is read.
        WatchLink.idle();

        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("Switch pages", ((TextView) screen.findViewById(R.id.page_title)).getText().toString());
    }

    @Test
    public void aBloodPressureReferenceIsKeptAndUploadedAndANonsenseOneRefused() throws Exception {
        // The uid is read before the screen starts because the uploaded reference is looked up
        // under it.
        long uid = UserConfig.getInstance().getNewUID();
        BloodSettingActivity screen = start(BloodSettingActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_blood_heigh)).setText("80");
        ((EditText) screen.findViewById(R.id.et_blood_low)).setText("90");
        screen.findViewById(R.id.btn_blood_next_1).performClick();
        // 80 over 90 puts the upper value below the lower one, so the screen stays open instead of
        // finishing.
        assertEquals(false, screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_blood_heigh)).setText("118");
        ((EditText) screen.findViewById(R.id.et_blood_low)).setText("76");
        screen.findViewById(R.id.btn_blood_next_1).performClick();
        // 118 over 76 is accepted. The screen finishes only after the server holds a calibration
        // for uid.
        WatchLink.await(() -> LocalServer.bpCalibration(uid) != null);

        assertTrue(screen.isFinishing());
        assertEquals(118, LocalServer.bpCalibration(uid).get("standard_sbp_1st").getAsInt());
        // getInt's default of 0 is what comes back when nothing was stored, so the assertion
        // against 76 fails in that case.
        assertEquals(76, app.getSharedPreferences("bloodhistory", 0).getInt("src_dbp", 0));
    }

    @Test
    public void theReferencesSetAreListedAndCanBeSetAgain() throws Exception {
        BloodOldsetActivity screen = start(BloodOldsetActivity.class, new Intent()
                .putExtra("bloodOld", new int[]{121, 79, 119, 77, 125, 81}).putExtra("bloodOld_Measured_time", "2026-12-01"));
        DeviceTab.layout(screen.getWindow().getDecorView());

        assertTrue(DeviceTab.text(screen.getWindow().getDecorView(), "119") != null);
        assertTrue(DeviceTab.text(screen.getWindow().getDecorView(), "2026-12-01") != null);
        screen.findViewById(R.id.btn_changeblood).performClick();
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals. The await's check stores each intent it takes from the application's queue of
        // started activities.
        Intent[] routed = new Intent[1];
        WatchLink.await(() -> (routed[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BloodSettingActivity.class.getName(), routed[0].getComponent().getClassName());
    }
}
