/*
 * Binds the five required views of the device_module_activity_sendentary_acitvity layout: two
 * SwitchItme rows, two ItemView rows and a TimeIntervalView. Inflate builds the tree under a
 * LinearLayout root and bind looks each view up by ID in a fixed order, stopping at the first gap,
 * so a returned binding always has all five fields set.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;

public final class DeviceModuleActivitySendentaryAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItme lunchBreak;

  @NonNull
  public final SwitchItme remindSwitch;

  @NonNull
  public final ItemView repeat;

  @NonNull
  public final TimeIntervalView timeIntervalPicker;

  @NonNull
  public final ItemView timePeriod;

  /**
   * Arguments arrive in the order bind finds them; repeat and timePeriod share a type, as do
   * lunchBreak and remindSwitch, so swapping either pair would still compile.
   */
  private DeviceModuleActivitySendentaryAcitvityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItme lunchBreak, @NonNull SwitchItme remindSwitch, @NonNull ItemView repeat,
      @NonNull TimeIntervalView timeIntervalPicker, @NonNull ItemView timePeriod) {
    this.rootView = rootView;
    this.lunchBreak = lunchBreak;
    this.remindSwitch = remindSwitch;
    this.repeat = repeat;
    this.timeIntervalPicker = timeIntervalPicker;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivitySendentaryAcitvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivitySendentaryAcitvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attachment happens below, so the root is not added
    // twice.
    View root = inflater.inflate(R.layout.device_module_activity_sendentary_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivitySendentaryAcitvityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run lunch_break, remind_switch, repeat, time_interval_picker, time_period; each
      // search starts at rootView and covers its whole subtree.
      id = R.id.lunch_break;
      SwitchItme lunchBreak = rootView.findViewById(id);
      if (lunchBreak == null) {
        break missingId;
      }

      id = R.id.remind_switch;
      SwitchItme remindSwitch = rootView.findViewById(id);
      if (remindSwitch == null) {
        break missingId;
      }

      id = R.id.repeat;
      ItemView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.time_interval_picker;
      TimeIntervalView timeIntervalPicker = rootView.findViewById(id);
      if (timeIntervalPicker == null) {
        break missingId;
      }

      id = R.id.time_period;
      ItemView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      return new DeviceModuleActivitySendentaryAcitvityBinding((LinearLayout) rootView, lunchBreak,
          remindSwitch, repeat, timeIntervalPicker, timePeriod);
    }
    // id holds the first ID not found: with both repeat and time_period absent, the message names
    // repeat, because the block exits before time_period is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
