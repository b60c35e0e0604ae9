/*
 * Gives typed access to the views of the length unit dialog layout: a divider, centimeter and foot
 * labels, and a tick image for each. inflate builds the tree from
 * R.layout.my_module_view_length_unit_dialog and calls bind, which resolves all five ids before
 * building the binding. A missing id ends in an exception, so no field of an instance is null.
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

public final class MyModuleViewLengthUnitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCentimeterTick;

  @NonNull
  public final ImageView ivFootTick;

  @NonNull
  public final TextView tvCentimeter;

  @NonNull
  public final TextView tvFoot;

  private MyModuleViewLengthUnitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCentimeterTick, @NonNull ImageView ivFootTick,
      @NonNull TextView tvCentimeter, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCentimeterTick = ivCentimeterTick;
    this.ivFootTick = ivFootTick;
    this.tvCentimeter = tvCentimeter;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewLengthUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewLengthUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_view_length_unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewLengthUnitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one returning null breaks out with id left at that
    // view's id, for example iv_foot_tick, and the lookups after it are skipped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_centimeter_tick;
      ImageView ivCentimeterTick = rootView.findViewById(id);
      if (ivCentimeterTick == null) {
        break missingId;
      }

      id = R.id.iv_foot_tick;
      ImageView ivFootTick = rootView.findViewById(id);
      if (ivFootTick == null) {
        break missingId;
      }

      id = R.id.tv_centimeter;
      TextView tvCentimeter = rootView.findViewById(id);
      if (tvCentimeter == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      return new MyModuleViewLengthUnitDialogBinding((ConstraintLayout) rootView, divider,
          ivCentimeterTick, ivFootTick, tvCentimeter, tvFoot);
    }
    // The id is turned into its resource name only on this failure path, and the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
