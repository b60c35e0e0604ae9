/*
 * Lets the user report whether a step count passed in through the intent was right, too high or
 * too low, and sends that report. Three checkable rows hold the choice: the "ok" row is set
 * directly, while the other two open a selection dialog whose lists the presenter loads first and
 * hands back through initDialogDataBack. Confirming the dialog compares the entered step count
 * with mStep and rechecks the rows to match. The title-bar button either reports "no feedback
 * needed" at once or shows a loading dialog and asks the presenter to upload. The outcome arrives
 * as a type-1 StepAndDisBackEvent on the main thread through EventBus.
 */
package com.pelmenex.sport_module.activity

import android.os.Bundle
import android.view.View
import com.pelmenex.data_link.eventbus.StepAndDisBackEvent
import com.pelmenex.lib_common.BaseActivity2
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.contract.StepFeedbackContract
import com.pelmenex.sport_module.databinding.SportModuleStepFeedbackBinding
import com.pelmenex.sport_module.presenter.StepFeedbackMPresenter
import com.pelmenex.sport_module.view.StepSelectDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepFeedbackActivity : BaseActivity2(), StepFeedbackContract.StepFeedbackView {
    private var mStep = 0
    private var selectDialog: StepSelectDialog? = null

    /**
     * -1 means nothing chosen yet, 0 means the count was right, 1 means it was over-counted and 2
     * means it was under-counted.
     */
    private var checkType = -1
    private var mHandStep = 0
    private var mFrom = ""
    private var mScenes = ""
    private var loadDialog: LoadingDialog? = null

    lateinit var stepFeedbackMPresenter: StepFeedbackMPresenter

    private lateinit var binding: SportModuleStepFeedbackBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SportModuleStepFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLeftBackTo()
        // Falls back to 0 when the extra is absent.
        mStep = intent.getIntExtra("mStep", 0)
        initView()
        // Registration makes stepFeedbackEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        stepFeedbackMPresenter = StepFeedbackMPresenter(this, this)
    }

    private fun initView() {
        setTitleText(R.string.step_feedback_title_txt)
        titleBar.setBackgroundColor(0xff186edc.toInt())
        setRightText(getString(R.string.step_feedback_dialog_push_txt)) {
            // For 0, the handler is called directly with type 1 and resultCode 0, so the page
            // takes the success path and closes after one second. For -1, the tap does nothing.
            if (checkType == 0) {
                //不需要反馈，直接关掉页面
                stepFeedbackEvent(StepAndDisBackEvent(1, 0))
            } else if (checkType != -1) {
                showLoadDialog()
                stepFeedbackMPresenter.uploadStepFeedback(mStep, mHandStep, mFrom, mScenes)
            }
        }
        binding.feedbackServiceLayout.visibility = View.GONE
        binding.stepFeedbackOkText.setLeftTitle(getString(R.string.step_feedback_dialog_ok_txt))
        binding.stepFeedbackMuchText.setLeftTitle(getString(R.string.step_feedback_dialog_much_txt))
        binding.stepFeedbackLessText.setLeftTitle(getString(R.string.step_feedback_dialog_less_txt))
        // Only a check is acted on. It unchecks the other two rows and clears the differences
        // shown on them.
        binding.stepFeedbackOkText.setCheckChange { isCheck ->
            if (isCheck) {
                checkType = 0
                binding.stepFeedbackOkText.setChecked(true)
                binding.stepFeedbackMuchText.setChecked(false)
                binding.stepFeedbackLessText.setChecked(false)
                binding.stepFeedbackMuchText.setContentTv1("")
                binding.stepFeedbackLessText.setContentTv1("")
            }
        }
        // checkType is not changed here; it only changes after the dialog is confirmed, in
        // changeBoxUi.
        binding.stepFeedbackMuchText.setCheckChange { isCheck ->
            if (isCheck) {
                showSelectDialog()
            }
        }

        binding.stepFeedbackLessText.setCheckChange { isCheck ->
            if (isCheck) {
                showSelectDialog()
            }
        }

    }

    private fun showSelectDialog() {
        // On the first call, the presenter fetches the dialog lists and initDialogDataBack builds
        // and shows the dialog. Later calls reuse that dialog. The title follows the last
        // confirmed checkType: 1 gives the over-count title, and any other value gives the
        // under-count one.
        if (selectDialog == null) {
            stepFeedbackMPresenter.getFeedBackDialogData();
        } else {
            selectDialog!!.show()
            if (checkType == 1) {
                selectDialog!!.setTitleMsg(getString(R.string.step_feedback_dialog_much_txt));
            } else {
                selectDialog!!.setTitleMsg(getString(R.string.step_feedback_dialog_less_txt));
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initDialogDataBack(step: Int, fromList: List<String>, scenesList: List<String>) {

        // The dialog is built with mStep, not with the step argument of the callback.
        selectDialog = StepSelectDialog(this, mStep, fromList, scenesList)
        selectDialog!!.setOnConfirmListener(object : StepSelectDialog.OnConfirmListener {
            override fun OnConfirm(handStep: Int, step_from: String?, step_scenes: String?) {
                // For example, with mStep 5000, a hand count of 5200 gives -200, an under-count,
                // and 4800 gives 200, an over-count.
                val stepDifference = mStep - handStep
                mHandStep = handStep
                // The !! throws if the dialog confirms with a null source or scene.
                mFrom = step_from!!
                mScenes = step_scenes!!
                changeBoxUi(stepDifference)
            }
        })
        selectDialog!!.show()
    }

    /**
     * Only one row is left checked. The signed difference is written on the chosen row, and the
     * other rows' texts are cleared.
     */
    private fun changeBoxUi(stepDifference: Int) {
        if (stepDifference < 0) {//少计
            checkType = 2
            binding.stepFeedbackOkText.setChecked(false)
            binding.stepFeedbackMuchText.setContentTv1("");
            binding.stepFeedbackMuchText.setChecked(false)
            binding.stepFeedbackLessText.setContentTv1(stepDifference.toString())
            binding.stepFeedbackLessText.setChecked(true)
        } else if (stepDifference > 0) {//多计
            checkType = 1
            binding.stepFeedbackOkText.setChecked(false)
            binding.stepFeedbackMuchText.setContentTv1(stepDifference.toString())
            binding.stepFeedbackMuchText.setChecked(true)
            binding.stepFeedbackLessText.setContentTv1("")
            binding.stepFeedbackLessText.setChecked(false)
        } else {
            checkType = 0
            binding.stepFeedbackOkText.setChecked(true)
            binding.stepFeedbackMuchText.setContentTv1("")
            binding.stepFeedbackMuchText.setChecked(false)
            binding.stepFeedbackLessText.setContentTv1("")
            binding.stepFeedbackLessText.setChecked(false)
        }
    }

    override fun uploadStepFeedbackBack(resultCode: Int) {

    }

    /**
     * The dialog is created once and reused on later uploads.
     */
    fun showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = LoadingDialog(this)
        }
        loadDialog!!.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stepFeedbackEvent(stepAndDisBackEvent: StepAndDisBackEvent) {
        // Only type 1 events belong to this screen; all other types are ignored.
        if (stepAndDisBackEvent.type != 1) {
            return
        }

        loadDialog?.dismiss()
        // On 0, the result panel shows success and the screen finishes after 1000 ms. Otherwise it
        // shows failure, then hides after 2000 ms while the current selection stays, so the user
        // can send it again.
        if (stepAndDisBackEvent.resultCode == 0) {
            binding.feedbackServiceLayout.visibility = View.VISIBLE
            binding.stepMsgText.setCompoundDrawablesWithIntrinsicBounds(
                null, getDrawable(R.mipmap.feedback_ok3x), null, null
            )
            binding.stepMsgText.setText(R.string.step_feedback_success)
            binding.stepMsgTips.setText(R.string.step_feedback_tips_success)
            binding.feedbackServiceLayout.postDelayed({
                finish()
            }, 1000)
        } else {
            binding.feedbackServiceLayout.visibility = View.VISIBLE
            binding.stepMsgText.setCompoundDrawablesWithIntrinsicBounds(
                null, getDrawable(R.mipmap.feedback_fail3x), null, null
            )
            binding.stepMsgText.setText(R.string.step_feedback_fail)
            binding.stepMsgTips.setText(R.string.step_feedback_tips_fail)
            binding.feedbackServiceLayout.postDelayed({
                binding.feedbackServiceLayout.visibility = View.GONE
            }, 2000)
        }
    }

}
