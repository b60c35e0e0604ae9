/*
 * Binds the eighteen required views of the device_module_activity_vibration_setting layout under
 * its ScrollView root: six LinearLayout groups and twelve ItemView rows, paired as a shake mode
 * and a shake number for heart guide, clock, phone, schedule, sedentary and SMS. Inflate builds
 * the tree and bind looks up each view by ID in a fixed order, stopping at the first one missing,
 * so a returned binding always has every field set, and the fields are final.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;

public final class DeviceModuleActivityVibrationSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The six LinearLayout fields are found like the ItemView fields, by ID from rootView; the
   * binding stores no link between a group and any ItemView.
   */
  @NonNull
  public final LinearLayout callLl;

  @NonNull
  public final LinearLayout clockLl;

  @NonNull
  public final LinearLayout heartGuideLl;

  /**
   * Every ItemView field comes as a ShakeMode and ShakeNum pair of the same type, so the two can
   * be told apart only by name.
   */
  @NonNull
  public final ItemView heartGuideShakeMode;

  @NonNull
  public final ItemView heartGuideShakeNum;

  @NonNull
  public final LinearLayout msgPushLl;

  @NonNull
  public final LinearLayout scheduleLl;

  @NonNull
  public final LinearLayout sedentaryLl;

  @NonNull
  public final ItemView settingClockShakeMode;

  @NonNull
  public final ItemView settingClockShakeNum;

  @NonNull
  public final ItemView settingPhoneShakeMode;

  @NonNull
  public final ItemView settingPhoneShakeNum;

  @NonNull
  public final ItemView settingScheduleShakeMode;

  @NonNull
  public final ItemView settingScheduleShakeNum;

  @NonNull
  public final ItemView settingSedentaryShakeMode;

  @NonNull
  public final ItemView settingSedentaryShakeNum;

  @NonNull
  public final ItemView settingSmsShakeMode;

  @NonNull
  public final ItemView settingSmsShakeNum;

  /**
   * Nineteen arguments assigned one to one; since twelve share the ItemView type and six the
   * LinearLayout type, the order here and in bind's call must match exactly, as a swap would still
   * compile.
   */
  private DeviceModuleActivityVibrationSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout callLl, @NonNull LinearLayout clockLl,
      @NonNull LinearLayout heartGuideLl, @NonNull ItemView heartGuideShakeMode,
      @NonNull ItemView heartGuideShakeNum, @NonNull LinearLayout msgPushLl,
      @NonNull LinearLayout scheduleLl, @NonNull LinearLayout sedentaryLl,
      @NonNull ItemView settingClockShakeMode, @NonNull ItemView settingClockShakeNum,
      @NonNull ItemView settingPhoneShakeMode, @NonNull ItemView settingPhoneShakeNum,
      @NonNull ItemView settingScheduleShakeMode, @NonNull ItemView settingScheduleShakeNum,
      @NonNull ItemView settingSedentaryShakeMode, @NonNull ItemView settingSedentaryShakeNum,
      @NonNull ItemView settingSmsShakeMode, @NonNull ItemView settingSmsShakeNum) {
    this.rootView = rootView;
    this.callLl = callLl;
    this.clockLl = clockLl;
    this.heartGuideLl = heartGuideLl;
    this.heartGuideShakeMode = heartGuideShakeMode;
    this.heartGuideShakeNum = heartGuideShakeNum;
    this.msgPushLl = msgPushLl;
    this.scheduleLl = scheduleLl;
    this.sedentaryLl = sedentaryLl;
    this.settingClockShakeMode = settingClockShakeMode;
    this.settingClockShakeNum = settingClockShakeNum;
    this.settingPhoneShakeMode = settingPhoneShakeMode;
    this.settingPhoneShakeNum = settingPhoneShakeNum;
    this.settingScheduleShakeMode = settingScheduleShakeMode;
    this.settingScheduleShakeNum = settingScheduleShakeNum;
    this.settingSedentaryShakeMode = settingSedentaryShakeMode;
    this.settingSedentaryShakeNum = settingSedentaryShakeNum;
    this.settingSmsShakeMode = settingSmsShakeMode;
    this.settingSmsShakeNum = settingSmsShakeNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityVibrationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityVibrationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_activity_vibration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityVibrationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, from call_ll to setting_sms_shake_num; each
      // findViewById call searches the whole tree from rootView, so finding a view does not depend
      // on which group it sits in.
      id = R.id.call_ll;
      LinearLayout callLl = rootView.findViewById(id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.clock_ll;
      LinearLayout clockLl = rootView.findViewById(id);
      if (clockLl == null) {
        break missingId;
      }

      id = R.id.heart_guide_ll;
      LinearLayout heartGuideLl = rootView.findViewById(id);
      if (heartGuideLl == null) {
        break missingId;
      }

      // The two heart guide rows are checked right after their group, before msg_push_ll.
      id = R.id.heart_guide_shake_mode;
      ItemView heartGuideShakeMode = rootView.findViewById(id);
      if (heartGuideShakeMode == null) {
        break missingId;
      }

      id = R.id.heart_guide_shake_num;
      ItemView heartGuideShakeNum = rootView.findViewById(id);
      if (heartGuideShakeNum == null) {
        break missingId;
      }

      id = R.id.msg_push_ll;
      LinearLayout msgPushLl = rootView.findViewById(id);
      if (msgPushLl == null) {
        break missingId;
      }

      id = R.id.schedule_ll;
      LinearLayout scheduleLl = rootView.findViewById(id);
      if (scheduleLl == null) {
        break missingId;
      }

      id = R.id.sedentary_ll;
      LinearLayout sedentaryLl = rootView.findViewById(id);
      if (sedentaryLl == null) {
        break missingId;
      }

      // From here on the setting_* rows follow, mode before num for each of clock, phone,
      // schedule, sedentary and SMS.
      id = R.id.setting_clock_shake_mode;
      ItemView settingClockShakeMode = rootView.findViewById(id);
      if (settingClockShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_clock_shake_num;
      ItemView settingClockShakeNum = rootView.findViewById(id);
      if (settingClockShakeNum == null) {
        break missingId;
      }

      id = R.id.setting_phone_shake_mode;
      ItemView settingPhoneShakeMode = rootView.findViewById(id);
      if (settingPhoneShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_phone_shake_num;
      ItemView settingPhoneShakeNum = rootView.findViewById(id);
      if (settingPhoneShakeNum == null) {
        break missingId;
      }

      id = R.id.setting_schedule_shake_mode;
      ItemView settingScheduleShakeMode = rootView.findViewById(id);
      if (settingScheduleShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_schedule_shake_num;
      ItemView settingScheduleShakeNum = rootView.findViewById(id);
      if (settingScheduleShakeNum == null) {
        break missingId;
      }

      id = R.id.setting_sedentary_shake_mode;
      ItemView settingSedentaryShakeMode = rootView.findViewById(id);
      if (settingSedentaryShakeMode == null) {
        break missingId;
      }

      id = R.id.setting_sedentary_shake_num;
      ItemView settingSedentaryShakeNum = rootView.findViewById(id);
      if (settingSedentaryShakeNum == null) {
        break missingId;
      }

      id = R.id.setting_sms_shake_mode;
      ItemView settingSmsShakeMode = rootView.findViewById(id);
      if (settingSmsShakeMode == null) {
        break missingId;
      }

      // Last lookup: if only setting_sms_shake_num is missing, the seventeen earlier lookups all
      // succeed and the exception names this ID.
      id = R.id.setting_sms_shake_num;
      ItemView settingSmsShakeNum = rootView.findViewById(id);
      if (settingSmsShakeNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; another root type throws
      // ClassCastException even when all eighteen views were found.
      return new DeviceModuleActivityVibrationSettingBinding((ScrollView) rootView, callLl,
          clockLl, heartGuideLl, heartGuideShakeMode, heartGuideShakeNum, msgPushLl, scheduleLl,
          sedentaryLl, settingClockShakeMode, settingClockShakeNum, settingPhoneShakeMode,
          settingPhoneShakeNum, settingScheduleShakeMode, settingScheduleShakeNum,
          settingSedentaryShakeMode, settingSedentaryShakeNum, settingSmsShakeMode,
          settingSmsShakeNum);
    }
    // id holds the first missing ID in lookup order, e.g. with clock_ll and setting_sms_shake_mode
    // both absent the message names clock_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
