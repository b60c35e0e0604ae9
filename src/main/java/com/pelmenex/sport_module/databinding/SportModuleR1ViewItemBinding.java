/*
 * Holds typed references to the views of the sport_module_r1_view_item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers may also call bind directly on a
 * view that is already inflated. bind looks up every required id under the root, wraps four of the
 * found views in their own SportModuleActiveValueItemBinding, and hands everything to the private
 * constructor. If any lookup returns null, bind throws rather than returning a partly filled
 * binding. All fields are final, so a binding keeps the views found at bind time for its whole
 * life.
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
import com.pelmenex.sport_module.view.WithUnitText;
import com.pelmenex.sport_module.view.run.DPointChartView;
import com.pelmenex.sport_module.view.run.R1EarthDetailView;

public final class SportModuleR1ViewItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DPointChartView dlcvPace;

  @NonNull
  public final ConstraintLayout mapData2;

  @NonNull
  public final ConstraintLayout paceChartCl;

  @NonNull
  public final TextView r1AmplitudeBtn;

  @NonNull
  public final DPointChartView r1AmplitudeChart;

  @NonNull
  public final R1EarthDetailView r1AmplitudeDetail;

  @NonNull
  public final TextView r1AmplitudeTxt;

  @NonNull
  public final TextView r1AmplitudeUnit;

  @NonNull
  public final TextView r1EarthBtn;

  @NonNull
  public final DPointChartView r1EarthChart;

  @NonNull
  public final R1EarthDetailView r1EarthDetail;

  @NonNull
  public final TextView r1EarthTxt;

  @NonNull
  public final TextView r1EarthUnit;

  @NonNull
  public final R1EarthDetailView r1StepDetail;

  @NonNull
  public final TextView riTouchdownTxt;

  @NonNull
  public final WithUnitText riTouchdownUnit;

  /**
   * Holds a nested binding, not a view: it is built by SportModuleActiveValueItemBinding.bind from
   * the view found under R.id.rl_earth_time, and the same holds for rlRate, rlSkyTime and
   * rlVerticalTime below.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding rlEarthTime;

  @NonNull
  public final SportModuleActiveValueItemBinding rlRate;

  @NonNull
  public final SportModuleActiveValueItemBinding rlSkyTime;

  @NonNull
  public final SportModuleActiveValueItemBinding rlVerticalTime;

  @NonNull
  public final DPointChartView stepRate;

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

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null; it
   * stores the references and does no checks of its own.
   */
  private SportModuleR1ViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull DPointChartView dlcvPace, @NonNull ConstraintLayout mapData2,
      @NonNull ConstraintLayout paceChartCl, @NonNull TextView r1AmplitudeBtn,
      @NonNull DPointChartView r1AmplitudeChart, @NonNull R1EarthDetailView r1AmplitudeDetail,
      @NonNull TextView r1AmplitudeTxt, @NonNull TextView r1AmplitudeUnit,
      @NonNull TextView r1EarthBtn, @NonNull DPointChartView r1EarthChart,
      @NonNull R1EarthDetailView r1EarthDetail, @NonNull TextView r1EarthTxt,
      @NonNull TextView r1EarthUnit, @NonNull R1EarthDetailView r1StepDetail,
      @NonNull TextView riTouchdownTxt, @NonNull WithUnitText riTouchdownUnit,
      @NonNull SportModuleActiveValueItemBinding rlEarthTime,
      @NonNull SportModuleActiveValueItemBinding rlRate,
      @NonNull SportModuleActiveValueItemBinding rlSkyTime,
      @NonNull SportModuleActiveValueItemBinding rlVerticalTime,
      @NonNull DPointChartView stepRate, @NonNull TextView tvAvg, @NonNull TextView tvAvgTag,
      @NonNull TextView tvFastest, @NonNull TextView tvFastestValue, @NonNull TextView tvMaxTag,
      @NonNull TextView tvMaxValue, @NonNull TextView tvPaceAvgValue,
      @NonNull TextView tvPaceHorizontalAxisUnit, @NonNull TextView tvPaceTag,
      @NonNull TextView tvPaceUnit, @NonNull TextView tvRateAvgValue,
      @NonNull TextView tvRateHorizontalAxisUnit, @NonNull TextView tvRateTag) {
    this.rootView = rootView;
    this.dlcvPace = dlcvPace;
    this.mapData2 = mapData2;
    this.paceChartCl = paceChartCl;
    this.r1AmplitudeBtn = r1AmplitudeBtn;
    this.r1AmplitudeChart = r1AmplitudeChart;
    this.r1AmplitudeDetail = r1AmplitudeDetail;
    this.r1AmplitudeTxt = r1AmplitudeTxt;
    this.r1AmplitudeUnit = r1AmplitudeUnit;
    this.r1EarthBtn = r1EarthBtn;
    this.r1EarthChart = r1EarthChart;
    this.r1EarthDetail = r1EarthDetail;
    this.r1EarthTxt = r1EarthTxt;
    this.r1EarthUnit = r1EarthUnit;
    this.r1StepDetail = r1StepDetail;
    this.riTouchdownTxt = riTouchdownTxt;
    this.riTouchdownUnit = riTouchdownUnit;
    this.rlEarthTime = rlEarthTime;
    this.rlRate = rlRate;
    this.rlSkyTime = rlSkyTime;
    this.rlVerticalTime = rlVerticalTime;
    this.stepRate = stepRate;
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
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to add to a parent or hand
   * to a list adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static SportModuleR1ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleR1ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here so the returned view is the layout's own root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.sport_module_r1_view_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants; id is set before every lookup so that
   * at any break it names the view being checked. For example, if r1_amplitude_btn is absent, the
   * first three lookups pass, id holds R.id.r1_amplitude_btn at the break, and its resource name
   * ends up in the exception message.
   */
  @NonNull
  public static SportModuleR1ViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dlcv_pace;
      DPointChartView dlcvPace = rootView.findViewById(id);
      if (dlcvPace == null) {
        break missingId;
      }

      id = R.id.map_data2;
      ConstraintLayout mapData2 = rootView.findViewById(id);
      if (mapData2 == null) {
        break missingId;
      }

      id = R.id.pace_chart_cl;
      ConstraintLayout paceChartCl = rootView.findViewById(id);
      if (paceChartCl == null) {
        break missingId;
      }

      id = R.id.r1_amplitude_btn;
      TextView r1AmplitudeBtn = rootView.findViewById(id);
      if (r1AmplitudeBtn == null) {
        break missingId;
      }

      id = R.id.r1_amplitude_chart;
      DPointChartView r1AmplitudeChart = rootView.findViewById(id);
      if (r1AmplitudeChart == null) {
        break missingId;
      }

      id = R.id.r1_amplitude_detail;
      R1EarthDetailView r1AmplitudeDetail = rootView.findViewById(id);
      if (r1AmplitudeDetail == null) {
        break missingId;
      }

      id = R.id.r1_amplitude_txt;
      TextView r1AmplitudeTxt = rootView.findViewById(id);
      if (r1AmplitudeTxt == null) {
        break missingId;
      }

      id = R.id.r1_amplitude_unit;
      TextView r1AmplitudeUnit = rootView.findViewById(id);
      if (r1AmplitudeUnit == null) {
        break missingId;
      }

      id = R.id.r1_earth_btn;
      TextView r1EarthBtn = rootView.findViewById(id);
      if (r1EarthBtn == null) {
        break missingId;
      }

      id = R.id.r1_earth_chart;
      DPointChartView r1EarthChart = rootView.findViewById(id);
      if (r1EarthChart == null) {
        break missingId;
      }

      id = R.id.r1_earth_detail;
      R1EarthDetailView r1EarthDetail = rootView.findViewById(id);
      if (r1EarthDetail == null) {
        break missingId;
      }

      id = R.id.r1_earth_txt;
      TextView r1EarthTxt = rootView.findViewById(id);
      if (r1EarthTxt == null) {
        break missingId;
      }

      id = R.id.r1_earth_unit;
      TextView r1EarthUnit = rootView.findViewById(id);
      if (r1EarthUnit == null) {
        break missingId;
      }

      id = R.id.r1_step_detail;
      R1EarthDetailView r1StepDetail = rootView.findViewById(id);
      if (r1StepDetail == null) {
        break missingId;
      }

      id = R.id.ri_touchdown_txt;
      TextView riTouchdownTxt = rootView.findViewById(id);
      if (riTouchdownTxt == null) {
        break missingId;
      }

      id = R.id.ri_touchdown_unit;
      WithUnitText riTouchdownUnit = rootView.findViewById(id);
      if (riTouchdownUnit == null) {
        break missingId;
      }

      id = R.id.rl_earth_time;
      View rlEarthTime = rootView.findViewById(id);
      if (rlEarthTime == null) {
        break missingId;
      }
      // The container is looked up as a plain View and wrapped right away, before any later id is
      // checked, so this nested bind runs even when a view further down turns out to be missing.
      SportModuleActiveValueItemBinding binding_rlEarthTime = SportModuleActiveValueItemBinding.bind(rlEarthTime);

      id = R.id.rl_rate;
      View rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_rlRate = SportModuleActiveValueItemBinding.bind(rlRate);

      id = R.id.rl_sky_time;
      View rlSkyTime = rootView.findViewById(id);
      if (rlSkyTime == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_rlSkyTime = SportModuleActiveValueItemBinding.bind(rlSkyTime);

      id = R.id.rl_vertical_time;
      View rlVerticalTime = rootView.findViewById(id);
      if (rlVerticalTime == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_rlVerticalTime = SportModuleActiveValueItemBinding.bind(rlVerticalTime);

      // From here on the lookups return to single views; the four wrapped rows above are the only
      // nested bindings in this layout.
      id = R.id.step_rate;
      DPointChartView stepRate = rootView.findViewById(id);
      if (stepRate == null) {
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

      // The cast assumes rootView is the LinearLayout at the top of this layout; passing a view of
      // another type throws ClassCastException here, and only after every lookup has passed.
      return new SportModuleR1ViewItemBinding((LinearLayout) rootView, dlcvPace, mapData2,
          paceChartCl, r1AmplitudeBtn, r1AmplitudeChart, r1AmplitudeDetail, r1AmplitudeTxt,
          r1AmplitudeUnit, r1EarthBtn, r1EarthChart, r1EarthDetail, r1EarthTxt, r1EarthUnit,
          r1StepDetail, riTouchdownTxt, riTouchdownUnit, binding_rlEarthTime, binding_rlRate,
          binding_rlSkyTime, binding_rlVerticalTime, stepRate, tvAvg, tvAvgTag, tvFastest,
          tvFastestValue, tvMaxTag, tvMaxValue, tvPaceAvgValue, tvPaceHorizontalAxisUnit, tvPaceTag,
          tvPaceUnit, tvRateAvgValue, tvRateHorizontalAxisUnit, tvRateTag);
    }
    // Reached only when a lookup failed, since the success path returns inside the block;
    // getResourceName turns the numeric id left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
