package com.pelmenex.sport_module.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.DistanceFeedbackDialogBinding;
import com.pelmenex.sport_module.util.Util;

/**
 * Asks the user for the workout's true distance (km, or miles outside metric units) and hands it on
 * in km; then waits (showProgress) and shows how the feedback went (changeView: 0 taken, else failed).
 */
public class DistanceFeedbackDialog extends Dialog {

    public interface OnConfirmListener {
        void OnConfirm(float distance);
    }

    /**
     * Fixed for the life of the dialog. It chooses the unit label and the conversion.
     */
    private final boolean metric;
    private final DistanceFeedbackDialogBinding binding;
    private OnConfirmListener listener;

    public DistanceFeedbackDialog(Context context, boolean metric) {
        super(context);
        this.metric = metric;
        // Inflated here, not in onCreate, so getBinding(), showProgress() and changeView() can
        // touch the views before show().
        binding = DistanceFeedbackDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.pickerTitleTv.setText(R.string.sport_module_distance_feedback_title);
        binding.feedbackDisUnitText.setText(metric ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        // The dialog stays open; the listener is expected to call showProgress() and, later,
        // changeView().
        binding.okBtn.setOnClickListener(v -> {
            float distance;
            try {
                distance = Float.parseFloat(binding.feedbackDisEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Unreadable input is ignored, and the dialog stays as it is.
                return;
            }
            if (listener != null && distance > 0) {
                // Miles back to km through the km-to-mile factor. For example, 3.1 miles is 4.99
                // km.
                listener.OnConfirm(metric ? distance : (float) (distance / Util.meterToMile(1)));
            }
        });
        // Only the input shows at first. The progress and message views come later.
        binding.feedbackDisProgress.setVisibility(View.GONE);
        binding.distanceMsgText.setVisibility(View.GONE);
        binding.distanceMsgTipsText.setVisibility(View.GONE);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setEditFocusable() {
        binding.feedbackDisEdit.requestFocus();
    }

    public void showProgress() {
        binding.disSelectLayout.setVisibility(View.GONE);
        binding.feedbackDisProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Any code other than 0 shows the failure texts.
     */
    public void changeView(int resultCode) {
        binding.feedbackDisProgress.setVisibility(View.GONE);
        binding.distanceMsgText.setVisibility(View.VISIBLE);
        binding.distanceMsgTipsText.setVisibility(View.VISIBLE);
        binding.distanceMsgText.setText(resultCode == 0 ? R.string.step_feedback_success : R.string.step_feedback_fail);
        binding.distanceMsgTipsText.setText(resultCode == 0 ? R.string.sport_module_distance_feedback_ok : R.string.step_feedback_tips_fail);
    }

    public DistanceFeedbackDialogBinding getBinding() {
        return binding;
    }
}
