/*
 * Binds a ConstraintLayout screen with a demo Button and two weight charts, a WeightViewMiniLayout
 * and a WeightViewScrollView. bind resolves the three by ID in declaration order and stops at the
 * first missing one, throwing a NullPointerException with that view's resource name. inflate
 * builds the tree, optionally attaches it, and always finishes in bind.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.views.weightview.WeightViewScrollView;
import com.pelmenex.lib_common.views.weightview.mini_weight.WeightViewMiniLayout;

public final class LibCommonActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewDemo;

  @NonNull
  public final WeightViewMiniLayout wvmlChart;

  /**
   * Looked up under R.id.wvs_fatigue_chart, the same ID that LibCommonActivityViewDemoBinding
   * binds to a FatigueScrollView. Each binding searches only its own tree.
   */
  @NonNull
  public final WeightViewScrollView wvsFatigueChart;

  private LibCommonActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewDemo, @NonNull WeightViewMiniLayout wvmlChart,
      @NonNull WeightViewScrollView wvsFatigueChart) {
    this.rootView = rootView;
    this.btViewDemo = btViewDemo;
    this.wvmlChart = wvmlChart;
    this.wvsFatigueChart = wvsFatigueChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.lib_common_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.bt_view_demo;
      Button btViewDemo = rootView.findViewById(id);
      if (btViewDemo == null) {
        break missingId;
      }

      id = R.id.wvml_chart;
      // findViewById casts to the declared type. A view under this ID of another class fails with
      // ClassCastException instead of the missing-view error.
      WeightViewMiniLayout wvmlChart = rootView.findViewById(id);
      if (wvmlChart == null) {
        break missingId;
      }

      id = R.id.wvs_fatigue_chart;
      WeightViewScrollView wvsFatigueChart = rootView.findViewById(id);
      if (wvsFatigueChart == null) {
        break missingId;
      }

      return new LibCommonActivityMainBinding((ConstraintLayout) rootView, btViewDemo, wvmlChart,
          wvsFatigueChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
