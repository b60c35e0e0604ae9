/*
 * Binds common_curstom_progress_dialog, a ConstraintLayout root holding a Lottie animation view, a
 * ProgressBar and a progress text view. inflate creates the views and passes the root to bind,
 * which finds the three children by ID in order and throws on the first one missing.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.lib_common.R;

public final class CommonCurstomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under iv_icon must be that class, not a plain
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  private CommonCurstomProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivIcon, @NonNull ProgressBar progress,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCurstomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCurstomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_curstom_progress_dialog, parent, false);
    // The root is added here rather than by the inflater; with the flag true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCurstomProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // If iv_icon and progress_text are both missing, the error names iv_icon, because its lookup
    // runs first.
    missingId: {
      id = R.id.iv_icon;
      LottieAnimationView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      return new CommonCurstomProgressDialogBinding((ConstraintLayout) rootView, ivIcon, progress,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
