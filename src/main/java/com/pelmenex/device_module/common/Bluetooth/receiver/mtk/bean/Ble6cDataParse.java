/*
 * Turns a JSON index table for record type 0x6c into sync bookkeeping in the local database. For
 * each item dated this year or last year that spans any sequence numbers, parseCtrl0 keeps one
 * TB_spo2_index_table row per user, device and timestamp, and rebuilds today's row on every call.
 * It finds the resume point from the newest stored TB_spo2_data sample for that day, allowing for
 * sequence numbers that wrap at 2048. It then stores the request range as a 4-byte command, with
 * the count still to fetch, in a TB_sum_61_62_64 row keyed by date, command and type.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.mtk.bean;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.IndexTable;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.sql.TB_spo2_index_table;
import com.pelmenex.device_module.common.sql.TB_sum_61_62_64;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/*
type_str："0x6c"
 */
public class Ble6cDataParse {
    /**
     * The device name and saved user id are part of every query key, so rows are kept apart per
     * user and device.
     */
    public static void parseCtrl0(String value) {
        String dataFrom = ContextUtil.getDeviceNameNoClear();
        long uid = PrefUtil.getLong(ContextUtil.app, "com.pelmenex.User_Uid");
        IndexTable indexTable = new Gson().fromJson(value, IndexTable.class);

        List<IndexTable.TableItem> mTableItems = indexTable.getmTableItems();
        DateUtil currDate = new DateUtil();
        if (mTableItems.size() > 0) {
            for (IndexTable.TableItem item : mTableItems) {
                // If the current year is Y, items from Y and Y-1 pass and all others are skipped.
                if (item.getYear() != currDate.getYear() && item.getYear() + 1 != currDate.getYear()) {
                    continue;
                }
                if (item.getStart_index() == item.getEnd_index()) {
                    continue;//没数据，不需要存表也不用请求
                }
                int start_seq = item.getStart_index();
                int end_seq = item.getEnd_index();
                DateUtil dateUtil = new DateUtil(item.getYear(), item.getMonth(), item.getDay(), item.getHour(), item.getMin(), item.getSecond());

                TB_spo2_index_table temp_table = DataSupport
                        .where("uid=? and date=? and dataFrom=?", String.valueOf(uid), dateUtil.getY_M_D_H_M_S(), dataFrom)
                        .findFirst(TB_spo2_index_table.class);
                // sequence numbers wrap at 2048
                int countSeq = end_seq;
                // Only the stored end_seq is wrapped: an end of 2050 is saved as 2, while end_seq
                // keeps 2050 for the command built below.
                if (countSeq > 2047) {
                    countSeq -= 2048;
                }

                // Today's row is always replaced by a fresh one with syncType 0, so today is
                // rechecked each time; temp_table is then non-null and goes on to the resume
                // branch.
                if (dateUtil.isToday()) {
                    DataSupport.deleteAll(TB_spo2_index_table.class, "uid=? and date=? and dataFrom=?", String.valueOf(uid), dateUtil.getY_M_D_H_M_S(), dataFrom);
                    temp_table = new TB_spo2_index_table();
                    temp_table.setUid(uid);
                    temp_table.setDataFrom(dataFrom);
                    temp_table.setData_ymd(dateUtil.getSyyyyMMddDate());
                    temp_table.setEnd_seq(countSeq);
                    temp_table.setStart_seq(start_seq);
                    temp_table.setSyncType(0);
                    temp_table.setDate(dateUtil.getY_M_D_H_M_S());
                    temp_table.saveOrUpdate("uid=? and dataFrom =? and date=?", String.valueOf(uid), dataFrom, dateUtil.getY_M_D_H_M_S());
                }

                // A first-seen past item gets a new row and skips the resume step, so its request
                // starts at the item's own start_seq.
                if (temp_table == null) {
                    temp_table = new TB_spo2_index_table();
                    temp_table.setUid(uid);
                    temp_table.setDataFrom(dataFrom);
                    temp_table.setData_ymd(dateUtil.getSyyyyMMddDate());
                    temp_table.setEnd_seq(countSeq);
                    temp_table.setSyncType(0);
                    temp_table.setStart_seq(start_seq);
                    temp_table.setDate(dateUtil.getY_M_D_H_M_S());
                    temp_table.saveOrUpdate("uid=? and dataFrom =? and date=?", String.valueOf(uid), dataFrom, dateUtil.getY_M_D_H_M_S());
                } else {
                    // A row with syncType 1 asks for nothing more.
                    if (temp_table.getSyncType() == 1) {
                        continue;
                    }
                    // The newest sample of that day by timeStamp holds the last sequence number
                    // received.
                    TB_spo2_data spo2_data = DataSupport
                            .where("uid=? and data_from=? and year=? and month=? and day=?", uid + "", dataFrom, item.getYear() + "", item.getMonth() + "", item.getDay() + "")
                            .order("timeStamp desc")
                            .findFirst(TB_spo2_data.class);

                    {
                        // resume from the last stored sequence number
                        int end_index = start_seq;
                        if (spo2_data != null) {
                            end_index = spo2_data.getSeq();
                        }
                        // When the range runs past 2047, a stored seq below start_seq lies after
                        // the wrap: with start 2000, end 2060 and stored seq 5, the resume point
                        // becomes 2053.
                        if (item.getEnd_index() > 2047 && end_index < start_seq) {
                            end_index += 2048;
                        }
                        // Without a wrap, a stored seq below the range is raised to start_seq.
                        if (item.getEnd_index() < 2047) {
                            end_index = end_index < start_seq ? start_seq : end_index;
                        }
                        start_seq = end_index;

                        // The item is skipped when at most one sample is left: with end 2060, a
                        // resume point of 2059 stops here.
                        if (end_index >= (item.getEnd_index() - 1)) {
                            continue;
                        }
                    }
                }
                if (temp_table.getSyncType() == 1) {
                    continue;
                }
                //计数部分
                DateUtil search_date = new DateUtil(item.getYear(), item.getMonth(), item.getDay());
                // The bytes are start_seq low then high, followed by end_seq low then high; start
                // 10 and end 300 give 0A 00 2C 01.
                byte[] bb = new byte[4];
                bb[0] = (byte) (start_seq & 0xff);
                bb[1] = (byte) (start_seq >>> 8);
                bb[2] = (byte) (end_seq & 0xff);
                bb[3] = (byte) (end_seq >>> 8);
                String cmd = ByteUtil.byteArrayToString(bb);
                // Lookup is by day, command and type, so the same range requested again on the
                // same day reuses one row.
                TB_sum_61_62_64 sum_61_62_64 = DataSupport.where("date=? and send_cmd=? and type_str=?",
                        search_date.getSyyyyMMddDate(), cmd, "0x6c")
                        .findFirst(TB_sum_61_62_64.class);
                if (sum_61_62_64 == null) {
                    sum_61_62_64 = new TB_sum_61_62_64();
                    sum_61_62_64.setDate(search_date.getSyyyyMMddDate());
                    sum_61_62_64.setDate_time(search_date.getUnixTimestamp());
                    sum_61_62_64.setSend_cmd(cmd);
                    // This is the count still to fetch; in the wrap example it is 2060 - 2053 = 7.
                    sum_61_62_64.setSum((item.getEnd_index() - start_seq));
                    sum_61_62_64.setYear(item.getYear());
                    sum_61_62_64.setMonth(item.getMonth());
                    sum_61_62_64.setDay(item.getDay());
                    sum_61_62_64.setType(ByteUtil.bytesToInt(new byte[]{(byte) 0x6c}));
                    sum_61_62_64.setType_str("0x6c");
                    sum_61_62_64.save();
                } else {
                    // Every field is rewritten from search_date and the current range, and
                    // updateAll writes them to each row matching the same key.
                    sum_61_62_64.setYear(search_date.getYear());
                    sum_61_62_64.setMonth(search_date.getMonth());
                    sum_61_62_64.setDay(search_date.getDay());
                    sum_61_62_64.setDate(search_date.getSyyyyMMddDate());
                    sum_61_62_64.setDate_time(search_date.getUnixTimestamp());
                    sum_61_62_64.setSend_cmd(cmd);
                    sum_61_62_64.setSum((item.getEnd_index() - start_seq));
                    sum_61_62_64.setType(ByteUtil.bytesToInt(new byte[]{(byte) 0x6c}));
                    sum_61_62_64.setType_str("0x6c");
                    sum_61_62_64.updateAll("date=? and send_cmd=? and type_str=?", search_date.getSyyyyMMddDate(), cmd, "0x6c");
                }
            }
        }
    }

}
