/*
 * Writes the value for the same key "fw" twice through PbEarphoneDeviceInfoSqlUtil and expects a
 * lookup by that key to return the second content. It first stores a user id and a current
 * earphone name in preferences.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao;

import static org.junit.Assert.assertEquals;

import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PbEarphoneDeviceInfoSqlUtilTest {

    @Test
    public void theEarphonesValueIsKeptOncePerKey() {
        PrefUtil.save(ContextUtil.app, "com.pelmenex.User_Uid", 7L);
        PrefUtil.save(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE", "S2");
        PbEarphoneDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "fw", "{\"v\":1}");
        PbEarphoneDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, "fw", "{\"v\":2}");

        // The second write's JSON is the one read back, so the first does not shadow it.
        assertEquals("{\"v\":2}", PbEarphoneDeviceInfoSqlUtil.getDeviceBaseInfoByKey("fw").getContent());
    }
}
