/*
 * Lets the user pick a photo from the gallery, crop it and install it as the background of a dial
 * on a Bluetooth-connected device, showing download and write progress on a full-width bar. The
 * caller sends the dial as a serialized DialPreviewAdapterData and a list position in the
 * launching Intent, and DialMainPresenter does the work. Results come back three ways: presenter
 * callbacks (downBgResult, writeBgResult), DialProgressEvent on the EventBus, and connection
 * broadcasts to BleStatueReceiver. The presenter's proType and isWriteDial flags decide the label
 * text and whether the buttons can be tapped. On a successful write, the chosen image is recorded
 * in TB_dial_choose, and back() returns position, result and image path to the caller.
 */
package com.pelmenex.device_module.device_setting.dial.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.eventbus.DialProgressEvent;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufSync;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.sql.TB_dial_choose;
import com.pelmenex.device_module.common.view.dialog.TipDialog;
import com.pelmenex.device_module.device_setting.dial.DialMainActivity;
import com.pelmenex.device_module.device_setting.dial.contract.DialContract;
import com.pelmenex.device_module.device_setting.dial.data.DialPreviewAdapterData;
import com.pelmenex.device_module.device_setting.dial.presenter.DialMainPresenter;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.lib_common.images.ImageUtils;
import com.pelmenex.lib_common.toast.CustomAnimToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Acts as the presenter's view, so its callbacks can arrive off the main thread; UI work in them
 * is posted to mHandler.
 */
public class DialCustomBgActivity extends DeviceModuleBaseActivity implements DialContract.DialMainView, View.OnClickListener {

    /**
     * Registered with LocalBroadcastManager in initData and unregistered in onDestroy, so a
     * disconnect during install resets the UI.
     */
    private BleStatueReceiver bleStatueReceiver;
    /**
     * Serial number of the dial; passed to setDialIndex before install, used to look up a stored
     * image, and saved in the TB_dial_choose row.
     */
    private int dialId;
    /**
     * Config URL handed to beginInstallDial together with proUrl.
     */
    private String dialBgUrl;
    /**
     * Loaded into customImg when no custom image is known and when the user taps reset.
     */
    private String defaultHeadUrl; // 默认背景的URL
    private String proUrl;
    /**
     * Overlay image drawn over the background in upperImg; skipped when empty.
     */
    private String upperUrl;
    private DialMainPresenter customPresenter;
    private Handler mHandler;
    /**
     * Echoed back in the result Intent so the caller knows which list item to refresh.
     */
    private int mPosition;
    /**
     * Screen width in pixels; the progress bar is scaled against it, so 100 percent fills the
     * screen.
     */
    private int proMaxWidth = 0;
    /**
     * Set to 7 when the incoming dial is already installed; while it is 7, install taps and
     * disconnect toasts are suppressed until reset or a new image sets it back to 0.
     */
    private int firstType = 0;
    private String showImgUrl;   //显示出来的背景
    /**
     * Image file of the current custom background; set by chooseBg or showMyUrlHead, cleared by
     * reset, and only sent to the presenter if it exists on disk.
     */
    private File mFile;
    ImageView customImg;
    ImageView upperImg;
    TextView customChooseBtn;
    View shelterView; // 控制按钮点击
    /**
     * Created once on first use and reused by later showTipDialog calls.
     */
    TipDialog alert;

    /**
     * Progress bar whose width, not a progress value, shows how far download or write has gone.
     */
    View installProView;
    TextView customInstallTxt;

