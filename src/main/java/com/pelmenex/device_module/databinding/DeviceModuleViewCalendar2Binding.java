/*
 * Binds the device_module_view_calendar2 layout: a RelativeLayout holding an image button, a today
 * button, a divider line, a date text, a ViewPager and a WeekView2 from this module's calendar
 * view package. inflate passes the new tree to bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first one absent. Callers therefore receive either a holder with
 * every field set or an exception.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_alarm_schedule.view.Calendar.View.WeekView2;

@SuppressWarnings("all")
public final class DeviceModuleViewCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bt;

  @NonNull
  public final Button btToday;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager vp;

  /**
   * This is the module's own week view class, so the view with id week in the layout must be of
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WeekView2 week;

  private DeviceModuleViewCalendar2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bt, @NonNull Button btToday, @NonNull View line,
      @NonNull TextView tvDate, @NonNull ViewPager vp, @NonNull WeekView2 week) {
    this.rootView = rootView;
    this.bt = bt;
    this.btToday = btToday;
    this.line = line;
    this.tvDate = tvDate;
    this.vp = vp;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from the parent but never attaches the view; the line
    // below attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.device_module_view_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewCalendar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing, the first one in this order
      // is the one reported.
      id = R.id.bt;
      ImageButton bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt_today;
      Button btToday = rootView.findViewById(id);
      if (btToday == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // vp must be a ViewPager; a view of another class under this id makes the assignment throw
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.week;
      WeekView2 week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new DeviceModuleViewCalendar2Binding((RelativeLayout) rootView, bt, btToday, line,
          tvDate, vp, week);
    }
    // Example: if bt and bt_today are found but line is not, id holds R.id.line, and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
