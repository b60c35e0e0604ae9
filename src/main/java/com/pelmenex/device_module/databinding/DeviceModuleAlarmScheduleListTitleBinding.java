/*
 * Binds the device_module_alarm_schedule_list_title layout, whose LinearLayout root holds the
 * TextViews clock and schedule. Callers use inflate for a new tree or bind for an existing one.
 * Either way, a binding is returned only if both ids resolve.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleAlarmScheduleListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView schedule;

  private DeviceModuleAlarmScheduleListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clock, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.clock = clock;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleAlarmScheduleListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are ignored and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleAlarmScheduleListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here is what lets bind receive the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.device_module_alarm_schedule_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleAlarmScheduleListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clock;
      TextView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      // Reached only after clock was found, so a break here names schedule.
      id = R.id.schedule;
      TextView schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      return new DeviceModuleAlarmScheduleListTitleBinding((LinearLayout) rootView, clock,
          schedule);
    }
    // Builds the message from the id left by the last lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
