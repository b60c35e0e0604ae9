/*
 * Gives typed access to the views of the weight unit dialog layout: a divider, kilogram and pound
 * labels, and a tick image for each. inflate builds the tree from
 * R.layout.my_module_view_weight_unit_dialog and calls bind, which resolves five ids in order and
 * throws on the first one missing.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

/**
 * Each field is final and set once in the constructor, so a binding always points at the views of
 * the tree it was built from.
 */
public final class MyModuleViewWeightUnitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivKilogramTick;

  @NonNull
  public final ImageView ivPoundTick;

  @NonNull
  public final TextView tvKilogram;

  @NonNull
  public final TextView tvPound;

  private MyModuleViewWeightUnitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivKilogramTick, @NonNull ImageView ivPoundTick,
      @NonNull TextView tvKilogram, @NonNull TextView tvPound) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivKilogramTick = ivKilogramTick;
    this.ivPoundTick = ivPoundTick;
    this.tvKilogram = tvKilogram;
    this.tvPound = tvPound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewWeightUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_view_weight_unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightUnitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break carries the failing id out. If iv_pound_tick is
    // missing, the lookups for tv_kilogram and tv_pound are skipped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_kilogram_tick;
      ImageView ivKilogramTick = rootView.findViewById(id);
      if (ivKilogramTick == null) {
        break missingId;
      }

      id = R.id.iv_pound_tick;
      ImageView ivPoundTick = rootView.findViewById(id);
      if (ivPoundTick == null) {
        break missingId;
      }

      id = R.id.tv_kilogram;
      TextView tvKilogram = rootView.findViewById(id);
      if (tvKilogram == null) {
        break missingId;
      }

      id = R.id.tv_pound;
      TextView tvPound = rootView.findViewById(id);
      if (tvPound == null) {
        break missingId;
      }

      // The ImageView arguments come before the TextView ones, matching the constructor, and the
      // root must be a ConstraintLayout.
      return new MyModuleViewWeightUnitDialogBinding((ConstraintLayout) rootView, divider,
          ivKilogramTick, ivPoundTick, tvKilogram, tvPound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
