/*
 * Binds the two required views of the sport_module_activity_af_description layout, a RecyclerView
 * and a TextView, under a LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up both ids and returns an instance only if both exist, otherwise it
 * throws naming the first id that was not found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAfDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlChartDescription;

  @NonNull
  public final TextView tvDescription;

  private SportModuleActivityAfDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlChartDescription, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.rlChartDescription = rlChartDescription;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_af_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked before tv_description, so if both are absent the error names rl_chart_description.
      id = R.id.rl_chart_description;
      RecyclerView rlChartDescription = rootView.findViewById(id);
      if (rlChartDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new SportModuleActivityAfDescriptionBinding((LinearLayout) rootView,
          rlChartDescription, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
