/*
 * Lets the user pick one of several generated dial faces in a three-column grid and write the
 * chosen one to the connected watch, showing first the asset download progress and then the write
 * progress. In onCreate the fragment takes the activity-scoped DialAiViewModel, starts loading,
 * shows a progress dialog and registers itself with BaseDialImpl through onSetDialInit for write
 * callbacks. The view model reports loading through ProgressListener, and the finished list
 * arrives on bitmapSubject. Tapping send passes the selected item's bytes to BaseDialImpl, whose
 * callbacks drive the progress bar. The shared flag viewModel.isDownloadFile blocks selection
 * while a write runs and makes every exit path ask for confirmation, and a 60-second watchdog on
 * the main handler resets the screen if progress stops.
 */
package com.pelmenex.device_module.device_setting.newdial.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelmenex.ble_module.model.dial.DialWriteModel
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.view.dialog.TipDialog
import com.pelmenex.device_module.device_setting.newdial.adapter.SendDialAdapter
import com.pelmenex.device_module.device_setting.newdial.contact.BaseDialImpl
import com.pelmenex.device_module.device_setting.newdial.contact.DialWriteStopType
import com.pelmenex.device_module.device_setting.newdial.contact.IBaseDialContact
import com.pelmenex.device_module.device_setting.newdial.contact.ProgressType
import com.pelmenex.device_module.device_setting.newdial.model.SendDialModel
import com.pelmenex.device_module.device_setting.newdial.viewmodel.DialAiViewModel
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DownloadProgressType
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.ProgressListener
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.dialog.DialogRemindStyle
import com.pelmenex.lib_common.utils.BitmapUtils
import com.pelmenex.lib_common.utils.BleType
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomProgressDialog
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

class SendDialFragment : BaseFragment(), IBaseDialContact.IBaseDialProgress, ProgressListener {

    /**
     * Built with the host activity as owner, so the instance is shared with the activity and with
     * other fragments that ask it the same way.
     */
    private lateinit var viewModel: DialAiViewModel
    private lateinit var adapter: SendDialAdapter
    /**
     * Backs the adapter; each bitmapSubject emission replaces its whole contents in place so the
     * adapter keeps the same list reference.
     */
    private lateinit var list: MutableList<SendDialModel>
    private lateinit var rootView: View
    private lateinit var tvChooseArea: TextView
    private lateinit var tvSendDial: TextView
    private lateinit var rlSendDial: RelativeLayout
    private lateinit var dialInstall: View
    /**
     * Index of the selected item, which is the one sent; lastPosition holds the previous selection
     * so that it can be redrawn.
     */
    private var position = 0
    private var lastPosition = 0
    /**
     * Blurred snapshot of rootView used as the success dialog background; it stays null until 100
     * ms after the list is first shown.
     */
    private var blurBitmap: Bitmap? = null
    private var progressDialog: CustomProgressDialog? = null
    private var blurDialog: CustomBlurBgDialog? = null
    private lateinit var sendDialImpl: BaseDialImpl

    /**
     * Width in dp the send button takes during a write; the progress bar margin is worked out from
     * the same value.
     */
    private val SEND_DIAL_WIDTH = 230f

