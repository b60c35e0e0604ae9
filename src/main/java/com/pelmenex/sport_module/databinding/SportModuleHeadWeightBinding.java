/*
 * Binds the sport_module_head_weight layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two image views, nine text views and a WeightViewScrollView from lib_common.
 * Callers get the binding from inflate, which inflates and then calls bind, or from bind on a root
 * they already have. bind looks the thirteen children up one by one in field order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. A returned binding
 * therefore has every field non-null, and each field is fixed for its lifetime.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.weightview.WeightViewScrollView;
import com.pelmenex.sport_module.R;

public final class SportModuleHeadWeightBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, so binding a
   * root of another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTop;

  public final ImageView ivDataFrom;

  public final ImageView ivUserTop;

  public final TextView tvHigh;

  public final TextView tvLow;

  public final TextView tvName;

  public final TextView tvNoData;

  public final TextView tvNomal;

  public final TextView tvTime;

  public final TextView tvUnarchived;

  public final TextView tvValueUnit;

  public final TextView tvWeightValue;

  /**
   * Typed as WeightViewScrollView, so the view with ID wvs_weight must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  public final WeightViewScrollView wvsWeight;

  private SportModuleHeadWeightBinding(ConstraintLayout rootView, ConstraintLayout clTop,
      ImageView ivDataFrom, ImageView ivUserTop, TextView tvHigh, TextView tvLow, TextView tvName,
      TextView tvNoData, TextView tvNomal, TextView tvTime, TextView tvUnarchived,
      TextView tvValueUnit, TextView tvWeightValue, WeightViewScrollView wvsWeight) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivDataFrom = ivDataFrom;
    this.ivUserTop = ivUserTop;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNomal = tvNomal;
    this.tvTime = tvTime;
    this.tvUnarchived = tvUnarchived;
    this.tvValueUnit = tvValueUnit;
    this.tvWeightValue = tvWeightValue;
    this.wvsWeight = wvsWeight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportModuleHeadWeightBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static SportModuleHeadWeightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_head_weight, parent, false);
    // Attachment is done here rather than by the inflater, so the view passed on to bind is the
    // inflated root itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleHeadWeightBinding bind(View rootView) {
    int id;
    // Every lookup leaves this block on null; reaching the return below means all thirteen views
    // were found.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_user_top;
      ImageView ivUserTop = rootView.findViewById(id);
      if (ivUserTop == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_nomal;
      TextView tvNomal = rootView.findViewById(id);
      if (tvNomal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unarchived;
      TextView tvUnarchived = rootView.findViewById(id);
      if (tvUnarchived == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = rootView.findViewById(id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the message names wvs_weight and the twelve
      // views already found are dropped.
      id = R.id.wvs_weight;
      WeightViewScrollView wvsWeight = rootView.findViewById(id);
      if (wvsWeight == null) {
        break missingId;
      }

      return new SportModuleHeadWeightBinding((ConstraintLayout) rootView, clTop, ivDataFrom,
          ivUserTop, tvHigh, tvLow, tvName, tvNoData, tvNomal, tvTime, tvUnarchived, tvValueUnit,
          tvWeightValue, wvsWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
