/*
 * Implements the blood-pressure measurement service: it triggers real-time sensor reads over
 * Bluetooth, checks calibration values kept in the "bloodhistory" SharedPreferences, and exports
 * stored BpMeasure rows. Both export methods follow the same path. A Single writes a CSV-style
 * text through L.bPFileMeasure on the io scheduler and emits an HHmmss name. The success consumer
 * then runs on the single scheduler, zips the text and uploads it. The upload outcome is reported
 * through EventBus as BpMeasureUpload(0) for success or BpMeasureUpload(1) for failure.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.task.ThreadExecutorManager;
import com.pelmenex.data_link.blood.BpMeasureUpload;
import com.pelmenex.data_link.blood.IBpMeasureService;
import com.pelmenex.device_module.DeviceInitUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.UpSDFileCode;
import com.pelmenex.device_module.common.sql.blood.BpMeasure;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * description: 血压测量
 */

public class BpMeasureService implements IBpMeasureService {
    /**
     * Does nothing, so calling it sets up no state.
     */
    @Override
    public void init(Context mContext) {

    }

    @Override
    public void getRtSensorData(int opCode, int actionType) {
        // Only builds the protobuf command bytes for the given opCode and actionType. Nothing is
        // sent here.
        byte[] ev_rtSensorData = ProtoBufSendBluetoothCmdImpl.getInstance().getRtSensorData(opCode, actionType);
        // Queues the bytes on the shared write executor rather than writing directly, so the send
        // happens later in the order the executor keeps.
        ThreadExecutorManager.getInstance().addProtobufWriteData(ev_rtSensorData);
    }

    @Override
    public void deleteDbData() {
        // Removes every BpMeasure row whose timeStamp is at least 0. Rows with a negative
        // timeStamp would survive.
        DataSupport.deleteAll(BpMeasure.class, "timeStamp >=?", "0");
    }

