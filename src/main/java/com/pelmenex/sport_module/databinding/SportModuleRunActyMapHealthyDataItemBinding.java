/*
 * Binds the sport_module_run_acty_map_healthy_data_item layout, a LinearLayout root holding eight
 * plain views (RelativeLayouts, ConstraintLayouts, WithUnitText and a TextView) and nine included
 * sub-layouts. Each included sub-layout is exposed through its own
 * SportModuleActiveValueItemBinding. inflate builds the tree and hands it to bind. bind finds the
 * seventeen children by id, turns each included root into a nested binding as soon as it is found,
 * and constructs this object only after every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.WithUnitText;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code sport_module_run_acty_map_healthy_data_item.xml}.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class SportModuleRunActyMapHealthyDataItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field holds a nested binding, not a View. Callers reach the included layout's children
   * through it, and its getRoot is the view found under R.id.cal. helpShowView, hr, pace, rate,
   * speed, stride, time and totalStep follow the same pattern.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding cal;

  @NonNull
  public final RelativeLayout distanceRl;

  /**
   * distanceTv and distanceTvGps are two separate WithUnitText views, found under distance_tv and
   * distance_tv_gps.
   */
  @NonNull
  public final WithUnitText distanceTv;

  @NonNull
  public final WithUnitText distanceTvGps;

  @NonNull
  public final RelativeLayout gpsDisLayout;

  @NonNull
  public final SportModuleActiveValueItemBinding helpShowView;

  @NonNull
  public final SportModuleActiveValueItemBinding hr;

  @NonNull
  public final ConstraintLayout mapData1;

  @NonNull
  public final ConstraintLayout mapData2;

  @NonNull
  public final RelativeLayout mapTopDataLl;

  @NonNull
  public final SportModuleActiveValueItemBinding pace;

  @NonNull
  public final SportModuleActiveValueItemBinding rate;

  @NonNull
  public final SportModuleActiveValueItemBinding speed;

  @NonNull
  public final SportModuleActiveValueItemBinding stride;

  @NonNull
  public final SportModuleActiveValueItemBinding time;

  /**
   * A plain TextView under its own id time_tv, separate from the nested binding in the time field.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final SportModuleActiveValueItemBinding totalStep;

  /**
   * Called only from bind, with nested bindings already built. It just assigns, so the non-null
   * fields depend on bind's checks.
   */
  private SportModuleRunActyMapHealthyDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding cal, @NonNull RelativeLayout distanceRl,
      @NonNull WithUnitText distanceTv, @NonNull WithUnitText distanceTvGps,
      @NonNull RelativeLayout gpsDisLayout,
      @NonNull SportModuleActiveValueItemBinding helpShowView,
      @NonNull SportModuleActiveValueItemBinding hr, @NonNull ConstraintLayout mapData1,
      @NonNull ConstraintLayout mapData2, @NonNull RelativeLayout mapTopDataLl,
      @NonNull SportModuleActiveValueItemBinding pace,
      @NonNull SportModuleActiveValueItemBinding rate,
      @NonNull SportModuleActiveValueItemBinding speed,
      @NonNull SportModuleActiveValueItemBinding stride,
      @NonNull SportModuleActiveValueItemBinding time, @NonNull TextView timeTv,
      @NonNull SportModuleActiveValueItemBinding totalStep) {
    this.rootView = rootView;
    this.cal = cal;
    this.distanceRl = distanceRl;
    this.distanceTv = distanceTv;
    this.distanceTvGps = distanceTvGps;
    this.gpsDisLayout = gpsDisLayout;
    this.helpShowView = helpShowView;
    this.hr = hr;
    this.mapData1 = mapData1;
    this.mapData2 = mapData2;
    this.mapTopDataLl = mapTopDataLl;
    this.pace = pace;
    this.rate = rate;
    this.speed = speed;
    this.stride = stride;
    this.time = time;
    this.timeTv = timeTv;
    this.totalStep = totalStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams; the container it
    // is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, and bind receives
    // the right view. The parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.sport_module_run_acty_map_healthy_data_item, parent,
        false);
    // When true, parent must be non-null or addView throws NullPointerException. The view is
    // attached before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first absent id. If cal and total_step are
   * both missing, the message names cal.
   */
  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cal;
      // Included layouts are looked up as plain View, because only their root is needed here. The
      // view found is passed to SportModuleActiveValueItemBinding.bind, and the result, not the
      // View, is what gets stored.
      View cal = rootView.findViewById(id);
      if (cal == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id at this level is checked.
      SportModuleActiveValueItemBinding binding_cal = SportModuleActiveValueItemBinding.bind(cal);

      id = R.id.distance_rl;
      RelativeLayout distanceRl = rootView.findViewById(id);
      if (distanceRl == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      WithUnitText distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distance_tv_gps;
      WithUnitText distanceTvGps = rootView.findViewById(id);
      if (distanceTvGps == null) {
        break missingId;
      }

      id = R.id.gps_dis_layout;
      RelativeLayout gpsDisLayout = rootView.findViewById(id);
      if (gpsDisLayout == null) {
        break missingId;
      }

      id = R.id.help_show_view;
      View helpShowView = rootView.findViewById(id);
      if (helpShowView == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_helpShowView = SportModuleActiveValueItemBinding.bind(helpShowView);

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_hr = SportModuleActiveValueItemBinding.bind(hr);

      id = R.id.map_data1;
      ConstraintLayout mapData1 = rootView.findViewById(id);
      if (mapData1 == null) {
        break missingId;
      }

      id = R.id.map_data2;
      ConstraintLayout mapData2 = rootView.findViewById(id);
      if (mapData2 == null) {
        break missingId;
      }

      id = R.id.map_top_data_ll;
      RelativeLayout mapTopDataLl = rootView.findViewById(id);
      if (mapTopDataLl == null) {
        break missingId;
      }

      id = R.id.pace;
      View pace = rootView.findViewById(id);
      if (pace == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_pace = SportModuleActiveValueItemBinding.bind(pace);

      id = R.id.rate;
      View rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_rate = SportModuleActiveValueItemBinding.bind(rate);

      id = R.id.speed;
      View speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_speed = SportModuleActiveValueItemBinding.bind(speed);

      id = R.id.stride;
      View stride = rootView.findViewById(id);
      if (stride == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_stride = SportModuleActiveValueItemBinding.bind(stride);

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_time = SportModuleActiveValueItemBinding.bind(time);

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_step;
      View totalStep = rootView.findViewById(id);
      if (totalStep == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_totalStep = SportModuleActiveValueItemBinding.bind(totalStep);

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SportModuleRunActyMapHealthyDataItemBinding((LinearLayout) rootView, binding_cal,
          distanceRl, distanceTv, distanceTvGps, gpsDisLayout, binding_helpShowView, binding_hr,
          mapData1, mapData2, mapTopDataLl, binding_pace, binding_rate, binding_speed, binding_stride,
          binding_time, timeTv, binding_totalStep);
    }
    // The resource name has the "package:id/entry" form, so a missing help_show_view is reported
    // by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
