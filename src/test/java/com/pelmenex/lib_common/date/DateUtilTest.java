/*
 * Checks that DateUtil formats a time, parses those texts back to the same instant or day start,
 * and rolls days and months over month ends, clamping to a month's last day.
 */
package com.pelmenex.lib_common.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void formatsParseBackToTheSameTime() {
        // The month argument is 1-based: 1 gives "01", January.
        DateUtil date = new DateUtil(2024, 1, 31, 8, 5, 9);
        assertEquals("2024-01-31", date.getY_M_D());
        assertEquals("20240131", date.getSyyyyMMddDate());
        assertEquals("2024-01-31 08:05:09", date.getY_M_D_H_M_S());
        // Minutes since midnight: 8 h 5 min is 485.
        assertEquals(8 * 60 + 5, date.getTodayMin());

        assertEquals(date.getTimestamp(), DateUtil.valueOf(date.getY_M_D_H_M_S()).getTimestamp());
        // Parsing a date with no time gives midnight, so its Unix timestamp equals the day start
        // of the full date-time.
        assertEquals(date.getZeroTime(), DateUtil.valueOf(date.getY_M_D()).getUnixTimestamp());
        assertEquals(date.getZeroTime(),
                DateUtil.parse(date.getSyyyyMMddDate(), DateUtil.DateFormater.yyyyMMdd).getUnixTimestamp());
        // Rebuilding from the Unix timestamp keeps the same day start.
        assertEquals(date.getZeroTime(), new DateUtil(date.getUnixTimestamp(), true).getZeroTime());
    }

    @Test(expected = IllegalArgumentException.class)
    public void parseRejectsTextOfAnotherPattern() {
        // Dashed text does not match yyyyMMdd, and parse throws instead of returning a value.
        DateUtil.parse("2024-01-31", DateUtil.DateFormater.yyyyMMdd);
    }

    @Test
    public void daysAndMonthsRollOverMonthEnds() {
        DateUtil date = new DateUtil(2024, 1, 31);
        date.addDay(1);
        assertEquals("2024-02-01", date.getY_M_D());
        // Back on 31 January, so the next addMonth starts from a day that February lacks.
        date.addDay(-1);
        date.addMonth(1);
        // No 31 February: the month's last day (2024 is a leap year).
        assertEquals("2024-02-29", date.getY_M_D());
        assertEquals(29, date.getDaysOfThisMonth());
        assertTrue(date.isSameMonth(2, 2024));
        // 29 February and 1 March are different days even though they are adjacent.
        assertFalse(DateUtil.isSameDay(date.toDate(), new DateUtil(2024, 3, 1).toDate()));
    }
}
