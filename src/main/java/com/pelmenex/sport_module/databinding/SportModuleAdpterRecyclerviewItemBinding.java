/*
 * Binds the layout sport_module_adpter_recyclerview_item, whose ConstraintLayout root holds an
 * ImageView and a TextView. Either inflate method inflates the layout and passes it to bind; bind
 * can also take a view tree that already exists. It checks both children and throws, naming the
 * first one that is absent, instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleAdpterRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChartView;

  @NonNull
  public final TextView tvChartDescription;

  /**
   * Only bind calls this, after both children are found.
   */
  private SportModuleAdpterRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChartView, @NonNull TextView tvChartDescription) {
    this.rootView = rootView;
    this.ivChartView = ivChartView;
    this.tvChartDescription = tvChartDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view is attached separately, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.sport_module_adpter_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // iv_chart_view is checked before tv_chart_description, so if both are absent the exception
    // names iv_chart_view.
    missingId: {
      id = R.id.iv_chart_view;
      ImageView ivChartView = rootView.findViewById(id);
      if (ivChartView == null) {
        break missingId;
      }

      id = R.id.tv_chart_description;
      TextView tvChartDescription = rootView.findViewById(id);
      if (tvChartDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SportModuleAdpterRecyclerviewItemBinding((ConstraintLayout) rootView, ivChartView,
          tvChartDescription);
    }
    // Builds the message from the resource name of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
