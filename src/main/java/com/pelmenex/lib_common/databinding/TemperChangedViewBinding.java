/*
 * Binds a temperature summary layout: a ConstraintLayout root holding a RelativeLayout and nine
 * TextViews whose ids come in label, value and unit groups for high, low and average. bind
 * resolves all ten children in alphabetical id order and breaks to a single error path at the
 * first miss, so a returned binding never has a null field. inflate only creates the tree and
 * forwards it to bind, optionally adding it to the parent first.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: temper_changed_view.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class TemperChangedViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The only child that is not a TextView; bind requires it to be a RelativeLayout.
   */
  public final RelativeLayout rlHigh;

  public final TextView tvAvg;

  public final TextView tvAvgUnit;

  public final TextView tvHigh;

  public final TextView tvHighUnit;

  public final TextView tvLow;

  public final TextView tvLowUnit;

  public final TextView tvValueAvg;

  public final TextView tvValueHigh;

  public final TextView tvValueLow;

  /**
   * Private; bind passes the eleven arguments with the root first, then the children in the same
   * order as its lookups.
   */
  private TemperChangedViewBinding(ConstraintLayout rootView, RelativeLayout rlHigh,
      TextView tvAvg, TextView tvAvgUnit, TextView tvHigh, TextView tvHighUnit, TextView tvLow,
      TextView tvLowUnit, TextView tvValueAvg, TextView tvValueHigh, TextView tvValueLow) {
    this.rootView = rootView;
    this.rlHigh = rlHigh;
    this.tvAvg = tvAvg;
    this.tvAvgUnit = tvAvgUnit;
    this.tvHigh = tvHigh;
    this.tvHighUnit = tvHighUnit;
    this.tvLow = tvLow;
    this.tvLowUnit = tvLowUnit;
    this.tvValueAvg = tvValueAvg;
    this.tvValueHigh = tvValueHigh;
    this.tvValueLow = tvValueLow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperChangedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperChangedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. Adding the view to it is a
    // separate step, so root is the inflated view that bind expects.
    View root = inflater.inflate(R.layout.temper_changed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperChangedViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rl_high, tv_avg, tv_avg_unit, tv_high, tv_high_unit, tv_low, tv_low_unit,
    // tv_value_avg, tv_value_high, tv_value_low. For example, a layout missing both tv_low and
    // tv_value_high reports tv_low, because it is checked sixth and tv_value_high ninth.
    missingId: {
      id = R.id.rl_high;
      RelativeLayout rlHigh = rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_unit;
      TextView tvAvgUnit = rootView.findViewById(id);
      if (tvAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_high_unit;
      TextView tvHighUnit = rootView.findViewById(id);
      if (tvHighUnit == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_unit;
      TextView tvLowUnit = rootView.findViewById(id);
      if (tvLowUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_avg;
      TextView tvValueAvg = rootView.findViewById(id);
      if (tvValueAvg == null) {
        break missingId;
      }

      id = R.id.tv_value_high;
      TextView tvValueHigh = rootView.findViewById(id);
      if (tvValueHigh == null) {
        break missingId;
      }

      id = R.id.tv_value_low;
      TextView tvValueLow = rootView.findViewById(id);
      if (tvValueLow == null) {
        break missingId;
      }

      return new TemperChangedViewBinding((ConstraintLayout) rootView, rlHigh, tvAvg, tvAvgUnit,
          tvHigh, tvHighUnit, tvLow, tvLowUnit, tvValueAvg, tvValueHigh, tvValueLow);
    }
    // getResourceName converts the failed numeric id to its resource name for the message, and the
    // NullPointerException signals that the layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
