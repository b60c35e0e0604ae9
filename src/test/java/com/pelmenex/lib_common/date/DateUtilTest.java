package com.pelmenex.lib_common.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void datesWrittenByOneFormParseBackWithTheOthers() {
        DateUtil date = new DateUtil(2024, 1, 31, 14, 37, 5);
        assertEquals("2024-01-31", date.getY_M_D());
        assertEquals("2024-01-31 14:37:05", date.getY_M_D_H_M_S());
        assertEquals(877, date.getTodayMin());
        assertEquals(date.getZeroTime(),
                DateUtil.parse(date.getSyyyyMMddDate(), DateUtil.DateFormater.dFyyyyMMdd).getUnixTimestamp());
        assertEquals(date.getUnixTimestamp(), DateUtil.valueOf(date.getYyyyMMdd_HHmmssDate()).getUnixTimestamp());

        // Adding a month to the 31st ends on the last day of the shorter month.
        date.addMonth(1);
        assertEquals("2024-02-29", date.getY_M_D());
        assertTrue(date.isSameMonth(2, 2024));
    }

    @Test
    public void unreadableDatesAreRejected() {
        assertThrows(IllegalArgumentException.class,
                () -> DateUtil.parse("31/01/2024", DateUtil.DateFormater.yyyyMMdd));
        assertThrows(IllegalArgumentException.class, () -> DateUtil.valueOf("yesterday"));
    }
}
