/*
 * Wraps the sport_module_fragment_sleep_history layout, whose root must be a ConstraintLayout, and
 * exposes five child views as final fields. inflate builds the tree and calls bind. bind finds
 * each child by id in turn and throws on the first one missing, so a returned binding never holds
 * a null view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleFragmentSleepHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Gallery gyCharts;

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final View vTop;

  private SportModuleFragmentSleepHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Gallery gyCharts, @NonNull RecyclerView rcvDetails, @NonNull TextView tvScore,
      @NonNull TextView tvScoreUnit, @NonNull View vTop) {
    this.rootView = rootView;
    this.gyCharts = gyCharts;
    this.rcvDetails = rcvDetails;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the new root. When attachToParent is
    // true the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sport_module_fragment_sleep_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.gy_charts;
      Gallery gyCharts = rootView.findViewById(id);
      if (gyCharts == null) {
        break missingId;
      }

      id = R.id.rcv_details;
      RecyclerView rcvDetails = rootView.findViewById(id);
      if (rcvDetails == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new SportModuleFragmentSleepHistoryBinding((ConstraintLayout) rootView, gyCharts,
          rcvDetails, tvScore, tvScoreUnit, vTop);
    }
    // Only the first missing view is named, because the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