    /**
     * File Uri of mFile; the picker and crop intents write into it, and setPicToView reads it
     * back.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_dial_custom_main);
        // initData must run first: initView reads the URLs, firstType and presenter that it sets.
        initData();
        initView();
    }

    private void initData() {
        EventBus.getDefault().register(this);
        customPresenter = new DialMainPresenter(this);
        mHandler = new Handler(getMainLooper());

        // No null check: the caller must always put a "dial" extra, or the getter calls below
        // throw.
        DialPreviewAdapterData dpad = (DialPreviewAdapterData) getIntent().getSerializableExtra("dial");
        mPosition = getIntent().getIntExtra("position", 0);

        dialBgUrl = dpad.getConfigUrl();
        defaultHeadUrl = dpad.getImgUrl();
        proUrl = dpad.getProUrl();
        upperUrl = dpad.getUpperUrl();
        dialId = dpad.getSerialNumber();
        showImgUrl = dpad.getChooseUrl();
        // Other message types leave firstType at 0, so only type 7 starts the screen in the
        // installed state.
        if (dpad.getShowMsgType() == 7) {
            firstType = 7;
        }

        proMaxWidth = DensityUtil.getScreenWidth(this);

        bleStatueReceiver = new BleStatueReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(bleStatueReceiver,
                BaseActionUtils.getIntentFilter());

        // Permission check runs once here; onResume repeats it only after the presenter has set
        // hasEnterPremission.
        customPresenter.checkPremissions(this, true);
    }

    private void initView() {
        setLeftBackTo();
        setTitleText(getString(R.string.device_module_setting_edit_Dial));
        // Reset is refused while a write is in progress; otherwise it drops the custom file, shows
        // the default image, clears the presenter's head URL and restores the install label.
        setRightText(getString(R.string.device_module_reset), new ActionOnclickListener() {
            @Override
            public void onclick() {
                if (!customPresenter.isWriteDial()) {
                    firstType = 0;
                    mFile = null;
                    ImageUtils.getInstance().loadImage(DialCustomBgActivity.this, customImg, defaultHeadUrl, true);
                    customPresenter.setHeadUrl(null);
                    customPresenter.changeProType();
                    customInstallTxt.setText(getString(R.string.dial_install_text));
                    customInstallTxt.setTextColor(Color.WHITE);
                } else {
                    CustomAnimToast.makeText(DialCustomBgActivity.this, getString(R.string.dial_install_setting_tip));
                }
            }
        });

        customImg = (ImageView) findViewById(R.id.dial_custom_img);
        upperImg = (ImageView) findViewById(R.id.dial_custom_up_img);
        customChooseBtn = (TextView) findViewById(R.id.dial_custom_choose_btn);
        shelterView = findViewById(R.id.dial_send_shelter_view);
        customChooseBtn.setOnClickListener(this);

        installProView = findViewById(R.id.dial_custom_install_pro);
        customInstallTxt = (TextView) findViewById(R.id.dial_custom_install_txt);
        customInstallTxt.setOnClickListener(this);
        customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
        customInstallTxt.setText(getString(R.string.dial_install_text));

        // The overlay loads independently of which background is chosen below.
        if (!TextUtils.isEmpty(upperUrl)) {
            Glide.with(this).load(upperUrl).into(upperImg);
        }

        // Background priority: the caller's chooseUrl, then the image stored by the presenter for
        // this dialId, then defaultHeadUrl.
        if (!TextUtils.isEmpty(showImgUrl)) {
            showMyUrlHead();
        } else {
            showImgUrl = customPresenter.getMyHeadUrl(dialId);

            if (TextUtils.isEmpty(showImgUrl)) {
                ImageUtils.getInstance().loadImage(DialCustomBgActivity.this, customImg, defaultHeadUrl, true);
            } else {
                showMyUrlHead();
            }
        }

        // Overrides the label set above so an installed dial opens showing the success text and
        // color.
        if (firstType == 7) {
            customInstallTxt.setText(getString(R.string.dial_install_success_text));
            customInstallTxt.setTextColor(0xFF4CF71C);
            customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
        }

        // Sets the initial enabled state from the presenter's write flag.
        changeViewClick();
    }

    /**
     * Points mFile at showImgUrl so a later install sends this file; imageUri is replaced only
     * when the file exists.
     */
    private void showMyUrlHead() {
        mFile = new File(showImgUrl);

        if (mFile.exists()) {
            imageUri = Uri.fromFile(mFile);
        }

        Glide.with(this).load(imageUri).into(customImg);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rechecks permissions on return to the screen, for example after the user has visited the
        // system settings.
        if (customPresenter != null && customPresenter.hasEnterPremission) {
            customPresenter.checkPremissions(this, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Tears down in reverse of initData: EventBus, presenter, then the Bluetooth receiver.
        customPresenter.clear();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bleStatueReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Type 1 only refreshes buttons and label; any other type is a progress tick from the
     * download, handled on the main thread.
     */
    @Override
    public void downBgResult(int type, int width, int height) {

        if (type == 1) {
            changeViewClick();
            changeTextViewStr();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    changeProgress(customPresenter.getProgress());

                    // At 100 percent the download is complete and the bar is prepared for the
                    // write phase.
                    if (customPresenter.getProgress() == 100) {
                        beginWriteBg2Device();
                    }
                }
            });
        }
    }

