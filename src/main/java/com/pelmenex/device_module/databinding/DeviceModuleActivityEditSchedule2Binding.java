/*
 * Binds the schedule editing screen and exposes its pickers, item rows, delete control and an
 * included edit layout. The included part is wrapped in its own DeviceModuleEditItemLayoutBinding,
 * so callers reach its views through editLayout instead of finding them by hand. bind looks up
 * each view in field order and builds the nested binding when it reaches edit_layout. The instance
 * is built only when every lookup succeeds. Unlike most of the sibling bindings, the top view here
 * is a LinearLayout.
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
import com.pelmenex.device_module.common.view.wheelView.YMDPicerView;

public final class DeviceModuleActivityEditSchedule2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteScheduleBtn;

  /**
   * Nested binding built from the view with ID edit_layout rather than a raw view reference.
   */
  @NonNull
  public final DeviceModuleEditItemLayoutBinding editLayout;

  @NonNull
  public final ItemView settingShakeMode;

  @NonNull
  public final ItemView settingShakeNum;

  /**
   * The field is named time, like its ID; it is an ItemView, not a time value.
   */
  @NonNull
  public final ItemView time;

  @NonNull
  public final TimePointView timePointPicker;

  @NonNull
  public final ItemView ymd;

  @NonNull
  public final YMDPicerView ymdPicker;

  private DeviceModuleActivityEditSchedule2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteScheduleBtn, @NonNull DeviceModuleEditItemLayoutBinding editLayout,
      @NonNull ItemView settingShakeMode, @NonNull ItemView settingShakeNum, @NonNull ItemView time,
      @NonNull TimePointView timePointPicker, @NonNull ItemView ymd,
      @NonNull YMDPicerView ymdPicker) {
    this.rootView = rootView;
    this.deleteScheduleBtn = deleteScheduleBtn;
    this.editLayout = editLayout;
    this.settingShakeMode = settingShakeMode;
    this.settingShakeNum = settingShakeNum;
    this.time = time;
    this.timePointPicker = timePointPicker;
    this.ymd = ymd;
    this.ymdPicker = ymdPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityEditSchedule2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityEditSchedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; attaching is a separate
    // step below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.device_module_activity_edit_schedule2, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityEditSchedule2Binding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_schedule_btn;
      TextView deleteScheduleBtn = (TextView) rootView.findViewById(id);
      if (deleteScheduleBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      // Kept as a plain View, because the included layout is wrapped in a binding rather than cast
      // to a widget type.
      View editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even when a later view
      // such as ymd_picker turns out to be missing and bind throws anyway.
      DeviceModuleEditItemLayoutBinding binding_editLayout = DeviceModuleEditItemLayoutBinding.bind(editLayout);

      id = R.id.setting_shake_mode;
      ItemView settingShakeMode = (ItemView) rootView.findViewById(id);
      if (settingShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_shake_num;
      ItemView settingShakeNum = (ItemView) rootView.findViewById(id);
      if (settingShakeNum == null) {
        break missingId;
      }

      id = R.id.time;
      ItemView time = (ItemView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_point_picker;
      TimePointView timePointPicker = (TimePointView) rootView.findViewById(id);
      if (timePointPicker == null) {
        break missingId;
      }

      id = R.id.ymd;
      ItemView ymd = (ItemView) rootView.findViewById(id);
      if (ymd == null) {
        break missingId;
      }

      id = R.id.ymd_picker;
      YMDPicerView ymdPicker = (YMDPicerView) rootView.findViewById(id);
      if (ymdPicker == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw edit_layout view, so that view is
      // reachable only through editLayout's own getRoot.
      return new DeviceModuleActivityEditSchedule2Binding((LinearLayout) rootView,
          deleteScheduleBtn, binding_editLayout, settingShakeMode, settingShakeNum, time,
          timePointPicker, ymd, ymdPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first failing ID in lookup order, for example
    // package:id/time_point_picker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
