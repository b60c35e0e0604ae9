package com.pelmenex.device_module.device_setting.newdial.contact

import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.model.dial.DialWriteModel
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.task.ThreadExecutorManager
import com.pelmenex.data_link.eventbus.DialProgressEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufUpdate
import com.pelmenex.lib_common.utils.BleType
import coms.mediatek.ctrl.epo.EpoDownloadController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Installs a dial on the watch of the given family: its images (through ProtoBufUpdate, or the
 * MediaTek SDK on an MTK watch, which clears the old dial first; onDownloadStart and
 * onDownloadFinish around them), then, once the watch took them, its layout bins for the dial's
 * index; the watch showing the dial ends it in SUCCESS.
 */
class BaseDialImpl(private val bleType: BleType) {

    private var listener: IBaseDialContact.IBaseDialProgress? = null
    private var model: DialWriteModel? = null

    fun onSetDialInit(listener: IBaseDialContact.IBaseDialProgress) {
        this.listener = listener
    }

    /** Starts the install; false (after telling why) when the watch is syncing or not connected. */
    fun setDialToDevice(bytes: ByteArray, model: DialWriteModel): Boolean {
        // Both checks run before anything is registered or sent, so a refused start leaves nothing
        // to undo.
        if (CommandOperation.isSync()) {
            listener?.writeDialHasStop(DialWriteStopType.SYNC)
            return false
        }
        if (!BluetoothOperation.isConnected()) {
            listener?.writeDialHasStop(DialWriteStopType.BLE_DISCONNECT)
            return false
        }
        // The model is set before registering, since onDialProgress ignores events while it is
        // null.
        this.model = model
        // EventBus throws when one subscriber registers twice, so a restart must not register
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        listener?.onDownloadStart()
        if (bleType == BleType.MTK) {
            // On MTK the old custom dial is cleared before the new bytes go out. This path always
            // returns true.
            MtkCmdAssembler.getInstance().clearCustomDial()
            EpoDownloadController.getInstance().writeCustomDialBytes(bytes)
        } else if (ProtoBufUpdate.getInstance().startUpdateDial(bytes) != 0) {
            stop(DialWriteStopType.BLE_DISCONNECT)
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialProgress(event: DialProgressEvent) {
        // Events after the install ended, or before it began, are ignored.
        val writing = model ?: return
        when {
            // ok is checked first, so the final event ends in SUCCESS whatever its progress.
            event.ok -> stop(DialWriteStopType.SUCCESS)
            event.progress < 0 -> stop(DialWriteStopType.UNKOWN_ERROR)
            event.progress < 100 -> listener?.onProgress(ProgressType.IMAGE, event.progress)
            else -> {
                listener?.onDownloadFinish()
                listener?.onProgress(ProgressType.BIN, 100)
                if (bleType == BleType.MTK) {
                    MtkCmdAssembler.getInstance().setCustomDial(writing.binByte1, writing.indexNum)
                    // The second bin goes only when it has bytes, with the same index as the
                    // first.
                    if (writing.binByte2.isNotEmpty()) MtkCmdAssembler.getInstance().setCustomDial(writing.binByte2, writing.indexNum)
                } else {
                    // On other watches only the first bin is sent.
                    ThreadExecutorManager.getInstance().addProtobufWriteData(
                        ProtoBufSendBluetoothCmdImpl.getInstance().setCustomDial(writing.binByte1, writing.indexNum))
                }
            }
        }
    }

    private fun stop(type: DialWriteStopType) {
        // The install ends before the listener hears, so a new install started from
        // writeDialHasStop registers afresh.
        end()
        listener?.writeDialHasStop(type)
    }

    private fun end() {
        model = null
        EventBus.getDefault().unregister(this)
    }

    /** Drops the install (the watch's later answers to it are ignored). */
    fun stopWriteError() {
        // The write is stopped even when no install is running. Unregistering happens only for a
        // running one.
        ProtoBufUpdate.getInstance().stopWriteDial()
        if (model != null) end()
    }

    fun onDestroy() {
        stopWriteError()
        // The listener is dropped after stopping, so a closed screen gets no further calls.
        listener = null
    }
}
