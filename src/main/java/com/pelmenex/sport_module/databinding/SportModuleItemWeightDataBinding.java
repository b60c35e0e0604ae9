/*
 * Holds typed references to the weight-data item layout: an ImageView, a ProgressBar, two
 * TextViews and a plain View under a ConstraintLayout root. The inflate overloads differ only in
 * whether a parent is involved; both end in bind. bind is the single place that checks the layout,
 * searching the five IDs in order and throwing at the first one that is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemWeightDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so any view class at v_top satisfies bind; there is no narrower API
   * without a cast.
   */
  @NonNull
  public final View vTop;

  private SportModuleItemWeightDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull ProgressBar pbProgress, @NonNull TextView tvTag,
      @NonNull TextView tvValue, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.pbProgress = pbProgress;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemWeightDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, so the inflater returns the item's own root; the
   * view is added to parent separately and only on request, and bind then runs on that root either
   * way.
   */
  @NonNull
  public static SportModuleItemWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_weight_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemWeightDataBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_question, pb_progress, tv_tag, tv_value, v_top. Each lookup assigns id
    // first, so when pb_progress is absent the break leaves id at R.id.pb_progress and the error
    // names it; the three later views are never searched.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new SportModuleItemWeightDataBinding((ConstraintLayout) rootView, ivQuestion,
          pbProgress, tvTag, tvValue, vTop);
    }
    // The message uses the resource name of the first absent ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
