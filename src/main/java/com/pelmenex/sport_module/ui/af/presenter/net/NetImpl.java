/*
 * Computes an AF result from a list of RRI intervals through a native call and stores it with
 * LitePal, keyed by uid, data source and record date. It then reports a string resource id to the
 * listener. Each public entry point first resolves the data source through ModuleRouterRRIService.
 * getAfByLocal runs the calculation, then saves the row and writes the RRI list as a JSON text
 * file when the sample time is non-zero. uploadRriData zips that file, sends it and stores the
 * returned URL on the row. downloadUploadedFile finds that URL, downloads the zip and unzips it
 * back to the text file.
 */
package com.pelmenex.sport_module.ui.af.presenter.net;

import com.pelmenex.app.nativeinvoke.NativeInvoker;
import com.pelmenex.data_link.af.AfDateInfo;
import com.pelmenex.data_link.af.AfResultBean;
import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.file.FileIOUtils;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.lib_common.log.SingleThreadUtil;
import com.pelmenex.lib_common.utils.PathUtils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.net.response.UpSDFileCode;

import java.io.File;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindCallback;

public class NetImpl implements INet {


    /**
     * Result strings reported to the listener: index 0 for a positive native result, 1 for zero
     * and 2 for a negative one.
     */
    public int[] afResultStr={ R.string.af_result_by_calc_1,
                                R.string.af_result_by_calc_2,
                               R.string.af_result_by_calc_3};
    /**
     * Fallback data source passed to getRRIHasDataFrom; cleared in onDestory.
     */
    private String dataFrom;

    private INetListener listener;
    private long uid;


    /**
     * The listener receives every computed result on the thread that called getAfResult or
     * getAndUpdateResult, because getAfByLocal runs synchronously; uid keys all stored rows and
     * file names.
     */
    public NetImpl(INetListener listener, long uid, String dateFrom) {

        this.listener = listener;
        this.uid = uid;
        this.dataFrom = dateFrom;
    }