    /**
     * Progress callbacks may arrive off the main thread, so UI work and the watchdog are posted
     * here.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val myRunnable = MyRunnable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_send_dial, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast means mContext must be a BaseActivity.
        viewModel =
            ViewModelProvider(mContext as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
                DialAiViewModel::class.java
            )
        list = mutableListOf()
        val args = arguments
        viewModel.initData()
        viewModel.onProgressListener = this
        // Fragment arguments are required; the !! throws if none were passed.
        viewModel.getImageUrl(args!!)
        viewModel.getAiDialList()
        initListener()
        // bleType must be set before initBleType and before BaseDialImpl is built below, since
        // both read it.
        viewModel.bleType =
            if (BluetoothOperation.isMtk()) BleType.MTK else BleType.PROTO_BUF
        viewModel.initBleType()
        // Stays up until onProgressFinish or an empty result dismisses it; it cannot be cancelled
        // by the user.
        showProgressDialog()

        sendDialImpl = BaseDialImpl(viewModel.bleType)
        sendDialImpl.onSetDialInit(this)
    }

    private fun initToolBar() {
        (mContext as BaseActivity).run {
            setNotNeedToolBar(false)
            setStatusColor(R.color.color_186EDC)
            setToolBarColor(R.color.color_186EDC)
            setToolBarTitle(getString(R.string.dial_store_my_style))
            setNeedBack(true)
            setNeedRightView(false)
            // The toolbar back arrow uses the same guard as the system back button and the
            // choose-area button.
            setLeftClick {
                if (viewModel.isDownloadFile) {
                    showTipDialog()
                } else {
                    finishFragment()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolBar()
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        rootView = view.findViewById(R.id.rootView)
        tvChooseArea = view.findViewById(R.id.choose_area)
        tvSendDial = view.findViewById(R.id.send_dial)
        dialInstall = view.findViewById(R.id.dial_install_pro)
        rlSendDial = view.findViewById(R.id.rl_send_dial)
        val manager = GridLayoutManager(mContext, 3)
        adapter = SendDialAdapter(list)
        recyclerView.run {
            layoutManager = manager
            adapter = this@SendDialFragment.adapter
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            if (viewModel.isDownloadFile) {
                SnackbarUtils.with(requireView())
                    .setMessage(getString(R.string.dial_install_setting_tip)).show()
                return@setOnItemClickListener
            }
            // Every item is reset to -1 and only the tapped one gets 0, so exactly one item
            // carries the selection mark.
            clearIndex()
            this.position = position
            list[position].selectIndex = 0
            // Only the old and new rows are redrawn; tapping the already selected item skips the
            // redraw.
            if (this.position != lastPosition) {
                adapter.notifyItemChanged(this.position)
                adapter.notifyItemChanged(lastPosition)
            }
            lastPosition = position
        }
        tvChooseArea.setOnClickListener {
            if (viewModel.isDownloadFile) {
                showTipDialog()
            } else {
                finishFragment()
            }
        }
        tvSendDial.setOnClickListener {
            if (list.size == 0) {
                return@setOnClickListener
            }
            if (viewModel.isDownloadFile) {
                SnackbarUtils.with(requireView())
                    .setMessage(getString(R.string.dial_install_setting_tip)).show()
                return@setOnClickListener
            }
            // Switches the bottom bar into write mode; restoreMessage reverses each of these
            // changes.
            tvChooseArea.visibility = View.GONE
            tvSendDial.background =
                ContextCompat.getDrawable(mContext, R.drawable.dial_install_bg)
            tvSendDial.text = getString(R.string.dial_ai_send_dial_ing)
            // Weight is set to 0 so that the fixed pixel width takes effect in the LinearLayout
            // parent.
            val params = tvSendDial.layoutParams as LinearLayout.LayoutParams
            params.width = ConvertUtils.dp2px(SEND_DIAL_WIDTH)
            params.weight = 0F
            tvSendDial.layoutParams = params
            val dialWriteModel = DialWriteModel(viewModel.bleType)
            // Each item's cmdBytes needs at least two entries, and both must be non-empty, or the
            // screen is closed below.
            dialWriteModel.binByte1 = list[position].cmdBytes[0]
            dialWriteModel.binByte2 = list[position].cmdBytes[1]
            if (dialWriteModel.binByte1.isEmpty() || dialWriteModel.binByte2.isEmpty()) {
                ToastUtils.showShort("file error，please try again")
                dismissDialog()
                finishFragment()
                return@setOnClickListener
            }
            dialWriteModel.indexNum = 255
            sendDialImpl.setDialToDevice(list[position].sendDialBytes, dialWriteModel)
        }
        // Registered with the view lifecycle, so the callback goes away when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.isDownloadFile) {
                    showTipDialog()
                } else {
                    finishFragment()
                }
            }
        })
        // Align the progress bar with the narrowed send button, centered in its row
        dialInstall.post {
            // Runs after layout so that rlSendDial.width is known. For example, with a row 1000 px
            // wide and 230 dp equal to 690 px, the left margin is (1000 - 690) / 2 = 155 px, which
            // lines the bar up under the centred button.
            val params1 = dialInstall.layoutParams as RelativeLayout.LayoutParams
            params1.setMargins(
                (rlSendDial.width - ConvertUtils.dp2px(SEND_DIAL_WIDTH)) / 2,
                0,
                0,
                0
            )
            dialInstall.layoutParams = params1
        }
    }

    private fun clearIndex() {
        for (i in list) {
            i.selectIndex = -1
        }
    }

    private fun initListener() {
        // Results are handled on the main thread, and the subscription is disposed through the
        // fragment's scope provider.
        viewModel.bitmapSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // An empty list counts as failure: it shows a toast, closes the loading dialog and
                // leaves the screen.
                if (it.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.dial_ai_send_dial_failed_tips))
                    dismissDialog()
                    finishFragment()
                    return@subscribe
                }
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
                // The 100 ms delay gives the grid time to draw the new items before the snapshot
                // is taken; the snapshot is blurred at scale 0.1 with radius 10.
                rootView.postDelayed({
                    blurBitmap = ImageUtils.fastBlur(
                        BitmapUtils.getBitmapView(rootView, true),
                        0.1f,
                        10f
                    )
                }, 100L)
            }
    }

    /**
     * Sets the busy flag and arms the 60 s watchdog; removing first ensures that only one timeout
     * is pending.
     */
    override fun onDownloadStart() {
        viewModel.isDownloadFile = true
        handler.removeCallbacks(myRunnable)
        handler.postDelayed(myRunnable, 60 * 1000L)
    }

