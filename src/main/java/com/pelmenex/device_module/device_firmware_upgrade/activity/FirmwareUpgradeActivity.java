/*
 * Runs the upgrade as a chain of steps driven by pGoToStep, which records the step, shows it as
 * running and starts its work. Steps that finish at once call pGoToStep again with the next step.
 * The download carries on from DownloadHandler's callbacks, and the link and the write carry on
 * from EarPhoneEvent answers on the main thread. The field step ties these together: retry
 * re-enters it, onDestroy reads it, and firmware answers count only while it is the write step.
 * ContextUtil.isFirmwareUp is set at the DFU command step and cleared on leaving, unless the
 * feedback step was reached.
 */
package com.pelmenex.device_module.device_firmware_upgrade.activity;

import static com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareEarphoneUpgradePresenter.*;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.earphone.task.BleWriteDataTask;
import com.pelmenex.ble_module.proto.earphone.task.EarphoneBackgroundThreadManager;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.databinding.DeviceModuleActivitySportWatchFirmwareUpgradeBinding;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.CallbackHandler;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The earphone's firmware upgrade, step by step as FirmwareEarphoneUpgradePresenter runs them
 * (extra "now_step" starts at another step): a charged earphone, the server's newest firmware and
 * its download record, the download into /Skg/skg, the link to the earphone, the image written to
 * it in packets through its write queue; once the earphone took the image the user is asked
 * whether it works (HardwareEarphoneUpdateSuccessActivity). A failed step can be tried again.
 */
public class FirmwareUpgradeActivity extends DeviceModuleBaseActivity implements FirmwareUpgradeContract.View {

    /** Below this battery level (percent) the earphone is not upgraded. */
    public static final int MIN_BATTERY = 50;
    /** Image bytes per packet. */
    private static final int PACKET = 128;

