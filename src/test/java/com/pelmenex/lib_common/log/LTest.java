/*
 * Checks that L.bPFileMeasure appends each call's text to one file per day and id under external
 * storage, named from today's yyyyMMdd date and the id. It also checks that ZipUtil zips that file
 * and unzips it back to the same bytes.
 */
package com.pelmenex.lib_common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.date.DateUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    /** The blood-pressure service names the file it zips as L writes it: <yyyyMMdd>BPMeasure_<name>. */
    @Test
    public void bpMeasureFileGrowsAndZipsUnderTheNameTheUploadUses() throws Exception {
        // Both calls use the same id, so they must land in the same file, the second after the
        // first.
        L.bPFileMeasure("sbp,dbp\n", "101010");
        L.bPFileMeasure("120,80\n", "101010");

        // Rebuilds the path from a new DateUtil, so the writes and this line have to fall on the
        // same day.
        String base = Environment.getExternalStorageDirectory() + "/Skg/skg/bp/"
                + new DateUtil().getYyyyMMddDate() + "BPMeasure_101010";
        assertTrue(ZipUtil.zip(base + ".txt", base + ".zip"));
        File copy = new File(base + ".copy");
        assertTrue(ZipUtil.unZip(new File(base + ".zip"), copy));
        // Both lines, in order, show the second call appended instead of overwriting.
        assertEquals("sbp,dbp\n120,80\n", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
