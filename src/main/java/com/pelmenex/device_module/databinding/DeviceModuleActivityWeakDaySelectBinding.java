/*
 * Wraps the device_module_activity_weak_day_select layout in typed, non-null references to its
 * LinearLayout root, one RecyclerView and three WeekRepeatCheck views. Both inflate methods end in
 * bind, which can also be called on an existing root. bind looks up each view by id and throws at
 * the first one that is missing.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.checkbox.WeekRepeatCheck;

public final class DeviceModuleActivityWeakDaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bloodRecycler;

  @NonNull
  public final WeekRepeatCheck repeatEveryDay;

  @NonNull
  public final WeekRepeatCheck repeatWeekend;

  @NonNull
  public final WeekRepeatCheck repeatWorkday;

  private DeviceModuleActivityWeakDaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bloodRecycler, @NonNull WeekRepeatCheck repeatEveryDay,
      @NonNull WeekRepeatCheck repeatWeekend, @NonNull WeekRepeatCheck repeatWorkday) {
    this.rootView = rootView;
    this.bloodRecycler = bloodRecycler;
    this.repeatEveryDay = repeatEveryDay;
    this.repeatWeekend = repeatWeekend;
    this.repeatWorkday = repeatWorkday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityWeakDaySelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityWeakDaySelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because attaching there would make inflate
    // return the parent rather than the new root, and bind would then search the wrong view. The
    // view is added by hand instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_activity_weak_day_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityWeakDaySelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if repeat_weekend is missing, the message names repeat_weekend and repeat_workday is never
    // looked up.
    missingId: {
      id = R.id.blood_recycler;
      RecyclerView bloodRecycler = rootView.findViewById(id);
      if (bloodRecycler == null) {
        break missingId;
      }

      id = R.id.repeat_every_day;
      WeekRepeatCheck repeatEveryDay = rootView.findViewById(id);
      if (repeatEveryDay == null) {
        break missingId;
      }

      id = R.id.repeat_weekend;
      WeekRepeatCheck repeatWeekend = rootView.findViewById(id);
      if (repeatWeekend == null) {
        break missingId;
      }

      id = R.id.repeat_workday;
      WeekRepeatCheck repeatWorkday = rootView.findViewById(id);
      if (repeatWorkday == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DeviceModuleActivityWeakDaySelectBinding((LinearLayout) rootView, bloodRecycler,
          repeatEveryDay, repeatWeekend, repeatWorkday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