    private DeviceModuleActivitySportWatchFirmwareUpgradeBinding binding;
    private FirmwareEarphoneUpgradePresenter presenter;
    /**
     * The step last entered; the retry button and onDestroy both read it.
     */
    private int step;
    /**
     * True from asking for a connection until the first TAG_INFO event, which then moves on to
     * writing.
     */
    private boolean waitingForLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivitySportWatchFirmwareUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_firmware_update);
        binding.startBtn.setText(R.string.earphone_upgrade_retry);
        // The lambda reads step when tapped, so retry re-enters whichever step failed last.
        binding.startBtn.setOnClickListener(v -> pGoToStep(step));
        presenter = new FirmwareEarphoneUpgradePresenter(this);
        // Registered before the first step runs, so a link or firmware answer that step brings
        // about is received.
        EventBus.getDefault().register(this);
        // Without the extra, the flow starts at the version check.
        pGoToStep(getIntent().getIntExtra("now_step", STEP_CHECK_UPDATE));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Going to feedback calls finish(), so step is still STEP_RECEIVE_USER_FEEDBACK here and
        // the flag stays set for the feedback screen.
        if (step != STEP_RECEIVE_USER_FEEDBACK) {
            ContextUtil.isFirmwareUp = false;
        }
        super.onDestroy();
    }

    @Override
    public void pUpdateUI(int step, boolean failed) {
        // The retry button appears only while a step has failed; entering any step hides it again.
        binding.startBtn.setVisibility(failed ? View.VISIBLE : View.GONE);
        // The only failure raised at the check step is a low battery, so that case gets its own
        // message with the 50 percent limit.
        if (failed && step == STEP_CHECK_UPDATE) {
            binding.tip.setText(getString(R.string.earphone_upgrade_battery_low, MIN_BATTERY));
        } else {
            binding.tip.setText(getString(failed ? R.string.earphone_upgrade_failed : R.string.earphone_upgrade_step, step));
        }
    }

    @Override
    public void pGoToStep(int step) {
        this.step = step;
        pUpdateUI(step, false);
        switch (step) {
            case STEP_CHECK_UPDATE:
                // Example: a battery of 49 fails here, while 50 goes on to the version check.
                if (DeviceUtils.getEarphoneBattery() < MIN_BATTERY) {
                    pUpdateUI(step, true);
                } else {
                    // Enters whatever step checkVersion returns, by recursion.
                    pGoToStep(presenter.checkVersion());
                }
                break;
            case STEP_UPLOAD_USER_INFO:
                presenter.uploadUserInfo();
                break;
            case STEP_DOWNLOAD_USER_INFO:
                presenter.downloadUserInfo();
                break;
            case STEP_CREATE_FILE_DIR:
                presenter.createFileDir();
                break;
            case STEP_DOWNLOAD_HARDWARE:
                FwUpdateReturnDetail detail = presenter.fwUpdateDetail();
                // Uses the download link of the presenter's kept detail. Progress and outcome come
                // back through DownloadHandler.
                presenter.downloadUpgradle(detail.getDownload_link(), "", new DownloadHandler());
                break;
            case STEP_WRITE_DFU_COMMOND:
                // Until the user tells how the upgrade went (or leaves this screen before that),
                // the earphone is not linked anew behind the upgrade's back.
                ContextUtil.isFirmwareUp = true;
                // No search happens here; the link check below decides whether a connection is
                // needed.
                pGoToStep(STEP_SEARCH_DFU_DEVICE);
                break;
            case STEP_SEARCH_DFU_DEVICE:
            case STEP_CONNECT_DFU_DEVICE:
                EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
                // A link that is already up skips straight to writing.
                if (BluetoothOperation.isEarPhoneConnected()) {
                    pGoToStep(STEP_WRITE_HARDWARE_TO_DEVICE);
                } else if (ble == null) {
                    // With no BLE instance there is nothing to connect with, so the step fails and
                    // can be retried.
                    pUpdateUI(step, true);
                } else {
                    waitingForLink = true;
                    // Connects to the MAC kept under the firmware-update key; the answer arrives
                    // as TAG_INFO in onEarPhoneEvent.
                    ble.connect(PrefUtil.getString(this, "com.pelmenex.Firmware_Update_Device_Mac"));
                }
                break;
            case STEP_WRITE_HARDWARE_TO_DEVICE:
                writeFirmware();
                break;
            case STEP_RECEIVE_USER_FEEDBACK:
                startActivity(new Intent(this, HardwareEarphoneUpdateSuccessActivity.class));
                finish();
                break;
        }
    }

    /** Queues the downloaded image for the earphone, then its end, which the earphone answers. */
    private void writeFirmware() {
        byte[] image;
        try {
            // The whole image is read into memory before anything is queued; a read error fails
            // the write step.
            image = Files.readAllBytes(presenter.createFile().toPath());
        } catch (IOException e) {
            pUpdateUI(STEP_WRITE_HARDWARE_TO_DEVICE, true);
            return;
        }
        ProtoBufSendBluetoothCmdImpl cmd = ProtoBufSendBluetoothCmdImpl.getInstance();
        EarphoneBackgroundThreadManager queue = EarphoneBackgroundThreadManager.getInstance();
        // Example: a 300-byte image gives packets at offsets 0 (128 bytes), 128 (128 bytes) and
        // 256 (44 bytes). An empty image queues only the end.
        for (int offset = 0; offset < image.length; offset += PACKET) {
            byte[] packet = Arrays.copyOfRange(image, offset, Math.min(image.length, offset + PACKET));
            queue.addTask(new BleWriteDataTask(this, cmd.firmwarePacket(offset, packet), BleWriteDataTask.TYPE_UPDATE));
        }
        // The end is built from the whole image and added after every packet. The earphone's
        // answer to it arrives as TAG_FIRMWARE.
        queue.addTask(new BleWriteDataTask(this, cmd.firmwareEnd(image), BleWriteDataTask.TYPE_UPDATE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarPhoneEvent(EarPhoneEvent event) {
        if (event.getTag() == EarPhoneEvent.TAG_INFO && waitingForLink) {
            // Cleared before moving on, so a later TAG_INFO does not start writing a second time.
            waitingForLink = false;
            pGoToStep(STEP_WRITE_HARDWARE_TO_DEVICE);
        } else if (event.getTag() == EarPhoneEvent.TAG_FIRMWARE && step == STEP_WRITE_HARDWARE_TO_DEVICE) {
            if (event.isAccepted()) {
                pGoToStep(STEP_RECEIVE_USER_FEEDBACK);
            } else {
                pUpdateUI(STEP_WRITE_HARDWARE_TO_DEVICE, true);
            }
        }
    }

    private class DownloadHandler extends CallbackHandler {
        @Override
        public void onLoading(long count, long current) {
            // Example: current 500000 of count 2000000 gives 25. A count of 0 shows 0 instead of
            // dividing by zero.
            binding.tip.setText(getString(R.string.earphone_upgrade_download, count == 0 ? 0 : (int) (100 * current / count)));
        }

        @Override
        public void onSuccess() {
            pGoToStep(STEP_WRITE_DFU_COMMOND);
        }

        @Override
        public void onFailure(String strMsg, int errorType) {
            // The message and error type are not shown; the download step is marked failed so
            // retry downloads again.
            pUpdateUI(STEP_DOWNLOAD_HARDWARE, true);
        }
    }
}