    /**
     * Each progress update re-arms the watchdog, so the timeout fires only after 60 s pass with no
     * update.
     */
    override fun onProgress(type: ProgressType, progress: Int) {
        handler.post {
            setProgressWidth(progress)
            handler.removeCallbacks(myRunnable)
            handler.postDelayed(myRunnable, 60 * 1000L)
        }
    }

    override fun onDownloadFinish() {
        handler.post {
            // Saves the cover of the item that was sent; bitmapCover must be non-null because of
            // the !!.
            val bitmapCover = list[position].bitmapCover
            viewModel.saveCoverFile(bitmapCover!!)
        }
    }

    /**
     * Returns the bottom bar to its idle layout, clears the busy flag and cancels the watchdog; it
     * is used both on stop and on timeout.
     */
    private fun restoreMessage() {
        viewModel.isDownloadFile = false
        tvSendDial.text = getString(R.string.dial_ai_send_dial)
        tvChooseArea.visibility = View.VISIBLE
        tvChooseArea.background =
            ContextCompat.getDrawable(mContext, R.drawable.dial_bg_normal)
        tvSendDial.background =
            ContextCompat.getDrawable(mContext, R.drawable.dial_bg_selected)
        val params = tvSendDial.layoutParams as LinearLayout.LayoutParams
        params.width = 0
        params.weight = 1.0F
        tvSendDial.layoutParams = params
        setProgressWidth(0)
        handler.removeCallbacks(myRunnable)
    }

    override fun writeDialHasStop(stopType: DialWriteStopType) {
        restoreMessage()
        // Any stop type other than SUCCESS is shown by its enum name in a snackbar, and the user
        // stays on the screen.
        if (stopType == DialWriteStopType.SUCCESS) {
            viewModel.isInstallSuccess = true
            showSuccessDialog()
        } else {
            SnackbarUtils.with(requireView()).setMessage(stopType.name).show()
        }
        // Also drops any progress updates still queued, so a late update cannot redraw the bar
        // after the reset.
        handler.removeCallbacksAndMessages(null)
    }

    private fun setProgressWidth(progress: Int) {
        // Small non-zero progress is shown as 5% so the bar stays visible
        val progress1 = if (progress in 1..4) 5 else progress
        dialInstall.layoutParams.run {
            // Width is a share of the send button's measured width. With 690 px, progress 3
            // becomes 5 and gives 34 px, and progress 50 gives 345 px.
            width = tvSendDial.measuredWidth * progress1 / 100
            height = ViewGroup.LayoutParams.MATCH_PARENT
            dialInstall.layoutParams = this
        }
    }

