/*
 * Fills a wheel with the numbers from min to max, both included, and reports the choice as a
 * 1-based position. With min 3 and max 10, wheel index 2 shows "5" and is reported as position 3,
 * so the number is 3 + 3 - 1 = 5. setCurrPosition takes the same 1-based position.
 */
package com.pelmenex.device_module.device_alarm_schedule.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelmenex.device_module.databinding.DeviceModuleDialogShakeNumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a number from min to max on a wheel. Positions count from 1: position 1 is min, so the
 * number is min + position - 1.
 */
public class ShakeNumDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(int position);
    }

    private final DeviceModuleDialogShakeNumBinding binding;
    private OnConfirmListener onConfirmListener;

    public ShakeNumDialog(Context context, int min, int max) {
        super(context, com.pelmenex.lib_common.R.style.common_CustomDialog);
        binding = DeviceModuleDialogShakeNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> numbers = new ArrayList<>();
        // min greater than max gives no labels, and the wheel then needs at least one.
        for (int i = min; i <= max; i++) {
            numbers.add(String.valueOf(i));
        }
        binding.shakeNum.setItems(numbers);
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. With no listener set, confirm only
            // closes it.
            dismiss();
            if (onConfirmListener != null) {
                // Adds 1 to turn the wheel's 0-based index into a position.
                onConfirmListener.onConfirm(binding.shakeNum.getSelection() + 1);
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setCurrPosition(int position) {
        // Subtracts 1 to turn a position into the wheel index, so position 1 selects min.
        binding.shakeNum.setSelection(position - 1);
    }
}
