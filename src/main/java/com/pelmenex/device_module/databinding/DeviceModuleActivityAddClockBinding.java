/*
 * Binds the add-clock screen layout: a LinearLayout root holding a delete TextView, an included
 * edit layout wrapped in DeviceModuleEditItemLayoutBinding, four ItemView rows and a TimePointView
 * picker. inflate builds the tree and passes it to bind. bind checks seven ids in a fixed order
 * and binds the include as soon as it is found. It then either returns the finished binding or
 * throws naming the first missing id.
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
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.wheelView.TimePointView;

public final class DeviceModuleActivityAddClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteClockBtn;

  /**
   * Nested binding rather than a View; its fields reach the views inside the included edit layout.
   */
  @NonNull
  public final DeviceModuleEditItemLayoutBinding editLayout;

  @NonNull
  public final ItemView repeat;

  @NonNull
  public final ItemView settingShakeMode;

  @NonNull
  public final ItemView settingShakeNum;

  @NonNull
  public final ItemView startTime;

  @NonNull
  public final TimePointView timePointPicker;

  /**
   * The four ItemView parameters share one type, so the order in which bind passes them must match
   * this signature; a swap would still compile but mix up the rows.
   */
  private DeviceModuleActivityAddClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteClockBtn, @NonNull DeviceModuleEditItemLayoutBinding editLayout,
      @NonNull ItemView repeat, @NonNull ItemView settingShakeMode,
      @NonNull ItemView settingShakeNum, @NonNull ItemView startTime,
      @NonNull TimePointView timePointPicker) {
    this.rootView = rootView;
    this.deleteClockBtn = deleteClockBtn;
    this.editLayout = editLayout;
    this.repeat = repeat;
    this.settingShakeMode = settingShakeMode;
    this.settingShakeNum = settingShakeNum;
    this.startTime = startTime;
    this.timePointPicker = timePointPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added
    // separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device_module_activity_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAddClockBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.delete_clock_btn;
      TextView deleteClockBtn = rootView.findViewById(id);
      if (deleteClockBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      View editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }
      // Runs before id moves on to R.id.repeat, so the include is bound before any of the later
      // rows are looked up.
      DeviceModuleEditItemLayoutBinding binddeditLayout = DeviceModuleEditItemLayoutBinding.bind(editLayout);

      id = R.id.repeat;
      ItemView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.setting_shake_mode;
      ItemView settingShakeMode = rootView.findViewById(id);
      if (settingShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_shake_num;
      ItemView settingShakeNum = rootView.findViewById(id);
      if (settingShakeNum == null) {
        break missingId;
      }

      id = R.id.start_time;
      ItemView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // TimePointView is the last lookup, so its id is reported only when all six earlier views
      // exist.
      id = R.id.time_point_picker;
      TimePointView timePointPicker = rootView.findViewById(id);
      if (timePointPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DeviceModuleActivityAddClockBinding((LinearLayout) rootView, deleteClockBtn,
          binddeditLayout, repeat, settingShakeMode, settingShakeNum, startTime, timePointPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
