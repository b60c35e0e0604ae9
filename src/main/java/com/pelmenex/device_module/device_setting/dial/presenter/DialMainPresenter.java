/*
 * Drives the watch-face screen: it builds the preview list from the local database and then the
 * server, and installs a chosen dial. Installing runs in stages tracked by proType: fetch the
 * dial's config JSON, download each listed file into a per-dial folder, pack the images into one
 * buffer, and send it over Bluetooth. Network callbacks chain each step into the next. fileList,
 * filePathList, mProgress and proType are shared by all steps, so one install should run at a
 * time. clear() sets isDestory, which stops pending download callbacks from moving on.
 */
package com.pelmenex.device_module.device_setting.dial.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.task.ThreadExecutorManager;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufUpdate;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.DialPreviewCode;
import com.pelmenex.device_module.common.network.data.resp.dial_config.DialConfigSumNew;
import com.pelmenex.device_module.common.sql.TB_dial_choose;
import com.pelmenex.device_module.common.sql.TB_dial_data;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.dial.contract.DialContract;
import com.pelmenex.device_module.device_setting.dial.data.DialPreviewAdapterData;
import com.pelmenex.lib_common.file.FileIOUtils;
import com.pelmenex.lib_common.file.FileUtils;
import com.pelmenex.lib_common.permissions.PermissionsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DialMainPresenter implements DialContract.DialMainPresenter {

    /**
     * 表盘主界面前置,用于获取主界面一些数据
     */

    private DialContract.DialMainView dialMainView;
    /**
     * Queue of remote URLs still to fetch for the current install. The head is removed only after
     * that file is on disk.
     */
    private LinkedList<String> fileList;
    /**
     * Local paths of fetched files, in download order. Index 0 comes from proUrl when one is
     * given, and index 1 is the image that setHeadUrl can replace.
     */
    public List<String> filePathList;
    private int mProgress;     //0-100
    /**
     * Share of the 95 progress points given to each file. It is set by addFileUrl2ListNew before
     * downloads start.
     */
    private int addProgress;    //每次加多少进度
    /**
     * Install stage: 1/2 config fetch (2 failed), 3/4 download (4 failed), 5/6 write (6 failed).
     * beginInstallDial resumes from this value.
     */
    public int proType = 1;    //当前进行的哪一步的标记

    private boolean isDestory = false;
    private WeakReference<Activity> activityWeakReference;
    private String dataFrom;

    /**
     * Dial id set from outside by setDeviceIndex. When it is not -1, the net preview uses it as
     * the selected dial instead of the stored TB_dial_choose row.
     */
    private int deviceIndex = -1;//与wifi同步手环中正在使用的表盘id
    /**
     * Set to 0 only when the device write returns a code other than 1 or 2. Every call to
     * setWriteDial puts it back to -1.
     */
    public int writeOkType = -1;//-1正常 0写入完成后打了标志位

    private long mUid = ContextUtil.getLUID();
    private String dialName;
    private int dialIndex;
    /**
     * Raw bytes of the first path in filePathList, kept by getPicturePixel so setDialCus can send
     * them later.
     */
    private byte[] binBytes;

    public boolean hasEnterPremission;
    /**
     * True while an install is in progress. getDialJson checks it so cached files are not deleted
     * during a write.
     */
    private boolean writeDial;

    //保存预览背景界面
    private String mDefaultUrl;
    /**
     * mHeadUrl replaces image slot 1 when packing. mDefaultUrl keeps the slot's first value so
     * setHeadUrl(null) can restore it.
     */
    private String mHeadUrl;

    public DialMainPresenter(DialContract.DialMainView dialMainView) {
        this.dialMainView = dialMainView;
        fileList = new LinkedList<>();
        filePathList = new ArrayList<>();
        isDestory = false;
        // Falls back to an empty string because dataFrom is passed as a query argument to every
        // TB_dial_choose lookup.
        dataFrom = ContextUtil.getDeviceNameCurr();
        if (dataFrom == null) dataFrom = "";
    }

    /**
     * 获取本地缓存的预览列表
     */
    private void getPreviewFromDb() {
        // Cached rows are matched on both model and firmware version, so a firmware change leaves
        // the cache empty and goes straight to the network.
        FMdeviceInfo info = DeviceUtils.getDeviceInfo();
        List<TB_dial_data> list = DataSupport.where("model=? and device_version=?",
                info.getModel(), info.getSwversion()).find(TB_dial_data.class);
        if (list.size() > 0) {
            // Only one TB_dial_choose row per device is read. Its dial gets message type 7 and its
            // stored image URL, and every other dial gets type 0.
            TB_dial_choose temp = DataSupport.where("device=?", dataFrom).findFirst(TB_dial_choose.class);
            int selectedId = -1;
            String selectedUrl = null;
            if (temp != null) {
                selectedId = temp.getDial_id();
                selectedUrl = temp.getImg_Url();
            }
            List<DialPreviewAdapterData> mDialPreviewList = new ArrayList<>();
            int count = 0;
            for (TB_dial_data data : list) {
                DialPreviewAdapterData adapterData = new DialPreviewAdapterData(data.getDefault_url(), data.getDial_id() , data.getConfig_url());
                adapterData.setProUrl(data.getProto_url());
                adapterData.setUpperUrl(data.getUpper_url());
                adapterData.setName(data.getName());
                adapterData.setProgress(0);
                if (selectedId == data.getDial_id()) {
                    adapterData.setShowMsgType(7);
                    adapterData.setChooseUrl(selectedUrl);
                } else {
                    adapterData.setShowMsgType(0);
                }
                if (data.getEdit() == 1) {
                    adapterData.setCanSet(true);
                } else {
                    adapterData.setCanSet(false);
                }
                mDialPreviewList.add(adapterData);
                // Sum of cached dial ids, used as a cheap fingerprint. getPreviewFromNet compares
                // it with the server's sum to decide whether to report new dials.
                count += data.getDial_id();
            }
            // The cached list is shown at once with flag 0, then refreshed from the network. The
            // view can therefore receive showPreview twice.
            dialMainView.showPreview(0, mDialPreviewList, 0);
            getPreviewFromNet(count);
        } else {
            // With no cache the sum is 0, so any server list with a non-zero id total is reported
            // as new (flag 1).
            getPreviewFromNet(0);
        }
    }

    /**
     * 获取最新的列表
     *
     * @param tempCount 之前本地缓存的表盘id之和
     */
    private void getPreviewFromNet(final int tempCount) {
        final FMdeviceInfo info = DeviceUtils.getDeviceInfo();
        NetFactory.getInstance().getClient(new MyCallback<DialPreviewCode>() {

            @Override
            public void onSuccess(DialPreviewCode previewCode) {

                List<DialPreviewAdapterData> mDialPreviewList = new ArrayList<>();

                if (previewCode.getRetCode() == 0 && previewCode.getData() != null) {
                    int selectedId = -1;
                    String selectedUrl = null;
                    // A dial id reported by the device takes priority over the database. In that
                    // case selectedUrl stays null and no custom image is attached.
                    if (deviceIndex != -1) {
                        selectedId = deviceIndex;
                    } else {
                        TB_dial_choose temp = DataSupport.where("device=?", dataFrom).findFirst(TB_dial_choose.class);
                        if (temp != null) {
                            selectedId = temp.getDial_id();
                            selectedUrl = temp.getImg_Url();
                        }
                    }

                    int tempCountNow = 0;
                    for (DialPreviewCode.DialPreviewItemData data : previewCode.getData()) {

                        DialPreviewAdapterData adapterData = new DialPreviewAdapterData(data.getDefault_effect_url(),  data.getDial_id(), data.getConfig_url());
                        adapterData.setProUrl(data.getProto_url());
                        adapterData.setUpperUrl(data.getUpper_effect_url());
                        adapterData.setName(data.getName());
                        adapterData.setProgress(0);
                        if (selectedId == data.getDial_id()) {
                            adapterData.setShowMsgType(7);
                            adapterData.setChooseUrl(selectedUrl);
                        } else {
                            adapterData.setShowMsgType(0);
                        }
                        mDialPreviewList.add(adapterData);

                        TB_dial_data tb_dial_data = new TB_dial_data(2, data.getDial_id(),
                                data.getConfig_url(), data.getDefault_effect_url(), data.getUpper_effect_url(), data.getProto_url());
                        tb_dial_data.setName(data.getName());
                        tb_dial_data.setDevice_version(info.getSwversion());
                        tb_dial_data.setModel(info.getModel());
                        // Each server entry is written back to the cache, keyed by name, firmware
                        // version and model. Later cache reads then match this response.
                        tb_dial_data.saveOrUpdate("name=? and device_version=? and model=?", data.getName(), info.getSwversion(), info.getModel());
                        tempCountNow += data.getDial_id();
                    }

                    // Example: the cache held ids 3 and 5 (sum 8). The server returns 3, 5 and 9
                    // (sum 17), so flag 1 marks new dials. Matching sums give flag 2.
                    if (tempCountNow == tempCount) {
                        //无更新
                        dialMainView.showPreview(0, mDialPreviewList, 2);
                    } else {
                        //有新增
                        dialMainView.showPreview(0, mDialPreviewList, 1);
                    }

                } else {
                    //无数据
                    dialMainView.showPreview(1, mDialPreviewList, 1);
                }
            }

            @Override
            public void onFail(Throwable e) {
                // A failed preview fetch also ends any running write, which calls
                // ProtoBufUpdate.stopWriteDial.
                setWriteDial(false);
                dialMainView.showPreview(1, null, 1);
            }
        }).getDialPreviewList(DeviceSettingsBiz.getInstance().getModelDfu(info.getModel()), info.getSwversion());
    }

    @Override
    public void getPreviewList() {
        getPreviewFromDb();
    }

    /**
     * 获取远程表盘配置
     */
    @Override
    public void getDialBgUrl(final int position, String url, final String proUrl) {
        // Marks stage 1 before the request, so a failure leaves proType at 2. changeProType then
        // maps 2 back to 1 for a retry.
        proType = 1;//确定开始执行第几步了
        NetFactory.getInstance().getClient(new MyCallback<DialConfigSumNew>() {

            @Override
            public void onSuccess(DialConfigSumNew dialConfigCode) {
                // Fetching the config counts as the first 5 percent. The downloads then add up to
                // 95 more.
                mProgress = 5;
                dialMainView.downBgResult(0, position, mProgress);
                addFileUrl2ListNew(dialConfigCode, proUrl, position);
            }

            @Override
            public void onFail(Throwable e) {
                proType = 2;//失败应该停在第一步
                setWriteDial(false);
                dialMainView.downBgResult(1, position, mProgress);
            }
        }).getDialConfig(url);
    }


    /**
     * 获取完所有预览图片后应该保存预览背景到手环了
     */
    @Override
    public void saveBg2Ble() {
        proType = 5;
        picture2Bytes();
    }

    /**
     * 下载 本地不存在时需要下载 (在此之前会完成获取远程配置)
     */
    private void downloadFile(final int position) {
        // Stops the download chain once clear() has run, including when the recursive call comes
        // from a callback.
        if (isDestory) return;
        proType = 3;//确定开始执行第几步了
        if (fileList.size() > 0) { //还有需要执行的文件
            // Files go under a folder named after the dial, or after dialIndex when setDialIndex
            // found no name. The local file name is the last path segment of the URL.
            String dirPath = "/Skg/skg/dial/";
            if (TextUtils.isEmpty(dialName)) {
                dirPath += String.valueOf(dialIndex) + "/";
            } else {
                dirPath += dialName + "/";
            }
            String[] fileArr = fileList.getFirst().split("/");
            final String mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + dirPath + fileArr[fileArr.length - 1];
            // A file already on disk is not downloaded again. It still advances progress and is
            // added to filePathList, so the path order matches the URL order.
            if (FileUtils.checkFileExistsTwo(mFilePath)) { //本地已经存在此文件
                fileList.removeFirst(); //已经完成了取得文件的操作 移除文件
                mProgress += (addProgress); //更新进度
                if (mProgress >= 100) mProgress = 99; //最多99
                filePathList.add(mFilePath);
                dialMainView.downBgResult(0, position, mProgress);
                // Recursion handles one file per call. The next file is taken only after the
                // current one is resolved, so downloads run one after another.
                downloadFile(position);
            } else {
                NetFactory.getInstance().getClient(new MyCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        // Guarded because clear() may have emptied the queue while the request was
                        // in flight.
                        if (!fileList.isEmpty()) fileList.removeFirst();
                        mProgress += (addProgress); //更新进度
                        // Example with 4 files: addProgress is 95/4 = 23, so progress runs 5, 28,
                        // 51, 74, 97. The cap at 99 keeps 100 for the final completion report.
                        if (mProgress >= 100) mProgress = 99; //最多99
                        filePathList.add(mFilePath);
                        if (!isDestory) {
                            dialMainView.downBgResult(0, position, mProgress);
                            downloadFile(position);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Stage 4 lets beginInstallDial retry from the head of fileList, which
                        // still holds the failed URL.
                        proType = 4;//下载失败，停在下载这一步
                        setWriteDial(false);
                        if (!isDestory) dialMainView.downBgResult(1, position, 100);
                    }
                }).downAndSaveFile(fileList.getFirst(), dirPath, fileArr[fileArr.length - 1]);
            }
        } else {
            if (!isDestory) {
                // An empty queue means every file is local. The view gets 100 and the packing and
                // Bluetooth write starts.
                dialMainView.downBgResult(0, position, 100);
                saveBg2Ble();
            }
        }
    }

    /**
     * 根据获取到的配置，解析出所需的背景地址,加入即将要下载的列表listFileUrl
     */
    private void addFileUrl2ListNew(DialConfigSumNew data, String proUrl, int position) {
        /**
         * 需要下载的地址按顺序: proUrl, 然后是配置中的图片地址
         */
        proType = 3;//确定开始执行第几步了
        // Both lists are reset so that files from an earlier dial are not packed into this one.
        fileList.clear();
        filePathList.clear();
        if (!TextUtils.isEmpty(proUrl))
            fileList.add(proUrl);
        if (data != null && data.getImgs() != null && data.getImgs().size() > 0)
            fileList.addAll(data.getImgs());

        if (fileList.size() > 0) {
            //计算出每次应该加多少进度
            addProgress = 95 / fileList.size();
        } else {
            addProgress = 95;//没有文件的情况下，直接写表盘
        }
        downloadFile(position);
    }

    /**
     * proType 0、1、2 获取配置json
     *         3、4 下载图片(4为下载失败)
     *         其他 转换图片数据并写入手环(6为写入失败)
     */
    public void beginInstallDial(int position, String url, String proUrl) {
        // writeDial is set before any branch, so every resumed stage counts as an active install.
        writeDial = true;
        if (proType == 0 || proType == 1 || proType == 2) {
            getDialBgUrl(position, url, proUrl);
        } else if (proType == 3 || proType == 4) {
            downloadFile(position);
        } else {
            saveBg2Ble();
        }
    }

    /**
     * Maps each failed stage, and also stage 7, back to the stage it should retry from. Stage 7 is
     * never set in this class and comes only through setProType.
     */
    public void changeProType() {
        if (proType == 4) {
            proType = 3;
        } else if (proType == 2) {
            proType = 1;
        } else if (proType == 6) {
            proType = 5;
        } else if (proType == 7) {
            proType = 5;
        }
    }

    public void setProType(int type) {
        proType = type;
    }

    /**
     * 将图片转换为字节数组传递给BLE
     */
    private byte[] getPicturePixel(List<String> path) {

        // The head image swap only applies when there is at least one entry after index 0.
        if (path.size() > 1) {

            // The original slot-1 path is recorded only the first time, so later swaps cannot
            // overwrite the real default.
            if (TextUtils.isEmpty(mDefaultUrl)) {
                mDefaultUrl = path.get(1);
            }

            // Writes into the caller's list, which is filePathList itself. The swap therefore
            // persists until setHeadUrl(null) restores it.
            if (!TextUtils.isEmpty(mHeadUrl)) {
                path.set(1, mHeadUrl);
            }
        }

        // The 512-byte header is zero-filled. Starting at offset 4, each image adds a 4-byte
        // running total of pixel bytes, so the second image's total sits at offsets 8 to 11.
        byte[] first = new byte[512];
        List<Byte> listByte = new ArrayList<>();
        int nowBeginIndex = 4;
        int nowSize = 0;
        boolean isFirst = true;
        for (String filePic : path) {
            if (isFirst) {
                // The first path is kept as raw bytes in binBytes for setDialCus and is left out
                // of the packed buffer.
                binBytes = FileIOUtils.readFile2BytesByMap(filePic);
                isFirst = false;
            } else {
                // Any later .bin path is skipped. It neither writes a header entry nor adds
                // pixels.
                if (filePic.endsWith(".bin")) continue;
                Bitmap bmp = BitmapFactory.decodeFile(filePic);
                int pix_w = bmp.getWidth();
                int pix_h = bmp.getHeight();
                int pixSize = pix_w * pix_h;

                // Each pixel takes 2 bytes. Example: a 240x240 image adds 115200 to the running
                // total.
                nowSize += pixSize * 2;
                byte[] sizeByte = ByteUtil.intToByte(nowSize, 4);
                for (byte b : sizeByte) {
                    first[nowBeginIndex] = b;
                    nowBeginIndex++;
                }

                int[] pixels = new int[pixSize];
                AwLog.i("DialDebug", pix_w + " == " + "height: " + pix_h);
                bmp.getPixels(pixels, 0, pix_w, 0, 0, pix_w, pix_h);
                for (int j = 0; j < pixels.length; j++) {
                    int clr = pixels[j];
                    int red = (clr & 0x00ff0000) >> 16;  // 取高两位
                    int green = (clr & 0x0000ff00) >> 8; // 取中两位
                    int blue = clr & 0x000000ff;         // 取低两位

                    // Packs RGB888 into RGB565: 5 bits red in bits 11 to 15, 6 bits green in bits
                    // 5 to 10, 5 bits blue in bits 0 to 4. White (255,255,255) gives 31<<11 +
                    // 63<<5 + 31 = 65535.
                    red = red >> 3;
                    red = red << (6 + 5);

                    green = green >> 2;
                    green = green << 5;

                    blue = blue >> 3;

                    clr = red + green + blue;

                    // The 16-bit value is split into two bytes by ByteUtil.intToByte and appended
                    // in the order it returns.
                    byte[] pixelByte = ByteUtil.intToByte(clr, 2);
                    listByte.add(pixelByte[0]);
                    listByte.add(pixelByte[1]);
                }
            }
        }

        byte[] second = new byte[listByte.size()];
        for (int i = 0; i < listByte.size(); i++) {
            second[i] = listByte.get(i);
        }
        AwLog.i("DialDebug", "second[i] lenght " + second.length);

        // Copying the header into a larger array pads it with zeros. The pixel bytes are then
        // placed right after byte 512.
        byte[] smsBuffer = Arrays.copyOf(first, 512 + second.length);
        System.arraycopy(second, 0, smsBuffer, 512, second.length);
        return smsBuffer;
    }


    /**
     * Setting a URL only records it, and the swap happens at the next packing. Passing null puts
     * the remembered default back into slot 1 when that slot exists.
     */
    public void setHeadUrl(String mHeadUrl) {
        this.mHeadUrl = mHeadUrl;
        if (mHeadUrl == null) {
            if (filePathList == null || filePathList.size() <= 1) return;
            filePathList.set(1, mDefaultUrl);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    /**
     * 设置自定义表盘（发送原始数据bin）
     */
    public void setDialCus() {
        // Sends the raw bytes kept by the last packing together with the current dialIndex.
        // Nothing is sent if no packing has run since recoveryData.
        proType = 1;
        if (binBytes != null) {
            byte[] temp = ProtoBufSendBluetoothCmdImpl.getInstance().setCustomDial(binBytes, dialIndex);
            ThreadExecutorManager.getInstance().addProtobufWriteData(temp);
            AwLog.i("DialDebug", "no2855-> 发送了表盘指令-指令 " + temp.length + " = " + binBytes.length);
        }
    }

    /**
     * 主背景图顺序发送
     */
    private void picture2Bytes() {
        // Status 2 is reported on the calling thread before the background work starts.
        dialMainView.writeBgResult(2);
        Observable.just(filePathList)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, byte[]>() {
                    @Override
                    public byte[] apply(List<String> path) throws Exception {
                        byte[] b = getPicturePixel(path);
                        // Packing and the device write both run on the io scheduler. Result 1 and
                        // result 2 are reported to the view as statuses 4 and 5.
                        int result = ProtoBufUpdate.getInstance().startUpdateDial(b);
                        if (result == 1) {
                            setWriteDial(false);
                            dialMainView.writeBgResult(4);
                        } else if (result == 2) {
                            setWriteDial(false);
                            dialMainView.writeBgResult(5);
                        } else {
                            /**
                             * 标记写入完成，并清除当前设备已选表盘的记录
                             */
                            writeOkType = 0;
                            // On success the stored choice for this device is removed, so the
                            // preview list no longer marks an old selection after the new dial is
                            // written.
                            DataSupport.deleteAll(TB_dial_choose.class, "device=?", dataFrom);
                        }
                        return b;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] b) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from packing or the write (for example an unreadable
                        // image) ends in stage 6. changeProType maps 6 back to 5 for a retry.
                        proType = 6;
                        setWriteDial(false);
                        dialMainView.writeBgResult(3);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getHasDialFromDevice() {
        // Only queues the request. The reply reaches this presenter through setDeviceIndex or
        // saveDialFormDevice from elsewhere.
        byte[] temp = ProtoBufSendBluetoothCmdImpl.getInstance().getCustomDialId();
        ThreadExecutorManager.getInstance().addProtobufWriteData(temp);
    }


    public int getDialIndex() {
        return dialIndex;
    }

    public void setDialIndex(int dialIndex) {
        this.dialIndex = dialIndex;
        // The name found here picks the download folder in downloadFile. Without a matching row,
        // dialName keeps its previous value.
        TB_dial_data tb_dial_data = DataSupport.where("dial_id=?", String.valueOf(dialIndex)).findFirst(TB_dial_data.class);
        if (tb_dial_data != null) {
            this.dialName = tb_dial_data.getName();
        }
    }


    public boolean isWriteDial() {
        return writeDial;
    }

    public void setWriteDial(boolean writeDial) {
        // writeOkType is reset on every call. Passing false also tells ProtoBufUpdate to discard
        // replies from the device for the interrupted write.
        this.writeDial = writeDial;
        writeOkType = -1;
        if (!writeDial) {
            //如果主动打断当前需要丢弃接收到的手环返回
            ProtoBufUpdate.getInstance().stopWriteDial();
        }
    }

    public void recoveryData() {
        // Resets only the install stage and the kept bytes. The file lists stay as they are.
        writeDial = false;
        proType = 1;
        binBytes = null;
    }

    public void clear() {
        recoveryData();
        fileList.clear();
        filePathList.clear();
        // After this point pending download callbacks stop chaining and no longer call the view.
        isDestory = true;
        ProtoBufUpdate.getInstance().stopWriteDial();
    }

    /**
     * 挨个获取预览背景下载的json
     */
    public void getDialJson(List<DialPreviewAdapterData> list) {

        // Sends one config request per preview item. Replies can arrive in any order, so each
        // callback reports its captured index.
        for (int i = 0; i < list.size(); i++) {

            DialPreviewAdapterData adapterData = list.get(i);
            final int position = i;

            NetFactory.getInstance().getClient(new MyCallback<DialConfigSumNew>() {
                @Override
                public void onSuccess(DialConfigSumNew data) {

                    if (data != null && data.getEditable() == 1) {//能配置
                        TB_dial_data dialData = DataSupport.where("dial_id=?", String.valueOf(adapterData.getSerialNumber())).findFirst(TB_dial_data.class);
                        if (dialData != null) {
                            dialData.setEdit(1);
                            // A changed timestamp means the server files have changed. Cached
                            // files in the dial's folder are deleted so the next install downloads
                            // fresh ones, but not while a write is running.
                            if (!TextUtils.isEmpty(dialData.getTs()) && !dialData.getTs().equalsIgnoreCase(data.getTs()) && !writeDial) {
                                //删除原有文件
                                String dirPath = "/Skg/skg/dial/" + dialData.getName();
                                boolean isok = FileUtils.deleteAllInDir(Environment.getExternalStorageDirectory().getAbsolutePath() + dirPath);
                                AwLog.i("DialDebug", "获取到的文件删除-->: " + isok);
                            }
                            // The new timestamp is stored even when the delete was skipped during
                            // a write.
                            dialData.setTs(data.getTs());
                            dialData.update(dialData.getId());
                        }

                        dialMainView.getOneConfigResult(position, true);
                    } else {
                        // A null config, or one not marked editable, is reported as false, the
                        // same as a network failure.
                        dialMainView.getOneConfigResult(position, false);
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    dialMainView.getOneConfigResult(position, false);
                }
            }).getDialConfig(adapterData.getConfigUrl());
        }
    }


    public String getDataFrom() {
        return dataFrom;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public String getMyHeadUrl(int dialId) {
        TB_dial_choose temp = DataSupport.where("device=? and dial_id=?", dataFrom, String.valueOf(dialId)).findFirst(TB_dial_choose.class);
        if (temp != null) {
            return temp.getImg_Url();
        }
        return null;
    }


    /**
     * 从设备取得表盘，保存到自己的数据库中
     */
    public void saveDialFormDevice(int id) {

        // Keeps at most one choice row per device. A different id clears the stored image URL,
        // because that image belonged to the old dial.
        TB_dial_choose temp = DataSupport.where("device=?", dataFrom).findFirst(TB_dial_choose.class);
        if (temp != null) {
            if (temp.getDial_id() != id) {
                temp.setDial_id(id);
                temp.setImg_Url("");
                temp.update(temp.getId());
            }
        } else {
            temp = new TB_dial_choose();
            temp.setDial_id(id);
            temp.setDevice(dataFrom);
            temp.save();
        }
    }

    public void checkPremissions(Activity activity, boolean isShowDialog) {
        // The reference is created only once, so later calls keep using the first Activity passed
        // in.
        if (activityWeakReference == null)
            activityWeakReference = new WeakReference<>(activity);
        hasEnterPremission = false;
        PermissionsUtils.handleSTORAGE(activityWeakReference.get(), new PermissionsUtils.PermissinCallBack() {
            @Override
            public void callBackOk() {
                AwLog.e("DialDebug", "给了存储权限");
            }

            @Override
            public void callBackFail() {
                AwLog.e("DialDebug", "没有给了存储权限");
                if (isShowDialog) {
                    showNoStorageDialog();
                } else {
                    // When no rationale should be shown, the app's system settings page opens so
                    // the user can grant storage there. hasEnterPremission lets the caller tell
                    // that the user left for settings.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activityWeakReference.get(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activityWeakReference.get().getPackageName(), null);
                        intent.setData(uri);
                        activityWeakReference.get().startActivity(intent);
                        hasEnterPremission = true;
                    } else {
                        showNoStorageDialog();
                    }
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed. Cancel closes the Activity, and OK asks again with
     * isShowDialog false, so a second refusal goes to the settings path.
     */
    private void showNoStorageDialog() {
        if (activityWeakReference == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activityWeakReference.get());
        builder.setCancelable(false);
        builder.setMessage(R.string.no_storage_dialog_msg);
        builder.setNegativeButton(R.string.sport_module_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activityWeakReference.get().finish();
            }
        });
        builder.setPositiveButton(R.string.permission_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkPremissions(activityWeakReference.get(), false);
            }
        });
        AlertDialog temp = builder.create();
        temp.setCancelable(false);
        temp.setCanceledOnTouchOutside(false);
        temp.show();
    }

}