    /**
     * Confirms leaving during a write: onOk only closes the dialog and keeps the user here, while
     * onCancel closes it and leaves the screen.
     */
    private fun showTipDialog() {
        val tipDialog = TipDialog(mContext, true)
        tipDialog.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                tipDialog.dismiss()
            }

            override fun onCancel() {
                tipDialog.dismiss()
                finishFragment()
            }
        })
        tipDialog.show()
        tipDialog.run {
            setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title))
            setBt_okText(getString(R.string.device_module_device_setting_unbind_no))
            setBt_cancel(getString(R.string.device_module_update_dialog_ok))
            setContentMsg(getString(R.string.dial_install_out_tip))
        }
    }

    /**
     * Every exit path ends here: it clears the busy flag, releases BaseDialImpl through onDestroy
     * and pops the navigation stack.
     */
    internal fun finishFragment() {
        viewModel.isDownloadFile = false
        sendDialImpl.onDestroy()
        findNavController().navigateUp()
    }

    override fun onProgress(progress: Int, downloadProgressType: DownloadProgressType) {
        LogUtils.i("进度:${progress}----${downloadProgressType.name}---${Thread.currentThread().name}")
        handler.post {
            // Folds the four download stages into the dialog's single 0–100 scale.
            progressDialog?.setProgress(getOneProgress(progress, downloadProgressType))
            progressDialog?.setTitle("Loading: ${downloadProgressType.name}")
        }
    }

    /**
     * Each stage takes a 25-point band, with stage progress scaled to 0–25 and offset by the
     * stage's order. For example, BG at 40 % gives 10 + 50 = 60, and MERGE_IMAGE at 100 % gives
     * 100.
     */
    private fun getOneProgress(
        progress: Int,
        downloadProgressType: DownloadProgressType
    ): Int {
        var temp = (progress / 100f * 25).toInt()
        when (downloadProgressType) {
            DownloadProgressType.LIST -> {
            }
            DownloadProgressType.BIN -> {
                temp += 25
            }
            DownloadProgressType.BG -> {
                temp += 50
            }
            DownloadProgressType.MERGE_IMAGE -> {
                temp += 75
            }
        }
        return temp
    }

    override fun onProgressFinish() {
        handler.post {
            dismissDialog()
        }
    }

    /**
     * The dialog is built only once; later calls just show it again if it is hidden.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            val builder = CustomProgressDialog.Builder()
            builder.setShowImage(true).setMaxProgress(100)
            progressDialog = CustomProgressDialog(mContext)
            progressDialog!!.setBuilder(builder).show()
            progressDialog!!.setCancelable(false)
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        progressDialog?.run {
            if (!isShowing) {
                progressDialog?.show()
            }
        }
    }

    private fun dismissDialog() {
        progressDialog?.run {
            if (this.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Clears the watchdog and any posted updates so that none of them run after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun showSuccessDialog() {
        val builder = CustomBlurBgDialog.Builder()
        builder.setImageIcon(R.mipmap.ic_success).setImageBg(blurBitmap)
            .setStatus(getString(R.string.succeed))
        // The dialog object is reused across successes; only its builder content is replaced each
        // time.
        if (blurDialog == null) {
            blurDialog = CustomBlurBgDialog(mContext)
        }
        blurDialog!!.setCancelable(false)
        blurDialog!!.setCanceledOnTouchOutside(false)
        blurDialog!!.setBuilder(builder).show()
        // Closes on its own after 3 s, since it can be neither cancelled nor closed by an outside
        // touch.
        rootView.postDelayed({ blurDialog!!.dismiss() }, 3000L)
    }


    /**
     * Watchdog that fires after 60 s without progress: it resets the bottom bar and shows "Time
     * out" but does not leave the screen.
     */
    private inner class MyRunnable : Runnable {
        override fun run() {
            restoreMessage()
            SnackbarUtils.with(requireView()).setMessage("Time out").show()
        }
    }
}
