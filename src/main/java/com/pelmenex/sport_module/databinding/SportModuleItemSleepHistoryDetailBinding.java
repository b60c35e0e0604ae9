/*
 * Binds an item layout holding five TextViews under a ConstraintLayout root that is also exposed
 * as clMain. inflate builds the tree and calls bind, which first casts the root and then resolves
 * five ids in order. bind returns the wrapper when all exist and otherwise throws naming the first
 * missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemSleepHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so clMain and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvTitle;

  private SportModuleItemSleepHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvHour, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMin, @NonNull TextView tvMinUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item root as inflate's result. The parent, if any, only supplies
    // LayoutParams, and a true flag needs it non-null for addView.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException at once
      // instead of reaching the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups follow the order hour, hour unit, minute, minute unit, title. With tv_min and
      // tv_title both absent, id is tv_min at the break, and only that name is reported.
      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SportModuleItemSleepHistoryDetailBinding((ConstraintLayout) rootView, clMain,
          tvHour, tvHourUnit, tvMin, tvMinUnit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
