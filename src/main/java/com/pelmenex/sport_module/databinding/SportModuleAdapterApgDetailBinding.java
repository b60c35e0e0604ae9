/*
 * Holds the views of the layout sport_module_adapter_apg_detail: one ImageView and five TextViews
 * under a ConstraintLayout root. The inflate methods and direct callers all go through bind, which
 * finds the six children in a fixed order and stops at the first one that is absent. Because the
 * constructor is private, a returned instance has every field non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleAdapterApgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so callers must go through bind or inflate; the arguments arrive already
   * null-checked.
   */
  private SportModuleAdapterApgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull TextView tvErrorText, @NonNull TextView tvEvaluation,
      @NonNull TextView tvLevel, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvErrorText = tvErrorText;
    this.tvEvaluation = tvEvaluation;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterApgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout attributes on the root are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterApgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a parent only supplies layout parameters;
    // attaching, if asked for, is the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_adapter_apg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterApgDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_error, tv_error_text, tv_evaluation, tv_level, tv_time, tv_value. If both
    // tv_level and tv_time are absent, the loop breaks at tv_level and only that ID is reported.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new SportModuleAdapterApgDetailBinding((ConstraintLayout) rootView, ivError,
          tvErrorText, tvEvaluation, tvLevel, tvTime, tvValue);
    }
    // getResourceName turns the numeric id that the break left behind into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
