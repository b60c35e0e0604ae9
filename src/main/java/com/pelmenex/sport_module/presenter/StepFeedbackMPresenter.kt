/*
 * Gives the step feedback dialog its option lists and turns a user's step report into a
 * step-sensitivity level for the band. The level is kept per band type, nudged by the ratio of
 * device steps to hand-counted steps, and clamped to 0..4. It is pushed to the device, saved and
 * uploaded only when six hours have passed since the last accepted report. Otherwise only a
 * StepAndDisBackEvent is posted.
 */
package com.pelmenex.sport_module.presenter

import android.content.Context

import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.StepAndDisBackEvent
import com.pelmenex.data_link.user_pre.UserConfigDAO
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.contract.StepFeedbackContract

import org.greenrobot.eventbus.EventBus

class StepFeedbackMPresenter(private val context: Context, private val stepFeedbackView: StepFeedbackContract.StepFeedbackView) : StepFeedbackContract.StepFeedbackPresenter {

    override fun getFeedBackDialogData() {
        DateUtil().setHour(8)

        val fromList: MutableList<String> = ArrayList()
        fromList.add(context.getString(R.string.step_feedback_dialog_from_list0))
        fromList.add(context.getString(R.string.step_feedback_dialog_from_list1))
        fromList.add(context.getString(R.string.step_feedback_dialog_from_list2))
        fromList.add(context.getString(R.string.step_feedback_dialog_from_list3))
        fromList.add(context.getString(R.string.step_feedback_dialog_from_list4))
        val scenesLis: MutableList<String> = ArrayList()
        scenesLis.add(context.getString(R.string.step_feedback_dialog_scenes_list0))
        scenesLis.add(context.getString(R.string.step_feedback_dialog_scenes_list1))
        scenesLis.add(context.getString(R.string.step_feedback_dialog_scenes_list2))
        scenesLis.add(context.getString(R.string.step_feedback_dialog_scenes_list3))
        scenesLis.add(context.getString(R.string.step_feedback_dialog_from_list4))
        stepFeedbackView.initDialogDataBack(234, fromList, scenesLis)
    }

    override fun uploadStepFeedback(deviceStep: Int, handStep: Int, from: String, scene: String) {
        val bandType = ModuleRouteDeviceInfoService.getInstance().getDataFrom()
        // Both keys carry the band type, so each band kind keeps its own level and timestamp. The
        // value 2 is passed as the fallback level.
        val levelKey = "scene_$bandType"
        var level2 = UserConfigDAO.getOneConfig(context, levelKey, 2)
        // For example, 850 device steps and 1000 hand steps give 0.85, which raises level 2 to 3.
        // A handStep of 0 gives Infinity, which lowers the level by 2. If deviceStep is also 0 the
        // result is NaN, which matches no branch.
        val stepScale : Double = (deviceStep / handStep.toFloat()).toDouble()
        // Undercounting raises the level and overcounting lowers it: by 2 beyond 20%, and by 1
        // between 10% and 20%.
        if (stepScale < 0.8) {
            level2 += 2
            if (level2 > 4) {
                level2 = 4
            }
        } else if (stepScale >= 0.8 && stepScale < 0.9) {
            level2 += 1
            if (level2 > 4) {
                level2 = 4
            }
        } else if (stepScale in 0.9..1.1) {
            // within tolerance, level stays unchanged
        } else if (stepScale > 1.1 && stepScale <= 1.2) {
            level2 -= 1
            if (level2 < 0) {
                level2 = 0
            }
        } else if (stepScale > 1.2) {
            level2 -= 2
            if (level2 < 0) {
                level2 = 0
            }
        }

        val stepKey = "step_$bandType"
        val oldTime = UserConfigDAO.getOneConfig(context, stepKey)
        val stepBucket = System.currentTimeMillis() / 1000
        // Inside six hours (6 * 60 * 60 seconds), the computed level is discarded and nothing is
        // stored or sent.
        if (stepBucket - oldTime < 6 * 60 * 60) {
            EventBus.getDefault().post(StepAndDisBackEvent(1, 0))
            return
        }
        val stepLevel = level2.toInt()
        // The device is updated first, then the timestamp and level are stored, then the same
        // level is uploaded.
        ModuleRouteDeviceInfoService.getInstance().setStepLevelToDevice(stepLevel)
        UserConfigDAO.saveOneConfig(context, stepKey, System.currentTimeMillis() / 1000)
        UserConfigDAO.saveOneConfig(context, levelKey, level2)
        ModuleRouteDeviceInfoService.getInstance().uploadStepFeedbackService(deviceStep, handStep, from, scene, stepLevel)
    }

    fun destroy() {}

}
