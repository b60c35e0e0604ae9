/*
 * Holds typed references to the views of the sport_module_run_acty_diagrams_item layout: a
 * LinearLayout root with two DLineChartView charts, two ConstraintLayout containers and fourteen
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * eighteen children by id in a fixed order and calls the private constructor only once every
 * lookup has returned a view, so every public field of a finished binding is non-null. If a lookup
 * fails, bind throws a NullPointerException naming the missing id and returns no partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.run.DLineChartView;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code sport_module_run_acty_diagrams_item.xml}.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class SportModuleRunActyDiagramsItemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. It is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is assigned straight to DLineChartView, so the view under
   * dlcv_pace must be that class or a subclass; any other class fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final DLineChartView dlcvPace;

  @NonNull
  public final DLineChartView dlcvRate;

  @NonNull
  public final ConstraintLayout paceChartCl;

  @NonNull
  public final ConstraintLayout rateChartCl;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTag;

  @NonNull
  public final TextView tvFastest;

  @NonNull
  public final TextView tvFastestValue;

  @NonNull
  public final TextView tvMaxTag;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvPaceAvgValue;

  @NonNull
  public final TextView tvPaceHorizontalAxisUnit;

  @NonNull
  public final TextView tvPaceTag;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvRateAvgValue;

  @NonNull
  public final TextView tvRateHorizontalAxisUnit;

  @NonNull
  public final TextView tvRateTag;

  @NonNull
  public final TextView tvSpeedUnit;

  private SportModuleRunActyDiagramsItemBinding(@NonNull LinearLayout rootView,
      @NonNull DLineChartView dlcvPace, @NonNull DLineChartView dlcvRate,
      @NonNull ConstraintLayout paceChartCl, @NonNull ConstraintLayout rateChartCl,
      @NonNull TextView tvAvg, @NonNull TextView tvAvgTag, @NonNull TextView tvFastest,
      @NonNull TextView tvFastestValue, @NonNull TextView tvMaxTag, @NonNull TextView tvMaxValue,
      @NonNull TextView tvPaceAvgValue, @NonNull TextView tvPaceHorizontalAxisUnit,
      @NonNull TextView tvPaceTag, @NonNull TextView tvPaceUnit, @NonNull TextView tvRateAvgValue,
      @NonNull TextView tvRateHorizontalAxisUnit, @NonNull TextView tvRateTag,
      @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.dlcvPace = dlcvPace;
    this.dlcvRate = dlcvRate;
    this.paceChartCl = paceChartCl;
    this.rateChartCl = rateChartCl;
    this.tvAvg = tvAvg;
    this.tvAvgTag = tvAvgTag;
    this.tvFastest = tvFastest;
    this.tvFastestValue = tvFastestValue;
    this.tvMaxTag = tvMaxTag;
    this.tvMaxValue = tvMaxValue;
    this.tvPaceAvgValue = tvPaceAvgValue;
    this.tvPaceHorizontalAxisUnit = tvPaceHorizontalAxisUnit;
    this.tvPaceTag = tvPaceTag;
    this.tvPaceUnit = tvPaceUnit;
    this.tvRateAvgValue = tvRateAvgValue;
    this.tvRateHorizontalAxisUnit = tvRateHorizontalAxisUnit;
    this.tvRateTag = tvRateTag;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams; whoever adds the root to a container gets that container's default params.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The parent is still used without
   * attaching, to build the root's LayoutParams.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.sport_module_run_acty_diagrams_item, parent, false);
    if (attachToParent) {
      // Added as the last child of parent, before the children are looked up. A failing bind
      // therefore leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The checks run in the order written,
   * so the error names the first absent id: with both tv_avg and tv_rate_tag missing, the message
   * names tv_avg.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dlcv_pace;
      DLineChartView dlcvPace = rootView.findViewById(id);
      if (dlcvPace == null) {
        break missingId;
      }

      id = R.id.dlcv_rate;
      DLineChartView dlcvRate = rootView.findViewById(id);
      if (dlcvRate == null) {
        break missingId;
      }

      id = R.id.pace_chart_cl;
      ConstraintLayout paceChartCl = rootView.findViewById(id);
      if (paceChartCl == null) {
        break missingId;
      }

      id = R.id.rate_chart_cl;
      ConstraintLayout rateChartCl = rootView.findViewById(id);
      if (rateChartCl == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_tag;
      TextView tvAvgTag = rootView.findViewById(id);
      if (tvAvgTag == null) {
        break missingId;
      }

      id = R.id.tv_fastest;
      TextView tvFastest = rootView.findViewById(id);
      if (tvFastest == null) {
        break missingId;
      }

      id = R.id.tv_fastest_value;
      TextView tvFastestValue = rootView.findViewById(id);
      if (tvFastestValue == null) {
        break missingId;
      }

      id = R.id.tv_max_tag;
      TextView tvMaxTag = rootView.findViewById(id);
      if (tvMaxTag == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_value;
      TextView tvPaceAvgValue = rootView.findViewById(id);
      if (tvPaceAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_pace_horizontal_axis_unit;
      TextView tvPaceHorizontalAxisUnit = rootView.findViewById(id);
      if (tvPaceHorizontalAxisUnit == null) {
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

      id = R.id.tv_rate_avg_value;
      TextView tvRateAvgValue = rootView.findViewById(id);
      if (tvRateAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_rate_horizontal_axis_unit;
      TextView tvRateHorizontalAxisUnit = rootView.findViewById(id);
      if (tvRateHorizontalAxisUnit == null) {
        break missingId;
      }

      id = R.id.tv_rate_tag;
      TextView tvRateTag = rootView.findViewById(id);
      if (tvRateTag == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = rootView.findViewById(id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // The root is cast only here. A tree whose children are all present but whose root is not a
      // LinearLayout fails with ClassCastException instead of the NullPointerException below.
      return new SportModuleRunActyDiagramsItemBinding((LinearLayout) rootView, dlcvPace, dlcvRate,
          paceChartCl, rateChartCl, tvAvg, tvAvgTag, tvFastest, tvFastestValue, tvMaxTag,
          tvMaxValue, tvPaceAvgValue, tvPaceHorizontalAxisUnit, tvPaceTag, tvPaceUnit,
          tvRateAvgValue, tvRateHorizontalAxisUnit, tvRateTag, tvSpeedUnit);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing tv_fastest is reported
    // with the entry name tv_fastest after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