    @Override
    public void writeDbToFile(final int src_sbp, final int src_dbp, final int src_heart, final String clusterStr) {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Only rows with led4 above 0 are exported, sorted by led4 ascending, so led4 sets
                // the order of the data lines.
                List<BpMeasure> cellBpMeasures = DataSupport.where("led4 > ?", "0").order("led4 asc").find(BpMeasure.class);
                // The HHmmss name is the file key for every write in this run. It is also the
                // value emitted to the upload step, which rebuilds the full path from it.
                String fileName = new DateUtil().getHHmmssDate();

                /*存储标题*/
                StringBuilder sb = new StringBuilder();
                // First block: a header and one line of the given values, then clusterStr as
                // given. For example, 120, 80 and 70 give "sbp,dbp,heart\n120,80,70\n" before
                // clusterStr.
                sb.append("sbp").append(",")
                        .append("dbp").append(",")
                        .append("heart")
                        .append("\n");
                sb.append(src_sbp).append(",")
                        .append(src_dbp).append(",")
                        .append(src_heart)
                        .append("\n");
                sb.append(clusterStr);
                L.bPFileMeasure(sb.toString(), fileName);
                // The builder is cleared after each write so that a block is not written again as
                // part of the next one.
                sb.delete(0, sb.length());

                // The column header has 14 names, matching the 14 getters appended per row below.
                sb.append("Timestamp,IR,RED,status,percentCompleted,HR,Spo2,purseFlag,estimatedSBP,estimatedDBP,r,ibi,spo2Confidence,led4");
                sb.append("\n");
                L.bPFileMeasure(sb.toString(), fileName);
                sb.delete(0, sb.length());
                for (BpMeasure vCellBpMeasure : cellBpMeasures) {
                    // Clearing at the top of each pass keeps exactly one row in the builder per
                    // write.
                    sb.delete(0, sb.length());
                    sb.append(vCellBpMeasure.getTimeStamp()).append(",")//时间戳
                            .append(vCellBpMeasure.getLed1()).append(",")
                            .append(vCellBpMeasure.getLed2()).append(",")
                            .append(vCellBpMeasure.getBpStatus()).append(",")
                            .append(vCellBpMeasure.getProgress()).append(",")
                            .append(vCellBpMeasure.getHeart()).append(",")
                            .append(vCellBpMeasure.getSpo2()).append(",")
                            .append(vCellBpMeasure.getPulseFlag()).append(",")
                            .append(vCellBpMeasure.getSbPressure()).append(",")
                            .append(vCellBpMeasure.getDbPressure()).append(",")
                            .append(vCellBpMeasure.getR()).append(",")
                            .append(vCellBpMeasure.getLbl()).append(",")
                            .append(vCellBpMeasure.getSo2Conf()).append(",")
                            .append(vCellBpMeasure.getLed4()).append("\n");
                    L.bPFileMeasure(sb.toString(), fileName);
                }

                // Reached only if the query and all writes succeed. Any exception goes to the
                // error consumer, which logs it and posts no BpMeasureUpload event.
                emitter.onSuccess(fileName);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the single scheduler after the file work finished on an io
                        // thread.
                        DateUtil dateUtil = new DateUtil();
                        String start = dateUtil.getY_M_D_H_M_S();
                        long unixTimestamp = dateUtil.getUnixTimestamp();
                        // The end time is 45 added to the current Unix timestamp, so the upload
                        // window starts now and ends 45 units later.
                        String end = new DateUtil(unixTimestamp + 45, true).getY_M_D_H_M_S();
                        // The upload name is yyyyMMdd + "BPMeasure_" + the emitted HHmmss. Upload
                        // looks for this name with ".txt", so it must match the name
                        // L.bPFileMeasure wrote.
                        String filename = new DateUtil().getYyyyMMddDate() + "BPMeasure_" + s;
                        upSdBpMeasureFile(ContextUtil.getLUID(), ContextUtil.getDeviceNameCurr(), start, end, filename);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AwLog.i("WangXiaoLe", throwable);
                    }
                });
    }

    /**
     * 将SharedPreferences中保存的校准血压值和测量数据写入文件并上传
     */
    @Override
    public void writeMeasureTest(int onesbp_lb, int onedbp_lb, int twosbp_lb) {

        // Same flow as writeDbToFile, except the header block comes from the stored calibration
        // values and the upload goes to the test endpoint.
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                String fileName = new DateUtil().getHHmmssDate();
                StringBuilder sb = new StringBuilder();

                /*存储标题*/
                SharedPreferences ShareBloodHistory = DeviceInitUtils.getInstance().getMyApplication().getSharedPreferences("bloodhistory", 0);
                int onesbp = ShareBloodHistory.getInt("Onesbp_lb", 0);
                int onedbp = ShareBloodHistory.getInt("Onedbp_lb", 0);
                int twosbp = ShareBloodHistory.getInt("Twosbp_lb", 0);
                int twodbp = ShareBloodHistory.getInt("Twodbp_lb", 0);
                sb.append("sbp1").append(",")
                        .append("dbp1").append(",")
                        .append("sbp2").append(",")
                        .append("dpb2")
                        .append("\n");
                sb.append(onesbp).append(",")
                        .append(onedbp).append(",")
                        .append(twosbp).append(",")
                        .append(twodbp)
                        .append("\n");
                L.bPFileMeasure(sb.toString(), fileName);
                sb.delete(0, sb.length());

                // Same filter and ordering as writeDbToFile, so both exports list the same rows in
                // the same order.
                List<BpMeasure> cellBpMeasures = DataSupport.where("led4 > ?", "0").order("led4 asc").find(BpMeasure.class);

                // Uses the same 14-column layout as the other export, so both files share one data
                // format.
                sb.append("Timestamp,IR,RED,status,percentCompleted,HR,Spo2,purseFlag,estimatedSBP,estimatedDBP,r,ibi,spo2Confidence,led4");
                sb.append("\n");
                L.bPFileMeasure(sb.toString(), fileName);
                sb.delete(0, sb.length());
                for (BpMeasure vCellBpMeasure : cellBpMeasures) {
                    sb.delete(0, sb.length());
                    sb.append(vCellBpMeasure.getTimeStamp()).append(",")//时间戳
                            .append(vCellBpMeasure.getLed1()).append(",")
                            .append(vCellBpMeasure.getLed2()).append(",")
                            .append(vCellBpMeasure.getBpStatus()).append(",")
                            .append(vCellBpMeasure.getProgress()).append(",")
                            .append(vCellBpMeasure.getHeart()).append(",")
                            .append(vCellBpMeasure.getSpo2()).append(",")
                            .append(vCellBpMeasure.getPulseFlag()).append(",")
                            .append(vCellBpMeasure.getSbPressure()).append(",")
                            .append(vCellBpMeasure.getDbPressure()).append(",")
                            .append(vCellBpMeasure.getR()).append(",")
                            .append(vCellBpMeasure.getLbl()).append(",")
                            .append(vCellBpMeasure.getSo2Conf()).append(",")
                            .append(vCellBpMeasure.getLed4()).append("\n");
                    L.bPFileMeasure(sb.toString(), fileName);
                }
                // Passes the HHmmss key on so the upload step can rebuild the file name.
                emitter.onSuccess(fileName);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        DateUtil dateUtil = new DateUtil();
                        String start = dateUtil.getY_M_D_H_M_S();
                        long unixTimestamp = dateUtil.getUnixTimestamp();
                        // Builds the same start/end window as writeDbToFile: now, and 45 added to
                        // the Unix timestamp.
                        String end = new DateUtil(unixTimestamp + 45, true).getY_M_D_H_M_S();
                        String filename = new DateUtil().getYyyyMMddDate() + "BPMeasure_" + s;
                        // Sends the file to the test endpoint instead of the regular one.
                        upSdBpMeasureFileTest(ContextUtil.getLUID(), ContextUtil.getDeviceNameCurr(), start, end, filename);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AwLog.i("WangXiaoLe", throwable);
                    }
                });

    }


    @Override
    public boolean isConnected() {
        // Returns the connection state as BluetoothOperation reports it.
        return BluetoothOperation.isConnected();
    }

    @Override
    public boolean isBpSetting() {
        // Reads the same "bloodhistory" preferences that writeMeasureTest exports.
        SharedPreferences sp = ContextUtil.app.getSharedPreferences("bloodhistory", 0);
        int onesbp = sp.getInt("Onesbp_lb", 0);
        int onedbp = sp.getInt("Onedbp_lb", 0);
        int twosbp = sp.getInt("Twosbp_lb", 0);
        int twodbp = sp.getInt("Twodbp_lb", 0);
        int src_sbp = sp.getInt("src_sbp", 0);
        int src_dbp = sp.getInt("src_dbp", 0);
        int isuoload = sp.getInt("Isuoload", 0);

        // True only when all six stored values are positive. A single unset key, which reads as 0,
        // makes it false; for example twodbp = 0 gives false even if the other five are set.
        if (onesbp > 0 && onedbp > 0 && twosbp > 0 && twodbp > 0 && src_sbp > 0 && src_dbp > 0) {
            return true;
        }
        return false;
    }

    private void upSdBpMeasureFile(long luid, String deviceName, String start, String end, String filename) {
        // The source text and target zip sit side by side under external storage, differing only
        // in extension.
        String src = Environment.getExternalStorageDirectory() + "/Skg/skg/bp/" + filename + ".txt";
        String dst = Environment.getExternalStorageDirectory() + "/Skg/skg/bp/" + filename + ".zip";
        // Uploads only when zipping succeeds. If the zip fails, no request is made and no
        // BpMeasureUpload event is posted.
        if (ZipUtil.zip(src, dst)) {

            File file = new File(dst);
            NetFactory.getInstance().getClient(new MyCallback<UpSDFileCode>() {
                @Override
                public void onSuccess(UpSDFileCode upSDFileCode) {
                    AwLog.i("WangXiaoLe", upSDFileCode);
                    // Code 0 tells EventBus subscribers the upload succeeded.
                    EventBus.getDefault().post(new BpMeasureUpload(0));
                }

                @Override
                public void onFail(Throwable e) {
                    AwLog.i("WangXiaoLe", e);
                    // Code 1 tells subscribers the request failed.
                    EventBus.getDefault().post(new BpMeasureUpload(1));
                }
            }).bpMeasure_File(luid, start, end, deviceName, file);
        }
    }

    /**
     * Same zip-then-upload flow as upSdBpMeasureFile, but calls bpMeasure_FileTest.
     */
    private void upSdBpMeasureFileTest(long luid, String deviceName, String start, String end, String filename) {
        String src = Environment.getExternalStorageDirectory() + "/Skg/skg/bp/" + filename + ".txt";
        String dst = Environment.getExternalStorageDirectory() + "/Skg/skg/bp/" + filename + ".zip";
        // As above, a failed zip skips both the request and the event.
        if (ZipUtil.zip(src, dst)) {

            File file = new File(dst);
            NetFactory.getInstance().getClient(new MyCallback<UpSDFileCode>() {
                @Override
                public void onSuccess(UpSDFileCode upSDFileCode) {
                    AwLog.i("WangXiaoLe", upSDFileCode);
                    EventBus.getDefault().post(new BpMeasureUpload(0));
                }

                @Override
                public void onFail(Throwable e) {
                    // Logs only the message of the failure, then posts code 1 as the regular
                    // upload does.
                    AwLog.i("WangXiaoLe", e.getMessage());
                    EventBus.getDefault().post(new BpMeasureUpload(1));
                }
            }).bpMeasure_FileTest(luid, start, end, deviceName, file);
        }
    }


}
