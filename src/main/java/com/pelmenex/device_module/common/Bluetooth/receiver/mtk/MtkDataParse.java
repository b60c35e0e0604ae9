package com.pelmenex.device_module.common.Bluetooth.receiver.mtk;

import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataParse;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.bean.Ble6aDataParse;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.bean.Ble6cDataParse;
import com.pelmenex.device_module.common.sql.TB_rri_index_table;
import com.pelmenex.device_module.common.sql.TB_spo2_index_table;
import com.pelmenex.device_module.common.sql.TB_sum_61_62_64;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * The RRI (0x6a) and SpO2 (0x6c) samples of an MTK watch: from its index table the ranges still to
 * fetch are queued (Ble6aDataParse, Ble6cDataParse) and asked for; the samples that come are
 * saved, and a range whose last sample came is done. A past day whose ranges are all done is
 * marked synced in the index table.
 */
public class MtkDataParse {

    /** Queues the ranges the index table leaves to fetch and asks the watch for each. */
    public static void onIndexTable(int dataType, String json) {
        // Any type other than RRI_DATA is taken as SpO2 (0x6c), here and in every branch below.
        if (dataType == MTKBle.RRI_DATA) {
            Ble6aDataParse.parseCtrl0(json);
        } else {
            Ble6cDataParse.parseCtrl0(json);
        }
        // Read after parseCtrl0, so ranges just queued are asked for along with any left from an
        // earlier index table.
        for (TB_sum_61_62_64 range : pending(dataType)) {
            BluetoothOperation.write(MtkCmdAssembler.getInstance().getRangeData(dataType, Util.hexToBytes(range.getSend_cmd())));
        }
    }

    /** Saves one sample of a requested range (its sequence number first). */
    public static void onRangeData(int dataType, WatchData data, WatchDataParse parse, long uid, String dataFrom) {
        DateUtil date = new DateUtil(data.time, true);
        if (dataType == MTKBle.RRI_DATA) {
            parse.saveRri(data, date);
        } else {
            WatchDataParse.saveSpo2Sample(uid, dataFrom, date, data.value(0), data.time, data.value(1));
        }
        // The sample's first value is its sequence number; the end check below keeps these within
        // 0 to 2047.
        int seq = data.value(0);
        for (TB_sum_61_62_64 range : pending(dataType)) {
            byte[] cmd = Util.hexToBytes(range.getSend_cmd());
            // Bytes 2 and 3 of the range command hold its end, and the last sample is one before
            // it: end 300 gives sequence 299, end 2048 gives 2047.
            int end = ByteUtil.bytesToInt(Arrays.copyOfRange(cmd, 2, 4));
            // The date must match too, since the same sequence numbers recur on other days.
            if (range.getDate().equals(date.getSyyyyMMddDate()) && seq == (end - 1) % 2048) {
                range.delete();
                // Today is never marked synced here, even when all its ranges are done.
                if (!date.isToday() && pending(dataType, range.getDate()).isEmpty()) {
                    markSynced(dataType, uid, dataFrom, range.getDate());
                }
            }
        }
    }

    /** Whether no range of either kind is left to fetch. */
    public static boolean isDone() {
        return pending(MTKBle.RRI_DATA).isEmpty() && pending(MTKBle.SPO2_DATA).isEmpty();
    }

    private static String typeStr(int dataType) {
        return dataType == MTKBle.RRI_DATA ? "0x6a" : "0x6c";
    }

    /**
     * Not filtered by user or watch: every queued range of that kind counts.
     */
    private static List<TB_sum_61_62_64> pending(int dataType) {
        return DataSupport.where("type_str=?", typeStr(dataType)).find(TB_sum_61_62_64.class);
    }

    private static List<TB_sum_61_62_64> pending(int dataType, String date) {
        return DataSupport.where("type_str=? and date=?", typeStr(dataType), date).find(TB_sum_61_62_64.class);
    }

    /**
     * Sets syncType 1 on every index row of that user, source and day.
     */
    private static void markSynced(int dataType, long uid, String dataFrom, String ymd) {
        if (dataType == MTKBle.RRI_DATA) {
            TB_rri_index_table synced = new TB_rri_index_table();
            synced.setSyncType(1);
            synced.updateAll("uid=? and dataFrom=? and data_ymd=?", "" + uid, dataFrom, ymd);
        } else {
            TB_spo2_index_table synced = new TB_spo2_index_table();
            synced.setSyncType(1);
            synced.updateAll("uid=? and dataFrom=? and data_ymd=?", "" + uid, dataFrom, ymd);
        }
    }
}
