/*
 * Binds the seventeen required views of the sport_module_activity_apg layout to typed final fields
 * under a NestedScrollView root. The fields include two module types, ApgCurveView and VesselView,
 * alongside standard widgets and a RecyclerView. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves every id in a fixed order and constructs the instance
 * only when none is missing, so a caller holding an instance can use every field without null
 * checks. getRoot hands back the scroll container the caller places on screen.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.apg.widget.ApgCurveView;
import com.pelmenex.sport_module.ui.apg.widget.VesselView;

public final class SportModuleActivityApgBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the NestedScrollView type directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ApgCurveView apgCurveView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVessel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnalysisDetail;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvBpmUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VesselView vesselView;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private SportModuleActivityApgBinding(@NonNull NestedScrollView rootView,
      @NonNull ApgCurveView apgCurveView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivVessel, @NonNull RecyclerView recyclerView, @NonNull TextView tvAge,
      @NonNull TextView tvAnalysisDetail, @NonNull TextView tvAnalysisTitle,
      @NonNull TextView tvBpm, @NonNull TextView tvBpmUnit, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDevice, @NonNull TextView tvEvaluation,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvNoData, @NonNull TextView tvTime,
      @NonNull VesselView vesselView) {
    this.rootView = rootView;
    this.apgCurveView = apgCurveView;
    this.clContent = clContent;
    this.ivVessel = ivVessel;
    this.recyclerView = recyclerView;
    this.tvAge = tvAge;
    this.tvAnalysisDetail = tvAnalysisDetail;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvBpm = tvBpm;
    this.tvBpmUnit = tvBpmUnit;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDevice = tvDevice;
    this.tvEvaluation = tvEvaluation;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
    this.vesselView = vesselView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityApgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityApgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below under the flag. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_apg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityApgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById is generic, so the cast to ApgCurveView happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.apg_curve_view;
      ApgCurveView apgCurveView = rootView.findViewById(id);
      if (apgCurveView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_vessel;
      ImageView ivVessel = rootView.findViewById(id);
      if (ivVessel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_analysis_detail;
      TextView tvAnalysisDetail = rootView.findViewById(id);
      if (tvAnalysisDetail == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      TextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_bpm_unit;
      TextView tvBpmUnit = rootView.findViewById(id);
      if (tvBpmUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, with tv_no_data absent, the fourteen lookups
      // before it succeed, id is left at tv_no_data, and tv_time and vessel_view are never
      // searched.
      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vessel_view;
      VesselView vesselView = rootView.findViewById(id);
      if (vesselView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast then requires the root itself
      // to be a NestedScrollView, or ClassCastException is thrown.
      return new SportModuleActivityApgBinding((NestedScrollView) rootView, apgCurveView,
          clContent, ivVessel, recyclerView, tvAge, tvAnalysisDetail, tvAnalysisTitle, tvBpm,
          tvBpmUnit, tvDate, tvDescription, tvDevice, tvEvaluation, tvLevelTitle, tvNoData, tvTime,
          vesselView);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
