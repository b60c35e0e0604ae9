/*
 * Checks two storage rules. A temperature reading saved twice stays a single row that both today's
 * query and the month's calendar dots find. The device name cached in preferences survives when
 * the current name is cleared.
 */
package com.pelmenex.device_module.interactive_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureServiceTest {

    @Test
    public void aSavedReadingIsTodaysDataOnce() {
        DateUtil now = new DateUtil();
        TemperatureBean bean = new TemperatureBean();
        bean.setUid(7);
        bean.setData_from("R6");
        bean.setTime((int) now.getUnixTimestamp());
        bean.setYear(now.getYear());
        bean.setMonth(now.getMonth());
        bean.setDay(now.getDay());
        bean.setEstTemp(36.6f);
        TemperatureService service = new TemperatureService();
        assertTrue(service.saveOrUpdateBean(bean));
        // Both saves of the same bean report true, and the second updates the row instead of
        // adding one, as the single row below shows.
        assertTrue(service.saveOrUpdateBean(bean));

        List<TemperatureBean> today = service.dataFromDb(7, "R6", now.getYear(), now.getMonth(), now.getDay());
        assertEquals(1, today.size());
        assertEquals(36.6f, today.get(0).getEstTemp(), 0f);
        Map<String, Integer> dots = service.showCalendarDot(7, "R6", now.getYear(), now.getMonth());
        // The month's dots map the day's y-m-d key to that day's zero time as an int.
        assertEquals(Integer.valueOf((int) now.getZeroTime()), dots.get(now.getY_M_D()));
    }

    @Test
    public void theDeviceNameOutlivesTheUnbind() {
        PrefUtil.save(ContextUtil.app, ContextUtil.KEY_DEVICE_NAME, "R6");
        assertEquals("R6", ContextUtil.getCacheDevice());
        // Saving null empties the current name, but the no-clear read still returns R6.
        PrefUtil.save(ContextUtil.app, ContextUtil.KEY_DEVICE_NAME, (String) null);

        assertEquals("", ContextUtil.getDeviceNameCurr());
        assertEquals("R6", ContextUtil.getDeviceNameNoClear());
    }
}
