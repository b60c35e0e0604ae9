/*
 * Checks AwLog against Robolectric's ShadowLog. Messages reach android.util.Log under the Author
 * tag at the matching priority, and arrays and collections are written out element by element. The
 * shared config can raise the minimum level or switch logging off.
 */
package com.pelmenex.awlog;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AwLogTest {

    /**
     * The config outlives a single test, so each test ends by switching logging back on at
     * VERBOSE; otherwise a test run after the level or switch test would see its lines dropped.
     */
    @After
    public void resetConfig() {
        AwLog.getConfig().configLogSwitch(true).configLogLevel(Log.VERBOSE);
    }

    private static List<ShadowLog.LogItem> logs() {
        return ShadowLog.getLogsForTag(Author.Temp);
    }

    @Test
    public void printsThroughAndroidLogWithArraysAndCollectionsSpelledOut() {
        AwLog.i(Author.Temp, "sync over");
        AwLog.e(Author.Temp, new int[][]{{1, 2}, {3}});
        AwLog.d(Author.Temp, Arrays.asList("a", null, new String[]{"b"}));
        AwLog.i(Author.Temp, null);

        List<ShadowLog.LogItem> logs = logs();
        assertEquals(4, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("sync over", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        // Inner array elements are joined with a comma and a space and the outer ones with a bare
        // comma. A list is joined with bare commas, with null written as null and a nested array
        // in brackets.
        assertEquals("[[1, 2],[3]]", logs.get(1).msg);
        assertEquals(Log.DEBUG, logs.get(2).type);
        assertEquals("[a,null,[b]]", logs.get(2).msg);
        assertEquals("null", logs.get(3).msg);
    }

    @Test
    public void configDropsLinesBelowItsLevelAndAllWhenSwitchedOff() {
        AwLog.getConfig().configLogLevel(Log.ERROR);
        AwLog.i(Author.Temp, "dropped");
        AwLog.e(Author.Temp, "kept");
        AwLog.getConfig().configLogSwitch(false);
        AwLog.e(Author.Temp, "off");

        // Only kept is left: dropped is INFO under an ERROR level, and off is lost once the switch
        // is false, even at ERROR.
        assertEquals(1, logs().size());
        assertEquals("kept", logs().get(0).msg);
    }
}
