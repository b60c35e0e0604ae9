/*
 * Binds the header layout of the today list to typed references for its seventeen child views:
 * titles, totals for steps, calories and stand-up, the data source row, a chart and a check bar.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks up each child
 * in a fixed order and throws on the first one absent, naming its resource. The result exposes the
 * root as a LinearLayout through getRoot and each child as a public final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.WithUnitText;
import com.pelmenex.sport_module.view.chart.ActiveTodayChart;
import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

public final class SportModuleActiveTodayRcyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calTitle;

  @NonNull
  public final ALinearCheckBar checkBar;

  @NonNull
  public final ConstraintLayout dataDetailsTitle;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final TextView dataFromDevice;

  @NonNull
  public final ImageView dataFromIcon;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final View dividePart;

  @NonNull
  public final ConstraintLayout midTotalDataCl;

  @NonNull
  public final TextView standUpTitle;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView testDateTv;

  @NonNull
  public final ActiveTodayChart todayDataChart;

  @NonNull
  public final LinearLayout topHeadLl;

  @NonNull
  public final WithUnitText totalCalValue;

  @NonNull
  public final WithUnitText totalStandUpValue;

  @NonNull
  public final MyTextView totalStepValue;

  /**
   * Takes every view already found, in the same order as the lookups in bind; it is private, so
   * instances come only from bind.
   */
  private SportModuleActiveTodayRcyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calTitle, @NonNull ALinearCheckBar checkBar,
      @NonNull ConstraintLayout dataDetailsTitle, @NonNull TextView dataFrom,
      @NonNull TextView dataFromDevice, @NonNull ImageView dataFromIcon,
      @NonNull TextView detailTitle, @NonNull View dividePart,
      @NonNull ConstraintLayout midTotalDataCl, @NonNull TextView standUpTitle,
      @NonNull TextView stepsTitle, @NonNull TextView testDateTv,
      @NonNull ActiveTodayChart todayDataChart, @NonNull LinearLayout topHeadLl,
      @NonNull WithUnitText totalCalValue, @NonNull WithUnitText totalStandUpValue,
      @NonNull MyTextView totalStepValue) {
    this.rootView = rootView;
    this.calTitle = calTitle;
    this.checkBar = checkBar;
    this.dataDetailsTitle = dataDetailsTitle;
    this.dataFrom = dataFrom;
    this.dataFromDevice = dataFromDevice;
    this.dataFromIcon = dataFromIcon;
    this.detailTitle = detailTitle;
    this.dividePart = dividePart;
    this.midTotalDataCl = midTotalDataCl;
    this.standUpTitle = standUpTitle;
    this.stepsTitle = stepsTitle;
    this.testDateTv = testDateTv;
    this.todayDataChart = todayDataChart;
    this.topHeadLl = topHeadLl;
    this.totalCalValue = totalCalValue;
    this.totalStandUpValue = totalStandUpValue;
    this.totalStepValue = totalStepValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater fit layout params to that parent without
    // adding the view. The add happens only below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_active_today_rcy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cal_title;
      TextView calTitle = rootView.findViewById(id);
      if (calTitle == null) {
        break missingId;
      }

      id = R.id.check_bar;
      // findViewById with a typed target means that a view of another type under this id fails
      // here with ClassCastException, not with the missing-view exception.
      ALinearCheckBar checkBar = rootView.findViewById(id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.data_details_title;
      ConstraintLayout dataDetailsTitle = rootView.findViewById(id);
      if (dataDetailsTitle == null) {
        break missingId;
      }

      id = R.id.data_from;
      TextView dataFrom = rootView.findViewById(id);
      if (dataFrom == null) {
        break missingId;
      }

      id = R.id.data_from_device;
      TextView dataFromDevice = rootView.findViewById(id);
      if (dataFromDevice == null) {
        break missingId;
      }

      id = R.id.data_from_icon;
      ImageView dataFromIcon = rootView.findViewById(id);
      if (dataFromIcon == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.divide_part;
      View dividePart = rootView.findViewById(id);
      if (dividePart == null) {
        break missingId;
      }

      id = R.id.mid_total_data_cl;
      ConstraintLayout midTotalDataCl = rootView.findViewById(id);
      if (midTotalDataCl == null) {
        break missingId;
      }

      id = R.id.stand_up_title;
      TextView standUpTitle = rootView.findViewById(id);
      if (standUpTitle == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = rootView.findViewById(id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.test_date_tv;
      TextView testDateTv = rootView.findViewById(id);
      if (testDateTv == null) {
        break missingId;
      }

      // The chart and the unit text fields use this module's own view classes, so the layout must
      // declare those classes or their subclasses under these ids.
      id = R.id.today_data_chart;
      ActiveTodayChart todayDataChart = rootView.findViewById(id);
      if (todayDataChart == null) {
        break missingId;
      }

      id = R.id.top_head_ll;
      LinearLayout topHeadLl = rootView.findViewById(id);
      if (topHeadLl == null) {
        break missingId;
      }

      id = R.id.total_cal_value;
      WithUnitText totalCalValue = rootView.findViewById(id);
      if (totalCalValue == null) {
        break missingId;
      }

      id = R.id.total_stand_up_value;
      WithUnitText totalStandUpValue = rootView.findViewById(id);
      if (totalStandUpValue == null) {
        break missingId;
      }

      // This is the last lookup; if it is the only view missing, the exception names
      // total_step_value.
      id = R.id.total_step_value;
      MyTextView totalStepValue = rootView.findViewById(id);
      if (totalStepValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SportModuleActiveTodayRcyHeadBinding((LinearLayout) rootView, calTitle, checkBar,
          dataDetailsTitle, dataFrom, dataFromDevice, dataFromIcon, detailTitle, dividePart,
          midTotalDataCl, standUpTitle, stepsTitle, testDateTv, todayDataChart, topHeadLl,
          totalCalValue, totalStandUpValue, totalStepValue);
    }
    // id holds the first missing view in lookup order. For example, if total_cal_value and
    // total_step_value are both absent, only total_cal_value is named and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