    @Override
    public void getAfResult(String recordDate, int measureTimes, AfDateInfo afDateInfo) {

        // Resolves the data source for this date; an empty result, or a null or empty RRI list,
        // ends the call with no listener callback.
        String dateFrom = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, recordDate,dataFrom);
        if (afDateInfo.getAfData() == null || afDateInfo.getAfData().size()<=0 || dateFrom.equals("")){
            return;
        }
        TB_af_result af_result = DataSupport.where("uid=? and data_From=? and record_date = ?",uid+"",dateFrom,recordDate).findFirst(TB_af_result.class);
        if (af_result == null) {
            getAfByLocal(afDateInfo,dateFrom,recordDate);
        }else{
            getAfByLocal(afDateInfo,dateFrom,recordDate);
        }

    }

    @Override
    public void getAndUpdateResult(String recordDate, int measureTimes, AfDateInfo afDateInfo) {
        // Unlike getAfResult there is no null check on the RRI list here, so callers must pass a
        // non-null list.
        String dateFrom = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, recordDate,dataFrom);
        if (afDateInfo.getAfData().size()>0 && !dateFrom.equals("")) {
            getAfByLocal(afDateInfo,dateFrom,recordDate);

        }
    }

    @Override
    public void uploadRriData(String date) {
        // Resolving the source first makes the file name match the one written by
        // saveRriDataToSDcard for the same date.
        String dataFrom  = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, date,this.dataFrom);
        uploadRriData(uid,date,dataFrom);
    }



    /**
     * Upserts one TB_af_result row keyed by uid, resolved data source and record date, so repeated
     * calls for a date overwrite instead of duplicating; any exception is printed and swallowed.
     */
    private void saveAfResult(AfResultBean afResultBean, int postion, String date, int time) {
        try {
            String dataFrom  = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, date,this.dataFrom);
            TB_af_result af_result = DataSupport.where("uid=? and data_From=? and record_date=?",uid+"",dataFrom,date).findFirst(TB_af_result.class);
            if (af_result == null) {
                af_result = new TB_af_result();
            }
            af_result.setUid(uid);
            af_result.setData_From(dataFrom);
            af_result.setRecord_date(date);
            af_result.setAf_ai_result(afResultBean.getAfResult());
            // The sample time becomes both a Unix timestamp and a formatted date string on the
            // row.
            DateUtil dateUtil = new DateUtil(time, true);
            af_result.setTime(dateUtil.getUnixTimestamp());
            af_result.setDate(dateUtil.getYyyyMMdd_HHmmssDate());
            af_result.setConfidence(afResultBean.getConfidence());

            af_result.saveOrUpdate("uid=? and data_From=? and record_date=?",uid+"",dataFrom,date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts the Integer RRI list to a double array for the native call and maps the raw return
     * value to an af code. It persists the result only when time is non-zero, then notifies the
     * listener and returns the raw value.
     */
    public int getAfByLocal(AfDateInfo afDateInfo,String dateFrom ,String date) {
        List<Integer> rri = afDateInfo.getAfData();
        int time = afDateInfo.getTime();
        int afByLocal;
        NativeInvoker invoker = new NativeInvoker();
        double[] rrList = new double[rri.size()];
        for (int i = 0; i< rri.size();i++) {
            rrList[i] = (double)rri.get(i);
        }
        afByLocal =  invoker.calculateAFByRRI(rrList);
        AfResultBean afResultBean = new AfResultBean();
        afResultBean.setAfResult(afByLocal);
        // A negative raw value maps to af 3, a positive one to af 1, and zero to af 2 with
        // confidence 0.
        if (afByLocal < 0) {
            afResultBean.setAf(3);
        } else if (afByLocal > 0) {
            afResultBean.setAf(1);
            // Integer division: a raw value of 57 gives confidence 5, and any value from 1 to 9
            // gives 0.
            afResultBean.setConfidence(afByLocal/10);
        } else {
            afResultBean.setAf(2);
            afResultBean.setConfidence(0);

        }
        // A time of 0 skips both the database row and the RRI file, but the listener is still
        // notified below.
        if(time !=0){



            saveAfResult(afResultBean,0,date,time);
            saveRriDataToSDcard(rri,dateFrom,date);
        }

        // Trace: raw 0 gives af 2 and confidence 0, so index 1; raw 57 gives af 1, so index 0; raw
        // -1 gives af 3, so index 2. With three entries the modulo leaves these indices unchanged.
        if(afResultBean.getConfidence()==0 && afResultBean.getAf()==2){
            listener.onAfResult(afResultStr[1%afResultStr.length]);

        }else if(afResultBean.getAf()==1){
            listener.onAfResult(afResultStr[0%afResultStr.length]);

        }else {
            listener.onAfResult(afResultStr[2%afResultStr.length]);
        }
        return afByLocal;
    }

    /**
     * 保存RRI数据，将RRI数据json化进行保存到sdcard的rri目录下
     *
     * @param rri
     */
    private void saveRriDataToSDcard(List<Integer> rri,String dateFrom,String date) {
        try {
            String rriJson = JsonTool.toJson(rri);
            // Builds the name af_<uid>_<date>_<source>.txt; uploadRriData and downloadUploadedFile
            // rebuild the same pattern, so all three must stay in step.
            fileName = "af_" + uid+"_"+date
                    + "_" + dateFrom + ".txt";
            fileName_zip = "af_" + uid+"_"+date
                    + "_" + dateFrom + ".zip";
            writeRRIData(rriJson, fileName, false);
        } catch (Exception e) {
        }
    }
    /**
     * Shared by the save, upload and download paths, each of which reassigns them; the download
     * success callback reads them when it runs, not when the download starts.
     */
    private String fileName, fileName_zip;

    /**
     * 记录RRI数据到sdcard的rri文件夹下
     *
     * @param rri
     * @param fileName
     */
    public static void writeRRIData(final String rri, final String fileName, final boolean append) {
        // Writes run one at a time on a shared background thread, so this returns before the file
        // exists; write failures are only printed.
        SingleThreadUtil.getLogSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                String rri_01 = rri;
                try {
                    FileIOUtils.write2SDFromString("/Skg/skg/rri/", fileName, rri_01, append);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Does nothing unless the text file from saveRriDataToSDcard already exists; it is zipped
     * beside itself and only an existing zip is uploaded.
     */
    private void uploadRriData(final long uid,final String date, final String dataFrom){
        fileName = "af_" +uid+"_"+date
                + "_" + dataFrom + ".txt";
        fileName_zip = "af_" + uid+"_"+date
                + "_" + dataFrom + ".zip";
        // Paths are the external root plus the same rri folder that writeRRIData writes to.
        String rriSaveFilePath = PathUtils.Companion.getExternalRootPath() + "//Skg/skg/rri//" + fileName;
        String zipFilePath = PathUtils.Companion.getExternalRootPath() + "//Skg/skg/rri//" + fileName_zip;
        File file = new File(rriSaveFilePath);
        if(!file.exists()){
            return;
        }
        ZipUtil.zip(rriSaveFilePath,zipFilePath);
        File zip = new File(zipFilePath);
        if(zip.exists()){
            NetFactory.getInstance().getClient(new MyCallback() {
                @Override
                public void onSuccess(Object response) {
                    if(response instanceof UpSDFileCode){
                        UpSDFileCode upSDFileCode = (UpSDFileCode)response;
                        TB_af_result af_result = new TB_af_result();
                        af_result.setUploadUrl(upSDFileCode.getUrl());
                        // The URL is written onto rows matched by UserConfig's current UID, not
                        // the uid field, plus date and source; a failed upload leaves the row
                        // unchanged.
                        af_result.updateAll("uid=? and data_From=? and record_date=?",UserConfig.getInstance().getNewUID()+"",dataFrom,date);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            }).uploadRriData(uid,date,dataFrom,zip);
        }
    }

    @Override
    public void downloadUploadedFile(final String date, final INetDownloadListener listener) {
        // Asynchronously finds the row for this date and source that already has an upload URL.
        String dataFrom = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, date,this.dataFrom);
        String filePathRoot = PathUtils.Companion.getExternalRootPath() + "//Skg/skg/rri/";
        DataSupport.where("uid = ? and record_date=? and data_From=? and uploadUrl is not null",uid+"",date,dataFrom)
                .findFirstAsync(TB_af_result.class).listen(new FindCallback() {
            @Override
            public <T> void onFinish(T t) {
                TB_af_result af_result = (TB_af_result)t;
                // No matching row reports failure, while an empty URL below returns with no
                // callback at all.
                if(af_result==null){
                    listener.onDownloadFail();
                    return;
                }
                fileName = "af_" + uid+"_"+af_result.getRecord_date()
                        + "_" + af_result.getData_From() + ".txt";
                fileName_zip = "af_" + uid+"_"+af_result.getRecord_date()
                        + "_" + af_result.getData_From() + ".zip";
                if(af_result.getUploadUrl()==null || af_result.getUploadUrl().equals("")){
                    //没有需要下载 的内容
                    return;
                }
                // Downloads the zip into the rri folder, then unzips it over the text file.
                // Success is reported only when the zip exists and unZip returns true; otherwise
                // onSuccess ends without notifying.
                NetFactory.getInstance().getClient(new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {

                        File file_zip = new File(filePathRoot+fileName_zip);
                        File file_txt = new File(filePathRoot+fileName);
                        if(file_zip.exists()){
                            boolean b = ZipUtil.unZip(file_zip,file_txt);
                            if(b){
                                listener.onDownloadSuccess();
                                return;
                            }
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        listener.onDownloadFail();
                    }
                }).downAndSaveFile(af_result.getUploadUrl(),"/Skg/skg/rri/",fileName_zip);
            }
        });
    }

    @Override
    public void onDestory() {
        // Call this last: afterwards the listener and result array are null, so any later result
        // computation would fail when notifying.
        listener = null;
        dataFrom = null;
        afResultStr = null;
    }

    @Override
    public void downloadAfData() {
    }


}
