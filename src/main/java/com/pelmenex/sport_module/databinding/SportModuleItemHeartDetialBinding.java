/*
 * Binds an item layout containing four TextViews and one plain View under a ConstraintLayout root.
 * inflate produces the tree and delegates to bind, which resolves five ids in a fixed order. bind
 * stops at the first id findViewById cannot locate and throws with its resource name; on success
 * it returns one object holding all the references plus the root from getRoot.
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

public final class SportModuleItemHeartDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeRangeValue;

  @NonNull
  public final TextView tvValueMin;

  @NonNull
  public final TextView tvValueMinUnit;

  /**
   * Typed only as View, so a view of any class with the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way in, which is what keeps every field non-null.
   */
  private SportModuleItemHeartDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeRangeValue,
      @NonNull TextView tvValueMin, @NonNull TextView tvValueMinUnit, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvTypeRangeValue = tvTypeRangeValue;
    this.tvValueMin = tvValueMin;
    this.tvValueMinUnit = tvValueMinUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_heart_detial, parent, false);
    // Attaching requires a parent, since a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_range_value;
      TextView tvTypeRangeValue = rootView.findViewById(id);
      if (tvTypeRangeValue == null) {
        break missingId;
      }

      // If tv_type_name and tv_type_range_value are found but this one is absent, id is
      // tv_value_min when the break runs, and that name ends up in the message.
      id = R.id.tv_value_min;
      TextView tvValueMin = rootView.findViewById(id);
      if (tvValueMin == null) {
        break missingId;
      }

      id = R.id.tv_value_min_unit;
      TextView tvValueMinUnit = rootView.findViewById(id);
      if (tvValueMinUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child is present.
      return new SportModuleItemHeartDetialBinding((ConstraintLayout) rootView, tvTypeName,
          tvTypeRangeValue, tvValueMin, tvValueMinUnit, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
