/*
 * Checks what GoalSettingActivityV2 suggests from a saved male profile: the healthy-weight tip,
 * the calorie goal as the target weight moves, and the weight label in imperial units. goalsFor
 * saves a profile under one fixed uid, marks that uid as current, then opens the screen. Each test
 * reads the values from its views.
 */
package com.pelmenex.my_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.MySeekBar;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the goals screen suggests from the profile the user gave. */
@RunWith(RobolectricTestRunner.class)
public class GoalSettingRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The first goals screen of a man with this profile. */
    private GoalSettingActivityV2 goalsFor(float height, float weight, int age) {
        // The stored "uid" preference and the saved row's uid must agree for the screen to load
        // this profile.
        long uid = 4242L;
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        UserInfoEntity profile = new UserInfoEntity();
        profile.setUid(uid);
        profile.setGender(1);
        profile.setHeight(height);
        profile.setWeight(weight);
        DateUtil birthday = new DateUtil();
        // Going back 12 × age + 1 months puts the birthday a month past the age-th birthday, e.g.
        // 361 months for 30, so the age works out to exactly age.
        birthday.addMonth(-12 * age - 1);
        profile.setBirthday(birthday.getY_M_D());
        // saveOrUpdate with the uid condition updates an existing row for this uid, so repeated
        // calls in one test change one profile instead of adding rows.
        profile.saveOrUpdate("uid=?", "" + uid);
        // Opens the screen with status extra 1, the first goals screen of the method's comment.
        Intent intent = new Intent(app, GoalSettingActivityV2.class).putExtra(GoalSettingActivityV2.GOAL_VIEW_STATUS, 1);
        return Robolectric.buildActivity(GoalSettingActivityV2.class, intent).setup().get();
    }

    private static String tip(GoalSettingActivityV2 goals) {
        return ((TextView) goals.findViewById(R.id.tv_weight_tip)).getText().toString();
    }

    @Test
    public void theHealthyWeightRangeComesFromTheBmiBoundsAndTakesInTheUsersOwnWeight() {
        // 1.70 m: BMI 18.5 is 53.5 kg, BMI 24.9 is 72.0 kg (up to the next half kilogram).
        assertTrue(tip(goalsFor(170f, 60f, 30)), tip(goalsFor(170f, 60f, 30)).contains("53.5kg-72.0kg"));
        // 45 kg is below 53.5 kg, so the user's own weight becomes the lower end.
        assertTrue(tip(goalsFor(170f, 45f, 30)).contains("45.0kg-72.0kg"));
        // 90 kg is above 72.0 kg, so it becomes the upper end.
        assertTrue(tip(goalsFor(170f, 90f, 30)).contains("53.5kg-90.0kg"));
    }

    @Test
    public void aLowerTargetWeightRaisesTheCalorieGoal() throws Exception {
        GoalSettingActivityV2 goals = goalsFor(175f, 70f, 30);
        TextView calories = goals.findViewById(R.id.tv_calorie_value);
        MySeekBar weight = goals.findViewById(R.id.sb_weight);
        // Harris-Benedict: (66 + 13.7 * 70 + 5 * 175 - 6.8 * 30) * 1.3 * 0.15 = 331 kcal of exercise.
        weight.setCurrentValue(70f);
        // Worked: 66 + 959 + 875 − 204 = 1696; × 1.3 = 2204.8; × 0.15 = 330.72, shown as 331.
        WatchLink.await(() -> "331".equals(calories.getText().toString()));
        // Losing weight adds 256 kcal.
        weight.setCurrentValue(65f);
        WatchLink.await(() -> "587".equals(calories.getText().toString()));
    }

    @Test
    public void inPoundsTheWeightBarStillHoldsKilogramsAndOnlyItsLabelIsConverted() {
        // The unit is set before the screen opens, so setup reads imperial.
        GlobalDataUpdater.setMeasureUnit(app, EnumMeasureUnit.Imperial);
        GoalSettingActivityV2 goals = goalsFor(170f, 70f, 30);
        // The bar's value stays in kilograms.
        assertEquals(70f, ((MySeekBar) goals.findViewById(R.id.sb_weight)).getCurrentValue(), 0.01f);
        // 70 kg × 2.2046 ≈ 154.3 lb, shown as 154.
        assertEquals("154", ((TextView) goals.findViewById(R.id.tv_weight_value)).getText().toString());
    }
}
