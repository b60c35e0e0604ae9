/*
 * Tests of LFScaleManager.accessWeight deciding whose history a weighing joins. setUp signs in
 * user 1 at 178 cm with two weighings near 80 kg and adds member 2 with two near 55 kg; a weighing
 * close to one user's history is saved under that uid, and one close to neither waits as a raw row
 * under the scale owner. The static helpers build members, past weighings and LF readings and are
 * shared with the other scale tests.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import static org.junit.Assert.assertEquals;

import com.pelmenex.app.RouterTest;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.device_module.common.sql.weight.TB_Lf_rawWeight;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.lib_common.date.DateUtil;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;
import com.peng.ppscalelibrary.BleManager.Model.LFPeopleGeneral;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Which scale user, the signed-in user (with a profile and no row of their own) or a family member, a weighing goes to. */
@RunWith(RobolectricTestRunner.class)
public class LFScaleManagerTest {

    /**
     * Package-visible so the other scale tests bind and weigh with the same address.
     */
    static final String MAC = "C8:B2:1E:00:00:01";

    /** A member who has weighed weightKg twice before. */
    public static void member(long uid, int gender, float height, String birthday, double weightKg, double bodyFat, int impedance) {
        TB_WeightUser user = new TB_WeightUser();
        user.setUid(uid);
        user.setGender(gender);
        user.setHeight(height);
        user.setBirthday(birthday);
        user.save();
        weighed(uid, weightKg, bodyFat, impedance);
    }

    /** Two weighings of weightKg (+0.2 yesterday, +0.4 the day before) by the user or member uid. */
    public static void weighed(long uid, double weightKg, double bodyFat, int impedance) {
        // For weightKg 80 this saves 80.2 dated one day back and 80.4 two days back; timestamps
        // are Unix seconds minus day × 86400, times 1000 for milliseconds.
        for (int day = 1; day <= 2; day++) {
            TB_Weight before = new TB_Weight();
            before.setUid(uid);
            before.setWeight((float) (weightKg + day * 0.2));
            before.setHtBodyfatPercentage(bodyFat);
            before.setBodyImpedance(impedance);
            before.setTimeStamp((new DateUtil().getUnixTimestamp() - day * 86400) * 1000);
            before.save();
        }
    }

    static LFWeightData weighing(double kg, int impedance) {
        // Stamped with the current time, so it is always newer than the rows weighed saves.
        return new LFWeightData(MAC, "LF-Scale", kg, new DateUtil().getY_M_D_H_M_S(), 2, impedance);
    }

    public static float newestWeight(long uid) {
        // The row with the largest timeStamp; if the uid has no rows, findFirst gives null and
        // getWeight throws.
        return DataSupport.where("uid=?", String.valueOf(uid)).order("timeStamp desc").findFirst(TB_Weight.class).getWeight();
    }

    @After
    public void tearDown() {
        DeviceTab.signedOut();
    }

    @Before
    public void setUp() {
        RouterTest.restartRouter(RuntimeEnvironment.getApplication());
        DeviceTab.signedIn(RuntimeEnvironment.getApplication(), 1, 1, 178, "1985-03-02");
        weighed(1, 80, 20, 450);
        member(2, 0, 162, "1992-11-20", 55, 28, 560);
    }

    @Test
    public void aWeighingGoesToTheMemberWhoseWeighingsAreNearest() {
        // 55.3 lies between member 2's 55.2 and 55.4 and far from user 1's 80.2 and 80.4.
        LFScaleManager.getInstance().accessWeight(1, weighing(55.3, 550));

        // Three rows: member 2's two earlier ones plus this one; user 1 keeps its two and nothing
        // waits.
        assertEquals(3, DataSupport.where("uid=?", "2").count(TB_Weight.class));
        assertEquals(55.3f, newestWeight(2), 0f);
        assertEquals(2, DataSupport.where("uid=?", "1").count(TB_Weight.class));
        assertEquals(0, DataSupport.count(TB_Lf_rawWeight.class));
    }

    @Test
    public void aWeighingNearNoMemberWaitsUnderTheScaleOwner() {
        // 101.5 kg is far from both histories.
        LFScaleManager.getInstance().accessWeight(1, weighing(101.5, 400));

        // Still only setUp's four rows; the weighing went to the raw table instead.
        assertEquals(4, DataSupport.count(TB_Weight.class));
        List<TB_Lf_rawWeight> waiting = LFScaleManager.getInstance().getUnAccessWeightData(1);
        assertEquals(1, waiting.size());
        assertEquals(101.5f, waiting.get(0).getWeight(), 0f);
    }

    @Test
    public void aWeighingInPoundsIsMatchedAndSavedInKilograms() {
        LFPeopleGeneral reading = new LFPeopleGeneral();
        reading.lfWeightKg = 176.4;

        // The trailing 1 selects the unit the assertion below converts from.
        LFScaleManager.getInstance().accessWeight(1, reading, new BleDeviceModel(MAC, "LF-Scale"), 1);

        // 176.4 lb * 0.45359 = 80.01 kg: member 1's weight, not member 2's.
        assertEquals(80.01f, newestWeight(1), 0f);
        // Member 2 gets nothing, having only its two setUp rows.
        assertEquals(2, DataSupport.where("uid=?", "2").count(TB_Weight.class));
    }
}
