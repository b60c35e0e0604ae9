package com.pelmenex.ble_module.model;

import com.pelmenex.ble_module.utils.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An MTK watch's index of stored samples (RRI or SpO2): per recording day its start time and the
 * range of sequence numbers it holds. MTKBle hands it on as JSON.
 */
public class IndexTable {

    /** Bytes of one entry: year (2), month, day, hour, minute, second, start (2), end (2). */
    private static final int ITEM = 11;

    /**
     * Gson turns these field names into the JSON keys MTKBle hands on, so renaming a field changes
     * that JSON.
     */
    private List<TableItem> mTableItems = new ArrayList<>();

    public List<TableItem> getmTableItems() {
        return mTableItems;
    }

    /** Reads the entries from an index-table payload. */
    public static IndexTable parse(byte[] payload) {
        IndexTable table = new IndexTable();
        // Trailing bytes short of a full entry are ignored. A 25-byte payload gives two entries,
        // and an empty one gives none.
        for (int at = 0; at + ITEM <= payload.length; at += ITEM) {
            TableItem item = new TableItem();
            item.year = ByteUtil.bytesToInt(Arrays.copyOfRange(payload, at, at + 2));
            // Single bytes are signed, which is fine here because month, day and time fields stay
            // below 128.
            item.month = payload[at + 2];
            item.day = payload[at + 3];
            item.hour = payload[at + 4];
            item.min = payload[at + 5];
            item.second = payload[at + 6];
            // Start and end are the range to pass to MtkCmdAssembler.getRangeData.
            item.start_index = ByteUtil.bytesToInt(Arrays.copyOfRange(payload, at + 7, at + 9));
            item.end_index = ByteUtil.bytesToInt(Arrays.copyOfRange(payload, at + 9, at + 11));
            table.mTableItems.add(item);
        }
        return table;
    }

    public static class TableItem {
        private int year;
        private int month;
        private int day;
        private int hour;
        private int min;
        private int second;
        private int start_index;
        private int end_index;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMin() {
            return min;
        }

        public int getSecond() {
            return second;
        }

        public int getStart_index() {
            return start_index;
        }

        public int getEnd_index() {
            return end_index;
        }
    }
}
