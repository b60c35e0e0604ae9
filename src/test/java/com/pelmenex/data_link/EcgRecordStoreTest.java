/*
 * Runs LitePal operations on TB_ecg_data rows: save, query with where and order, update by id,
 * existence check, delete and count, then saveOrUpdate as an upsert and updateAll as a partial
 * write. Rows come from record, which fixes uid 7 and dataFlag 1 so the tests' where clauses match
 * them.
 */
package com.pelmenex.data_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** ECG records in the app's LitePal database, set up by the app's own Application. */
@RunWith(RobolectricTestRunner.class)
public class EcgRecordStoreTest {

    private static TB_ecg_data record(String flowNo, int unixTime, int heart) {
        TB_ecg_data d = new TB_ecg_data();
        d.setUid("7");
        d.setFlowNo(flowNo);
        d.setUnixTime(unixTime);
        d.setHeart(heart);
        d.setDataFlag(1);
        return d;
    }

    @Test
    public void recordsRoundTripThroughTheAppDatabase() {
        assertTrue(record("A", 100, 60).save());
        assertTrue(record("B", 200, 70).save());

        // Both rows pass uid=7 and dataFlag<=1; ordering by unixTime desc puts B (200) first and A
        // (100) second.
        List<TB_ecg_data> list = DataSupport.where("uid=? and dataFlag<=1", "7").order("unixTime desc")
                .find(TB_ecg_data.class);
        assertEquals(2, list.size());
        assertEquals("B", list.get(0).getFlowNo());
        assertEquals(100, list.get(1).getUnixTime());

        TB_ecg_data a = DataSupport.where("flowNo=?", "A").findFirst(TB_ecg_data.class);
        a.setHeart(65);
        // update by base id returns the number of rows written, here 1.
        assertEquals(1, a.update(a.getBaseObjId()));
        assertEquals(65, DataSupport.where("flowNo=?", "A").findFirst(TB_ecg_data.class).getHeart());

        // Only B has a unixTime above 150, so the check holds before B is deleted; after that
        // delete, A is the one row left.
        assertTrue(DataSupport.isExist(TB_ecg_data.class, "uid=? and unixTime>?", "7", "150"));
        assertEquals(1, DataSupport.deleteAll(TB_ecg_data.class, "flowNo=?", "B"));
        assertEquals(1, DataSupport.count(TB_ecg_data.class));

        // The file that the settings screen copies out for log export.
        Application app = RuntimeEnvironment.getApplication();
        // The database name has no extension, so .db is appended to the database path to name the
        // file.
        assertTrue(new File(app.getDatabasePath("healthy_all_in_5.0") + ".db").isFile());
    }

    @Test
    public void conditionValuesAreBoundNotSpliced() {
        // This flowNo holds quote characters and SQL text. Passed as a ? argument it is matched as
        // literal text, so exactly one row matches it, and the x variant matches nothing instead
        // of every row.
        record("a' or '1'='1", 100, 60).save();
        record("x", 200, 70).save();

        assertEquals(1, DataSupport.where("flowNo=?", "a' or '1'='1").find(TB_ecg_data.class).size());
        assertNull(DataSupport.where("flowNo=?", "x' or '1'='1").findFirst(TB_ecg_data.class));
    }

    @Test
    public void saveOrUpdateRewritesTheMatchingRow() {
        TB_ecg_data first = record("F1", 100, 60);
        first.setStatus(1);
        first.save();

        // As EcgUploadHandler keys a measurement on its flowNo.
        TB_ecg_data again = record("F1", 100, 72);
        again.setStatus(0);
        // saveOrUpdate finds the row whose flowNo is F1 and overwrites it instead of inserting a
        // second one, as the count of 1 shows.
        assertTrue(again.saveOrUpdate("flowNo=?", "F1"));

        assertEquals(1, DataSupport.count(TB_ecg_data.class));
        TB_ecg_data row = DataSupport.findFirst(TB_ecg_data.class);
        assertEquals(72, row.getHeart());
        assertEquals(0, row.getStatus());
        // The second object takes over the existing row's base id.
        assertEquals(first.getBaseObjId(), again.getBaseObjId());
    }

    @Test
    public void updateAllWritesOnlyChangedFields() {
        record("F2", 100, 80).save();

        // As EcgUploadHandler.updateDb marks a record uploaded: heart is left as it is.
        TB_ecg_data mark = new TB_ecg_data();
        mark.setStatus(1);
        mark.setConsultType("0");
        // The new object's heart is left at its default and is not written; only status and
        // consultType, set through setters, are written. That is why the row still shows heart 80.
        assertEquals(1, mark.updateAll("flowNo=?", "F2"));
        TB_ecg_data row = DataSupport.where("flowNo=?", "F2").findFirst(TB_ecg_data.class);
        assertEquals(80, row.getHeart());
        assertEquals(1, row.getStatus());
        assertEquals("0", row.getConsultType());
    }
}
