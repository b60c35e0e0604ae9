/*
 * Binds the sport_module_activity_fatigue layout, whose CoordinatorLayout root contains an
 * AppBarLayout, a CollapsingToolbarLayout, an appcompat Toolbar, a FatigueRecyclerView from
 * lib_common and several plain views, all exposed as public final fields. inflate builds the tree
 * and always calls bind. bind finds the nine required ids in a fixed order. It either throws a
 * NullPointerException naming the first missing id or passes every reference to the private
 * constructor.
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

public final class SportModuleActivityFatigueBinding implements ViewBinding {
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

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view under
   * main_tb_toolbar must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar mainTbToolbar;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * A FatigueRecyclerView rather than a plain RecyclerView, so the view under rlv_chart must be
   * that class.
   */
  @NonNull
  public final FatigueRecyclerView rlvChart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvValue;

  private SportModuleActivityFatigueBinding(@NonNull CoordinatorLayout rootView,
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
  public static SportModuleActivityFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.sport_module_activity_fatigue, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityFatigueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cctl_main;
      CollapsingToolbarLayout cctlMain = rootView.findViewById(id);
      if (cctlMain == null) {
        // Ends the search at the first missing view and jumps to the exception, with id still
        // naming cctl_main.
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

      // Runs only after every lookup succeeded; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new SportModuleActivityFatigueBinding((CoordinatorLayout) rootView, cctlMain,
          ivDataFrom, llRlvDetails, mainAblAppBar, mainTbToolbar, rlTop, rlvChart, tvNoData,
          tvValue);
    }
    // Resolves the id of the failed lookup to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
