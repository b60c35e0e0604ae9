/*
 * Turns a JSON index table reported by a device into per-day ranges to sync, stored through
 * LitePal. parseCtrl0 reads the device name and user id, decodes the table items, and keeps items
 * dated this year or last year whose start and end differ. Each kept item is checked against its
 * stored TB_rri_index_table row, and its start may move forward to the newest stored TB_rri_data
 * seq. Each range still left is encoded as a four-byte command string and saved or updated as a
 * TB_sum_61_62_64 row typed "0x6a".
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.mtk.bean;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.IndexTable;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_rri_index_table;
import com.pelmenex.device_module.common.sql.TB_sum_61_62_64;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

public class Ble6aDataParse {

    /**
     * The loop needs getmTableItems to return a list, and ContextUtil.app must be set up before
     * the call, since the uid is read from preferences through it.
     */
    public static void parseCtrl0(String json){
        String deviceNameNoClear = ContextUtil.getDeviceNameNoClear();
        long uid = PrefUtil.getLong(ContextUtil.app,"com.pelmenex.User_Uid");

        Gson gson = new Gson();
        List<IndexTable.TableItem> mTableItems = gson.fromJson(json,IndexTable.class).getmTableItems();
        DateUtil sync_util = new DateUtil();

        for(IndexTable.TableItem tableItem : mTableItems){
            // The current year is read again for each item, so an item qualifies only if its year
            // equals that year or the one before.
            int year = sync_util.getYear();
            if(tableItem.getYear()==year||tableItem.getYear()==(year-1)){

               // Equal start and end indexes mean the item holds no records, so nothing is stored
               // for it.
               if(tableItem.getStart_index()== tableItem.getEnd_index()){
                    continue;
                }
                int start_index = tableItem.getStart_index();
                int end_index = tableItem.getEnd_index();

                //索引表对应当天日期的对象
                DateUtil index_dateUtil = new DateUtil(tableItem.getYear(), tableItem.getMonth(), tableItem.getDay(), tableItem.getHour(), tableItem.getMin(), tableItem.getSecond());
                TB_rri_index_table tb_rri_index_table = DataSupport.where("uid=? and date =? and dataFrom=?", uid + "", index_dateUtil.getY_M_D_H_M_S(), deviceNameNoClear).findFirst(TB_rri_index_table.class);

                //索引超过2047时需要回绕
                int end_index_safe = tableItem.getEnd_index();
                // Only the stored end_seq is wrapped, so an end of 2050 is saved as 2; the command
                // built below still uses the raw end_index.
                if(end_index_safe > 2047)
                    end_index_safe -= 2048;

                // For today's entry the stored row is replaced with syncType 0, so it never takes
                // the syncType == 1 skip and goes on to the comparison with stored data.
                if(index_dateUtil.isToday()){
                    //如果是当天的话，就重建索引表记录
                    DataSupport.deleteAll(TB_rri_index_table.class,"uid=? and date =? and dataFrom =?",uid+"",index_dateUtil.getY_M_D_H_M_S(),deviceNameNoClear);
                    // A new record is built: the row read earlier has just been deleted, and an
                    // already saved object would only update that vanished row.
                    tb_rri_index_table = new TB_rri_index_table();
                    tb_rri_index_table.setUid(uid);
                    tb_rri_index_table.setDataFrom(deviceNameNoClear);
                    tb_rri_index_table.setData_ymd(index_dateUtil.getSyyyyMMddDate());
                    tb_rri_index_table.setEnd_seq(end_index_safe);
                    tb_rri_index_table.setStart_seq(start_index);
                    tb_rri_index_table.setSyncType(0);
                    tb_rri_index_table.setDate(index_dateUtil.getY_M_D_H_M_S());
                    tb_rri_index_table.saveOrUpdate("uid=? and dataFrom =? and date=?",uid+"",deviceNameNoClear,index_dateUtil.getY_M_D_H_M_S());


                }

                // The row can still be null here only when no row matched and the entry is not
                // today's, so a fresh unsynced row is saved.
                if(tb_rri_index_table == null){
                    //如果索引表空白，直接新增数据
                    tb_rri_index_table = new TB_rri_index_table();
                    tb_rri_index_table.setUid(uid);
                    tb_rri_index_table.setDataFrom(deviceNameNoClear);
                    tb_rri_index_table.setData_ymd(index_dateUtil.getSyyyyMMddDate());
                    tb_rri_index_table.setEnd_seq(end_index_safe);
                    tb_rri_index_table.setSyncType(0);
                    tb_rri_index_table.setStart_seq(start_index);
                    tb_rri_index_table.setDate(index_dateUtil.getY_M_D_H_M_S());
                    tb_rri_index_table.saveOrUpdate("uid=? and dataFrom =? and date=?",uid+"",deviceNameNoClear,index_dateUtil.getY_M_D_H_M_S());
                }else if(tb_rri_index_table.getSyncType()==1){
                   //判断是否已经同步成功
                    continue;
                }else{
                    //对比索引表起始位置和本地同步的最新位置，取大值
                    TB_rri_data tb_rri_data = DataSupport.where("uid=? and data_from=? and year=? and month=? and day=?", "" + uid, deviceNameNoClear, tableItem.getYear() + "", tableItem.getMonth()+"", tableItem.getDay() + "").order("timeStamp desc").findFirst(TB_rri_data.class);
                    // With no stored data for that day, seq stays at start_index and the start
                    // does not move.
                    int seq = start_index;
                    if(tb_rri_data!=null){
                        seq = tb_rri_data.getSeq();
                    }
                    // Worked case: start 2000, end 2100, newest stored seq 10, so 10 < 2000 lifts
                    // seq to 2058 and the start becomes 2058.
                    if (tableItem.getEnd_index() > 2047 && seq < start_index) {
                        seq += 2048;
                    }
                    // When the end is below 2047 and seq is behind the start, the start is kept,
                    // e.g. start 1000, end 1500 and seq 900 leave 1000.
                    if (tableItem.getEnd_index() >= 2047 || seq >= start_index) {
                        start_index = seq;
                    }

                    // The range counts as done once the start reaches end minus one, e.g. start
                    // 1499 with end 1500 is skipped.
                    if(start_index>=(tableItem.getEnd_index()-1)){
                        continue;
                    }

                }

                if(tb_rri_index_table.getSyncType()==1){
                    continue;
                }

                //记录需要同步的区间
                DateUtil data_util = new DateUtil(tableItem.getYear(), tableItem.getMonth(), tableItem.getDay());
                // Both indexes are packed low byte first: a start of 2058 (0x080A) gives 0x0A,
                // 0x08 and an end of 2100 gives 0x34, 0x08.
                byte[] cmd_bytes = new byte[4];
                cmd_bytes[0] = (byte) (start_index & 0xff);
                cmd_bytes[1] = (byte) (start_index >>> 8);
                cmd_bytes[2] = (byte) (end_index & 0xff);
                cmd_bytes[3] = (byte) (end_index >>> 8);
                String cmd = ByteUtil.byteArrayToString(cmd_bytes);
                // The row is keyed by day, command string and "0x6a", so the same range for the
                // same day updates its row instead of adding another.
                TB_sum_61_62_64 tb_sum_61_62_64 = DataSupport.where("date=? and send_cmd=? and type_str=?", data_util.getSyyyyMMddDate(),cmd,"0x6a").findFirst(TB_sum_61_62_64.class);
                if(tb_sum_61_62_64 == null){
                    tb_sum_61_62_64 = new TB_sum_61_62_64();
                    tb_sum_61_62_64.setDate(data_util.getSyyyyMMddDate());
                    tb_sum_61_62_64.setDate_time(data_util.getUnixTimestamp());
                    tb_sum_61_62_64.setSend_cmd(cmd);
                    // The count is the span still to fetch, e.g. 2100 minus 2058 gives 42.
                    tb_sum_61_62_64.setSum(end_index - start_index);
                    tb_sum_61_62_64.setYear(tableItem.getYear());
                    tb_sum_61_62_64.setMonth(tableItem.getMonth());
                    tb_sum_61_62_64.setDay(tableItem.getDay());
                    tb_sum_61_62_64.setType(ByteUtil.bytesToInt(new byte[]{0x6a}));
                    tb_sum_61_62_64.setType_str("0x6a");
                    tb_sum_61_62_64.save();
                }else{
                    tb_sum_61_62_64.setYear(data_util.getYear());
                    tb_sum_61_62_64.setMonth(data_util.getMonth());
                    tb_sum_61_62_64.setDay(data_util.getDay());
                    tb_sum_61_62_64.setDate(data_util.getSyyyyMMddDate());
                    tb_sum_61_62_64.setDate_time(data_util.getUnixTimestamp());
                    tb_sum_61_62_64.setSend_cmd(cmd);
                    tb_sum_61_62_64.setSum(end_index - start_index);
                    tb_sum_61_62_64.setType(ByteUtil.bytesToInt(new byte[]{0x6a}));
                    tb_sum_61_62_64.setType_str("0x6a");
                    // updateAll uses the same conditions as the lookup, so every row that matches
                    // gets these values.
                    tb_sum_61_62_64.updateAll("date=? and send_cmd=? and type_str=?",data_util.getSyyyyMMddDate(),cmd,"0x6a");
                }
            }

        }

    }

}
