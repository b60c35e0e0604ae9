/*
 * Binds an item layout pairing a HistoryChartView with a MyTextView under a ConstraintLayout root.
 * inflate builds the tree and forwards its root to bind. bind resolves the chart id and then the
 * text id, and either returns the wrapper or throws naming the first id not found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.sleep.views.HistoryChartView;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleItemHistoryChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryChartView hcvChart;

  @NonNull
  public final MyTextView tvDay;

  private SportModuleItemHistoryChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryChartView hcvChart, @NonNull MyTextView tvDay) {
    this.rootView = rootView;
    this.hcvChart = hcvChart;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item root as the returned view. The parent, when given, only lends
    // LayoutParams until addView below attaches the root.
    View root = inflater.inflate(R.layout.sport_module_item_history_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hcv_chart;
      // The generic findViewById result is cast to HistoryChartView on assignment, so a view with
      // this id but of another class throws ClassCastException rather than taking the missing-id
      // path.
      HistoryChartView hcvChart = rootView.findViewById(id);
      if (hcvChart == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MyTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new SportModuleItemHistoryChartViewBinding((ConstraintLayout) rootView, hcvChart,
          tvDay);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
