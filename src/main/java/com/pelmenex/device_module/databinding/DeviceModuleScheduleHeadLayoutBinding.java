/*
 * Binds the device_module_schedule_head_layout resource: a LinearLayout root holding a
 * ZCalenderView, three TextViews, an ImageView and a LinearLayout. Either inflate method builds
 * the tree and passes it to bind. bind requires all six views; if any is missing it creates no
 * instance and throws, naming the first absent ID.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_alarm_schedule.view.Calendar.View.ZCalenderView;

public final class DeviceModuleScheduleHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZCalenderView calendarView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final ImageView controlCalendarIv;

  @NonNull
  public final LinearLayout controlCalendarLl;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView timeTv;

  /**
   * The constructor is private; only bind calls it, once all six views have been found.
   */
  private DeviceModuleScheduleHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZCalenderView calendarView, @NonNull TextView clock,
      @NonNull ImageView controlCalendarIv, @NonNull LinearLayout controlCalendarLl,
      @NonNull TextView schedule, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clock = clock;
    this.controlCalendarIv = controlCalendarIv;
    this.controlCalendarLl = controlCalendarLl;
    this.schedule = schedule;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleScheduleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleScheduleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only supplies layout parameters, and
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_schedule_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleScheduleHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so when calendar_view and time_tv are both absent,
    // only calendar_view is reported.
    missingId: {
      id = R.id.calendar_view;
      ZCalenderView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so if two
      // views share an ID, only one of them is bound.
      id = R.id.clock;
      TextView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.control_calendar_iv;
      ImageView controlCalendarIv = rootView.findViewById(id);
      if (controlCalendarIv == null) {
        break missingId;
      }

      id = R.id.control_calendar_ll;
      LinearLayout controlCalendarLl = rootView.findViewById(id);
      if (controlCalendarLl == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DeviceModuleScheduleHeadLayoutBinding((LinearLayout) rootView, calendarView, clock,
          controlCalendarIv, controlCalendarLl, schedule, timeTv);
    }
    // This line is reached only via a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