    /**
     * Integer math multiplies before dividing to keep precision: with a 1080 px screen, progress
     * 50 gives 1080 * 50 / 100 = 540 px and progress 2 gives 21 px.
     */
    private void changeProgress(int progress) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) installProView.getLayoutParams();
        lp.width = proMaxWidth * progress / 100;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        installProView.setLayoutParams(lp);
    }

    /**
     * After 300 ms the stored progress and the bar go back to 0 and the label is refreshed from
     * proType, so the write phase starts from an empty bar.
     */
    private void beginWriteBg2Device() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                customPresenter.setProgress(0);
                changeTextViewStr();
                changeProgress(0);
            }
        }, 300);
    }

    /**
     * Types 2 and 3 show a small 2 percent bar with the current label; type 3 also updates the
     * buttons. Type 4 reports a lost connection and type 5 a running sync, and both reset the
     * screen.
     */
    @Override
    public void writeBgResult(int type) {

        if (type == 2 || type == 3) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    changeProgress(2);
                    changeTextViewStr();
                }
            });

            if (type == 3) {
                // Runs directly on the calling thread rather than inside the posted Runnable.
                changeViewClick();
            }
        } else if (type == 4) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    CustomAnimToast.makeText(DialCustomBgActivity.this, getString(R.string.dial_install_device_break)
                            + "," + getString(R.string.dial_install_reinstall));
                    initViewFirst();
                }
            });
        } else if (type == 5) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    CustomAnimToast.makeText(DialCustomBgActivity.this, getString(R.string.device_module_sync_now));
                    initViewFirst();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.dial_custom_choose_btn) {
            chooseBg();
        } else if (view.getId() == R.id.dial_custom_install_txt) {
            // The checks run in order: already installed ends silently, then a running sync and a
            // missing connection each end with a toast.
            if (customPresenter.proType == 7 || firstType == 7) {
                return;
            }

            if (ProtoBufSync.getInstance().isSync()) {
                CustomAnimToast.makeText(this, getString(R.string.device_module_sync_now));
                return;
            }

            if (!BluetoothOperation.isConnected()) {
                CustomAnimToast.makeText(this, getString(R.string.dial_install_device_break));
                return;
            }

            // The label is refreshed from the proType that was current before changeProType runs
            // below.
            changeTextViewStr();
            customInstallTxt.setBackgroundResource(android.R.color.transparent);

            // If no custom file exists, the presenter keeps whatever head URL it already had,
            // which reset sets to null.
            if (mFile != null && mFile.exists()) {
                customPresenter.setHeadUrl(mFile.getPath());
            }

            customPresenter.changeProType();
            customPresenter.setDialIndex(dialId);
            // Starts the install; progress then arrives through downBgResult and
            // DialProgressEvent.
            customPresenter.beginInstallDial(0, dialBgUrl, proUrl);
            // Locks the buttons once the presenter has marked the write as started.
            changeViewClick();
        }
    }

    /**
     * Builds the device's dial folder on external storage plus getDataFrom(), then a file named
     * "<seconds since epoch>_dial_bg.jpg" in it, so each pick gets a new name.
     */
    private void chooseBg() {
        StringBuffer sb = new StringBuffer();
        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb.append("/Skg/skg/dial/");
        sb.append(customPresenter.getDataFrom());

        StringBuffer sB = new StringBuffer();
        sB.append(sb.toString());
        sB.append("/").append(System.currentTimeMillis() / 1000).append("_dial_bg.jpg");

        mFile = new File(sB.toString());

        try {
            File realFile = new File(sb.toString());

            // The folder must exist before the picker or cropper can write the output file into
            // it.
            if (!realFile.exists()) {
                realFile.mkdirs();
            }

            if (mFile.exists()) {
                mFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same Uri goes to the picker here and to the crop intent later, so the crop result
        // lands in mFile.
        imageUri = Uri.fromFile(mFile);

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_GETIMAGE_BYSDCARD);
    }

    /**
     * Request codes that tell the crop result apart from the gallery pick in onActivityResult.
     */
    public static final int REQUEST_CODE_CUT_IMG = 3;
    public static final int REQUEST_CODE_GETIMAGE_BYSDCARD = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pick result: the selected image Uri goes to the cropper; a null Intent, as on a
        // cancelled pick, does nothing.
        if (requestCode == REQUEST_CODE_GETIMAGE_BYSDCARD) {
            if (data != null) {
                startPhotoZoom(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_CUT_IMG) {
            // A resultCode of 0 is Activity.RESULT_CANCELED, so a cancelled crop leaves image and
            // state unchanged.
            if (resultCode != 0) {
                setPicToView();
                changeViewClick();
                customPresenter.changeProType();
            }
        }
    }


    /**
     * Asks the system crop activity for a scaled 240 by 240 JPEG written to imageUri instead of a
     * returned bitmap.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 9999);
        intent.putExtra("aspectY", 9998);
        intent.putExtra("outputX", 240);
        intent.putExtra("outputY", 240);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CODE_CUT_IMG);
    }


    /**
     * Reads the cropped file back, rejects it if either side is under 240 px, trims and
     * recompresses it into mFile, shows it, and marks the image as new and not yet installed.
     */
    private void setPicToView() {
        try {
            Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

            if (photo != null) {
                int pW = photo.getWidth();
                int pH = photo.getHeight();

                // Too small returns early with an error dialog; showImgUrl and the label keep
                // their previous values.
                if (Math.min(pW, pH) < 240) {
                    showErrorPicDialog();
                    return;
                }

                AwLog.e("JaneRoe", "选择的图片大小: " + pW + " - " + pH);

                // Cuts the top-left 400 by 400 region, so a 500 by 500 image keeps only its
                // upper-left part.
                if (Math.max(pW, pH) > 400) {
                    photo = Bitmap.createBitmap(photo, 0, 0, 400, 400, null, false);
                }

                // JPEG quality depends on the in-memory size: a 240 by 240 bitmap at 4 bytes per
                // pixel is 230400 bytes, above 81920, so it is saved at quality 90.
                if (photo.getByteCount() > 81920) {
                    ImageUtils.saveImageToSD(mFile.getPath(), photo, 90);
                } else if (photo.getByteCount() > 51200) {
                    ImageUtils.saveImageToSD(mFile.getPath(), photo, 80);
                } else {
                    ImageUtils.saveImageToSD(mFile.getPath(), photo, 100);
                }

                // The bitmap is freed once it has been written; Glide reloads the saved file from
                // imageUri.
                photo.recycle();
                Glide.with(this).load(imageUri).into(customImg);
            }

            // Runs even if decoding returned null, so the label and showImgUrl still switch to the
            // new file.
            firstType = 0;

            showImgUrl = mFile.getAbsolutePath();
            customInstallTxt.setText(getString(R.string.dial_install_text));
            customInstallTxt.setTextColor(Color.WHITE);
        } catch (Exception e) {
            AwLog.i("JaneRoe", "图片加载异常了哦");
            e.printStackTrace();
        }
    }

    /**
     * Write progress from the device; ignored unless the presenter is in the writing state, so
     * late events after a disconnect or success do not move the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DialProgressEvent event) {

        if (!customPresenter.isWriteDial()) return;

        customPresenter.setProgress(event.getProgress());
        changeProgress(event.getProgress());

        // Success ends the write, unlocks the buttons, marks proType 7 and sets writeOkType to 1,
        // which back() returns as the result.
        if (event.ok) {
            customPresenter.setWriteDial(false);
            changeViewClick();
            customPresenter.setProType(7);
            customPresenter.writeOkType = 1;

            customInstallTxt.setText(getString(R.string.dial_install_success_text));
            customInstallTxt.setTextColor(0xFF4CF71C);
            customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);

            // Deleting every row for this device before saving keeps at most one stored choice per
            // device.
            DataSupport.deleteAll(TB_dial_choose.class, "device = ?", customPresenter.getDataFrom());

            TB_dial_choose tbhc = new TB_dial_choose(dialId);

            // The row gets an image path only when the custom file exists, so a default-background
            // install is saved without one.
            if (mFile != null && mFile.exists()) {
                tbhc.setImg_Url(mFile.getPath());
            }

            tbhc.setDevice(customPresenter.getDataFrom());
            tbhc.save();

            // Same folder as chooseBg; other pictures picked earlier for this device are removed
            // from it.
            StringBuffer sb = new StringBuffer();
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append("/Skg/skg/dial/");
            sb.append(customPresenter.getDataFrom());

            File mFiles = new File(sb.toString());
            File[] files = mFiles.listFiles();

            // keep only the image of the installed dial
            if (files != null) {
                for (File f : files) {
                    // Matches any file name ending in "jpg", not only the "_dial_bg.jpg" names;
                    // with mFile null every such file is deleted.
                    if (f.isFile() && f.getName().endsWith("jpg")
                            && (mFile == null || !f.getName().equals(mFile.getName()))) {
                        f.delete();
                    }
                }
            }
        } else {
            // When the transfer reaches 100 without ok, setDialCus is called after 200 ms.
            if (event.getProgress() == 100) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customPresenter.setDialCus();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void getOneConfigResult(int type, boolean upDate) {

    }

    @Override
    public void showPreview(int position, List<DialPreviewAdapterData> data, int type) {

    }

    /**
     * Every control depends only on the presenter's write flag; while writing, the visible
     * shelterView covers the screen so taps do not reach the buttons.
     */
    private void changeViewClick() {
        if (!customPresenter.isWriteDial()) {
            customChooseBtn.setEnabled(true);
            customInstallTxt.setEnabled(true);
            shelterView.setVisibility(View.GONE);
        } else {
            customChooseBtn.setEnabled(false);
            customInstallTxt.setEnabled(false);
            shelterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps proType to label text: 0 idle, 1 and 3 downloading, 2 and 4 download failed, 5
     * installing, 6 install failed, 7 installed; any other value leaves the label unchanged.
     */
    private void changeTextViewStr() {
        switch (customPresenter.proType) {
            case 0:
                customInstallTxt.setTextColor(Color.WHITE);
                customInstallTxt.setText(getString(R.string.dial_install_text));
                customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
                break;
            case 1:
            case 3:
                customInstallTxt.setText(getString(R.string.dial_download_text));
                break;
            case 2:
            case 4:
                // Failure states show a toast and put the install text back so the user can retry.
                CustomAnimToast.makeText(this, getString(R.string.dial_download_fail_text));
                customInstallTxt.setText(getString(R.string.dial_install_text));
                customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
                break;
            case 6:
                CustomAnimToast.makeText(this, getString(R.string.dial_install_fail_text));
                customInstallTxt.setText(getString(R.string.dial_install_text));
                customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
                break;
            case 7:
                customInstallTxt.setText(getString(R.string.dial_install_success_text));
                customInstallTxt.setTextColor(0xFF4CF71C);
                customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
                break;
            case 5:
                customInstallTxt.setText(getString(R.string.dial_installing_text));
                break;
            default:
                break;
        }
    }

    @Override
    public void back() {
        if (!customPresenter.isWriteDial()) {
            Intent intent = new Intent();
            intent.putExtra("position", mPosition);
            intent.putExtra("result", customPresenter.writeOkType);
            // Carries the path of the image currently shown so the caller can show it in its list.
            intent.putExtra("chooseUrl", showImgUrl);
            // DialMainActivity.REQUEST_CODE is used as the result code, so the caller must check
            // for that value.
            setResult(DialMainActivity.REQUEST_CODE, intent);
            finish();
        } else {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        if (null == alert) {
            alert = new TipDialog(this, true);
        }

        // onOk only dismisses and keeps the user here; onCancel finishes with position and
        // writeOkType but no chooseUrl extra.
        alert.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
            @Override
            public void onOk() {
                alert.dismiss();
            }

            @Override
            public void onCancel() {
                alert.dismiss();
                Intent intent = new Intent();
                intent.putExtra("position", mPosition);
                intent.putExtra("result", customPresenter.writeOkType);
                setResult(DialMainActivity.REQUEST_CODE, intent);
                finish();
            }
        });
        // Title, button texts and message are set after show() on every call.
        alert.show();
        alert.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title));
        alert.setBt_okText(getString(R.string.device_module_device_setting_unbind_no));
        alert.setBt_cancel(getString(R.string.device_module_update_dialog_ok));
        alert.setContentMsg(getString(R.string.dial_install_out_tip));
    }

    /**
     * Only disconnects are handled: the write flag is cleared at once, and the UI is reset and a
     * toast shown unless the dial is already installed.
     */
    private class BleStatueReceiver extends BluetoothCallbackReceiver {
        @Override
        public void connectStatue(boolean isConnect) {
            super.connectStatue(isConnect);

            if (!isConnect) {
                customPresenter.setWriteDial(false);

                if (customPresenter.proType == 7
                        || firstType == 7) {
                    return;
                }

                CustomAnimToast.makeText(DialCustomBgActivity.this, getString(R.string.dial_install_device_break)
                        + "," + getString(R.string.dial_install_reinstall));
                initViewFirst();
            }
        }

        @Override
        public void onBluetoothInit() {

        }
    }

    /**
     * Unlocks the buttons and restores the install label; does nothing if the label view is not
     * bound.
     */
    private void initViewFirst() {
        if (customInstallTxt != null) {
            changeViewClick();
            customInstallTxt.setTextColor(Color.WHITE);
            customInstallTxt.setText(getString(R.string.dial_install_text));
            customInstallTxt.setBackgroundResource(R.color.color_custom_install_txt);
        }
    }

    /**
     * Tells the user the chosen picture is too small; the positive button only closes the dialog.
     */
    private void showErrorPicDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setPositiveButton(R.string.device_module_app_background_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog mDialog = dialog.create();
        mDialog.setMessage(getString(R.string.dial_pic_small));
        mDialog.setCancelable(true);
        mDialog.show();

        List<String> imgUrls = new ArrayList<>();
        imgUrls.add("http://api.dial-host.example/watchdial/work/Grape Pro-/Grape Pro-/bg-1.png");
    }
}
