/*
 * An AlertDialog whose content is an inflated progress layout. setBuilder applies the icon and the
 * bar's maximum, and then setProgress and setTitle update the bar and its text.
 */
package com.pelmenex.lib_common.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.databinding.CommonCurstomProgressDialogBinding;

/** A dialog of a task's progress: its icon, a title and a bar up to the builder's maximum. */
public class CustomProgressDialog extends AlertDialog {

    private final CommonCurstomProgressDialogBinding binding;

    public CustomProgressDialog(Context context) {
        super(context, R.style.common_CustomDialog);
        binding = CommonCurstomProgressDialogBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
    }

    /**
     * Until this runs, the icon and the bar's maximum stay as the layout gives them. A default
     * Builder hides the icon and sets the maximum to 100.
     */
    public CustomProgressDialog setBuilder(Builder builder) {
        binding.ivIcon.setVisibility(builder.showImage ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.progress.setMax(builder.maxProgress);
        return this;
    }

    /**
     * The progress is taken as is, against the maximum that setBuilder set.
     */
    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
    }

    /**
     * Writes into the layout's text rather than the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        binding.progressText.setText(title);
    }

    public static class Builder {
        private boolean showImage;
        private int maxProgress = 100;

        public Builder setShowImage(boolean showImage) {
            this.showImage = showImage;
            return this;
        }

        public Builder setMaxProgress(int maxProgress) {
            this.maxProgress = maxProgress;
            return this;
        }
    }
}
