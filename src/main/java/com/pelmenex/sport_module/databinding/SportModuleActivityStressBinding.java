/*
 * Exposes the views of the sport_module_activity_stress layout, whose root is a CoordinatorLayout.
 * It holds an AppBarLayout, a CollapsingToolbarLayout and a Toolbar alongside a
 * FatigueRecyclerView from lib_common and several plain views. Both inflate overloads create the
 * tree and funnel into bind, the one place that resolves the nine ids; bind either fills every
 * field or throws, and the resulting object keeps those references unchanged. The nested toolbar
 * views are found from the same root because findViewById searches the whole subtree.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityStressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout cctlMain;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final LinearLayout llRlvDetails;

  @NonNull
  public final AppBarLayout mainAblAppBar;

  @NonNull
  public final Toolbar mainTbToolbar;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final FatigueRecyclerView rlvChart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after checking each argument, so none of the nine fields can be null.
   */
  private SportModuleActivityStressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout cctlMain, @NonNull ImageView ivDataFrom,
      @NonNull LinearLayout llRlvDetails, @NonNull AppBarLayout mainAblAppBar,
      @NonNull Toolbar mainTbToolbar, @NonNull ConstraintLayout rlTop,
      @NonNull FatigueRecyclerView rlvChart, @NonNull TextView tvNoData,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cctlMain = cctlMain;
    this.ivDataFrom = ivDataFrom;
    this.llRlvDetails = llRlvDetails;
    this.mainAblAppBar = mainAblAppBar;
    this.mainTbToolbar = mainTbToolbar;
    this.rlTop = rlTop;
    this.rlvChart = rlvChart;
    this.tvNoData = tvNoData;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityStressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching is done with addView so root stays the layout root
    // returned to bind. This means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_activity_stress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityStressBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block: each break leaves it at the id that failed, which the
    // code after the block turns into a name. Lookups run from cctl_main first to tv_value last,
    // and only the first miss is reported.
    missingId: {
      id = R.id.cctl_main;
      CollapsingToolbarLayout cctlMain = rootView.findViewById(id);
      if (cctlMain == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.ll_rlv_details;
      LinearLayout llRlvDetails = rootView.findViewById(id);
      if (llRlvDetails == null) {
        break missingId;
      }

      id = R.id.main_abl_app_bar;
      AppBarLayout mainAblAppBar = rootView.findViewById(id);
      if (mainAblAppBar == null) {
        break missingId;
      }

      id = R.id.main_tb_toolbar;
      Toolbar mainTbToolbar = rootView.findViewById(id);
      if (mainTbToolbar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlv_chart;
      FatigueRecyclerView rlvChart = rootView.findViewById(id);
      if (rlvChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout. Calling bind on another root
      // type throws ClassCastException here, even after all children are found.
      return new SportModuleActivityStressBinding((CoordinatorLayout) rootView, cctlMain, ivDataFrom,
          llRlvDetails, mainAblAppBar, mainTbToolbar, rlTop, rlvChart, tvNoData, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
