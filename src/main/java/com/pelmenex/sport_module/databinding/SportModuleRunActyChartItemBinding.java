/*
 * Holds typed references to the views of the sport_module_run_acty_chart_item layout: a
 * LinearLayout root containing a RecyclerView, a ConstraintLayout and six TextViews. Both inflate
 * overloads end in bind, which looks up each required id under the root and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleRunActyChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvDatas;

  @NonNull
  public final ConstraintLayout totalChartCl;

  @NonNull
  public final TextView tvDistanceTag;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvPaceTag;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvSpeedTag;

  @NonNull
  public final TextView tvSpeedUnit;

  private SportModuleRunActyChartItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDatas, @NonNull ConstraintLayout totalChartCl,
      @NonNull TextView tvDistanceTag, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvPaceTag, @NonNull TextView tvPaceUnit, @NonNull TextView tvSpeedTag,
      @NonNull TextView tvSpeedUnit) {
    // Stores the references passed from bind, each already checked as non-null; no other code path
    // creates an instance.
    this.rootView = rootView;
    this.rlvDatas = rlvDatas;
    this.totalChartCl = totalChartCl;
    this.tvDistanceTag = tvDistanceTag;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvPaceTag = tvPaceTag;
    this.tvPaceUnit = tvPaceUnit;
    this.tvSpeedTag = tvSpeedTag;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout's own root; when attachToParent is
    // true, parent must be non-null because addView is called on it after inflating.
    View root = inflater.inflate(R.layout.sport_module_run_acty_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlv_datas;
      RecyclerView rlvDatas = rootView.findViewById(id);
      if (rlvDatas == null) {
        break missingId;
      }

      id = R.id.total_chart_cl;
      ConstraintLayout totalChartCl = rootView.findViewById(id);
      if (totalChartCl == null) {
        break missingId;
      }

      id = R.id.tv_distance_tag;
      TextView tvDistanceTag = rootView.findViewById(id);
      if (tvDistanceTag == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_tag;
      TextView tvPaceTag = rootView.findViewById(id);
      if (tvPaceTag == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = rootView.findViewById(id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_tag;
      TextView tvSpeedTag = rootView.findViewById(id);
      if (tvSpeedTag == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = rootView.findViewById(id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's LinearLayout root; any other type
      // throws ClassCastException after all eight lookups pass.
      return new SportModuleRunActyChartItemBinding((LinearLayout) rootView, rlvDatas, totalChartCl,
          tvDistanceTag, tvDistanceUnit, tvPaceTag, tvPaceUnit, tvSpeedTag, tvSpeedUnit);
    }
    // Runs only after a break, with id still holding the failed lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
