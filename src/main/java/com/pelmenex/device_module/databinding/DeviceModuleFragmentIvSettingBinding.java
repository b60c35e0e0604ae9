/*
 * Gives typed, final references to the views of a settings-screen layout whose root is a
 * ConstraintLayout, including a header section that has its own binding. Callers get an instance
 * from one of the inflate overloads, which build the tree and pass it to bind, or call bind
 * directly on a tree they inflated themselves. bind resolves each child by ID in a fixed order and
 * throws a NullPointerException naming the first one missing; otherwise it passes every view to
 * the private constructor. The header is found as a plain View and then bound by
 * DeviceModuleFragmentHeadLayoutBinding.bind, so its children are looked up only inside that
 * subtree. The root is exposed twice, through getRoot() and as ivSettingLayout.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.BounceScrollView;
import com.pelmenex.device_module.common.view.LSettingItem;
import com.pelmenex.device_module.common.view.LSubSettingItem;
import com.pelmenex.device_module.common.view.SettingItems;

public final class DeviceModuleFragmentIvSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same reference that ivSettingLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SettingItems, LSettingItem and LSubSettingItem are module view classes. This binding only
   * holds them; the layout must declare each ID with a matching class, or bind fails when it
   * assigns the lookup result.
   */
  @NonNull
  public final SettingItems addAlarm;

  @NonNull
  public final SettingItems addSport;

  @NonNull
  public final LSettingItem autoAf;

  @NonNull
  public final LSettingItem autoBlackTime;

  @NonNull
  public final LSettingItem autoBlood;

  @NonNull
  public final LSettingItem autoBrightLight;

  @NonNull
  public final LSettingItem autoCamera;

  @NonNull
  public final LSettingItem autoDateFormat;

  @NonNull
  public final LSettingItem autoFirmwareUpgrade;

  @NonNull
  public final LSettingItem autoHeartGuidance;

  @NonNull
  public final LSettingItem autoHeartRate;

  @NonNull
  public final LSettingItem autoLanguageSwitch;

  @NonNull
  public final LSettingItem autoLed;

  @NonNull
  public final LSettingItem autoPalmGesture;

  @NonNull
  public final LSettingItem autoRecognition1;

  @NonNull
  public final LSettingItem autoScreenColor;

  @NonNull
  public final LSettingItem autoTempFormat;

  @NonNull
  public final LSettingItem autoTimeFormat;

  @NonNull
  public final LSettingItem autoUnitSwitch;

  @NonNull
  public final LSettingItem autoVibration;

  @NonNull
  public final LSettingItem autoWearingManager;

  @NonNull
  public final LSettingItem autoWeatherFormat;

  @NonNull
  public final TextView braceletReconnect;

  @NonNull
  public final TextView braceletUnbind;

  @NonNull
  public final TextView braceletUnbind1;

  @NonNull
  public final SettingItems changeDial;

  @NonNull
  public final ConstraintLayout connectFailBracelet;

  @NonNull
  public final TextView connectFailErrorTip;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogShow;

  @NonNull
  public final LSubSettingItem doubleTouchSwitch;

  /**
   * Unlike the other fields, this is a binding rather than a View. Its own root is reached through
   * headIvBracelet.getRoot(), and its children through its fields.
   */
  @NonNull
  public final DeviceModuleFragmentHeadLayoutBinding headIvBracelet;

  /**
   * Never looked up by ID: bind fills it with the cast root itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout ivSettingLayout;

  @NonNull
  public final LSettingItem liGuide;

  @NonNull
  public final LSettingItem noDisturb;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View paddingContainer;

  @NonNull
  public final LottieAnimationView preLoading;

  @NonNull
  public final TextView reconnectErrorTips;

  @NonNull
  public final BounceScrollView scrollView;

  @NonNull
  public final SettingItems sedentaryReminder;

  @NonNull
  public final LSettingItem setWelcome;

  @NonNull
  public final SettingItems smartReminder;

  @NonNull
  public final LSettingItem standardHrSwitch;

  @NonNull
  public final LSettingItem testUpTp;

  @NonNull
  public final TextView toastMsg;

  @NonNull
  public final LSettingItem wearRecognize;

  /**
   * Only bind calls this constructor, once every lookup and the nested header bind have succeeded;
   * it stores the references as given, with no checks of its own.
   */
  private DeviceModuleFragmentIvSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItems addAlarm, @NonNull SettingItems addSport, @NonNull LSettingItem autoAf,
      @NonNull LSettingItem autoBlackTime, @NonNull LSettingItem autoBlood,
      @NonNull LSettingItem autoBrightLight, @NonNull LSettingItem autoCamera,
      @NonNull LSettingItem autoDateFormat, @NonNull LSettingItem autoFirmwareUpgrade,
      @NonNull LSettingItem autoHeartGuidance, @NonNull LSettingItem autoHeartRate,
      @NonNull LSettingItem autoLanguageSwitch, @NonNull LSettingItem autoLed,
      @NonNull LSettingItem autoPalmGesture, @NonNull LSettingItem autoRecognition1,
      @NonNull LSettingItem autoScreenColor, @NonNull LSettingItem autoTempFormat,
      @NonNull LSettingItem autoTimeFormat, @NonNull LSettingItem autoUnitSwitch,
      @NonNull LSettingItem autoVibration, @NonNull LSettingItem autoWearingManager,
      @NonNull LSettingItem autoWeatherFormat, @NonNull TextView braceletReconnect,
      @NonNull TextView braceletUnbind, @NonNull TextView braceletUnbind1,
      @NonNull SettingItems changeDial, @NonNull ConstraintLayout connectFailBracelet,
      @NonNull TextView connectFailErrorTip, @NonNull LinearLayout containerLayout,
      @NonNull ConstraintLayout dialogShow, @NonNull LSubSettingItem doubleTouchSwitch,
      @NonNull DeviceModuleFragmentHeadLayoutBinding headIvBracelet,
      @NonNull ConstraintLayout ivSettingLayout, @NonNull LSettingItem liGuide,
      @NonNull LSettingItem noDisturb, @NonNull View paddingContainer,
      @NonNull LottieAnimationView preLoading, @NonNull TextView reconnectErrorTips,
      @NonNull BounceScrollView scrollView, @NonNull SettingItems sedentaryReminder,
      @NonNull LSettingItem setWelcome, @NonNull SettingItems smartReminder,
      @NonNull LSettingItem standardHrSwitch, @NonNull LSettingItem testUpTp,
      @NonNull TextView toastMsg, @NonNull LSettingItem wearRecognize) {
    this.rootView = rootView;
    this.addAlarm = addAlarm;
    this.addSport = addSport;
    this.autoAf = autoAf;
    this.autoBlackTime = autoBlackTime;
    this.autoBlood = autoBlood;
    this.autoBrightLight = autoBrightLight;
    this.autoCamera = autoCamera;
    this.autoDateFormat = autoDateFormat;
    this.autoFirmwareUpgrade = autoFirmwareUpgrade;
    this.autoHeartGuidance = autoHeartGuidance;
    this.autoHeartRate = autoHeartRate;
    this.autoLanguageSwitch = autoLanguageSwitch;
    this.autoLed = autoLed;
    this.autoPalmGesture = autoPalmGesture;
    this.autoRecognition1 = autoRecognition1;
    this.autoScreenColor = autoScreenColor;
    this.autoTempFormat = autoTempFormat;
    this.autoTimeFormat = autoTimeFormat;
    this.autoUnitSwitch = autoUnitSwitch;
    this.autoVibration = autoVibration;
    this.autoWearingManager = autoWearingManager;
    this.autoWeatherFormat = autoWeatherFormat;
    this.braceletReconnect = braceletReconnect;
    this.braceletUnbind = braceletUnbind;
    this.braceletUnbind1 = braceletUnbind1;
    this.changeDial = changeDial;
    this.connectFailBracelet = connectFailBracelet;
    this.connectFailErrorTip = connectFailErrorTip;
    this.containerLayout = containerLayout;
    this.dialogShow = dialogShow;
    this.doubleTouchSwitch = doubleTouchSwitch;
    this.headIvBracelet = headIvBracelet;
    this.ivSettingLayout = ivSettingLayout;
    this.liGuide = liGuide;
    this.noDisturb = noDisturb;
    this.paddingContainer = paddingContainer;
    this.preLoading = preLoading;
    this.reconnectErrorTips = reconnectErrorTips;
    this.scrollView = scrollView;
    this.sedentaryReminder = sedentaryReminder;
    this.setWelcome = setWelcome;
    this.smartReminder = smartReminder;
    this.standardHrSwitch = standardHrSwitch;
    this.testUpTp = testUpTp;
    this.toastMsg = toastMsg;
    this.wearRecognize = wearRecognize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind after the ConstraintLayout cast, which is the same instance
    // as ivSettingLayout.
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentIvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML root's layout_* attributes have no LayoutParams to become, so they
    // take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentIvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; passing parent still lets the inflater turn the root's
    // layout_* attributes into LayoutParams for that parent type. Attaching, if asked for, happens
    // on the next line.
    View root = inflater.inflate(R.layout.device_module_fragment_iv_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    // bind works the same on this fresh tree as on one the caller inflated, so both routes give
    // identical bindings.
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentIvSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception at the end. At that point id holds the last ID assigned, which is the one
    // that was missing.
    missingId: {
      id = R.id.add_alarm;
      // findViewById is generic, so assigning the result to a typed local inserts a runtime cast.
      // A view with this ID but of another class throws a ClassCastException here, not the
      // missing-view message.
      SettingItems addAlarm = rootView.findViewById(id);
      if (addAlarm == null) {
        break missingId;
      }

      id = R.id.add_sport;
      SettingItems addSport = rootView.findViewById(id);
      if (addSport == null) {
        break missingId;
      }

      id = R.id.auto_af;
      LSettingItem autoAf = rootView.findViewById(id);
      if (autoAf == null) {
        break missingId;
      }

      id = R.id.auto_black_time;
      LSettingItem autoBlackTime = rootView.findViewById(id);
      if (autoBlackTime == null) {
        break missingId;
      }

      id = R.id.auto_blood;
      LSettingItem autoBlood = rootView.findViewById(id);
      if (autoBlood == null) {
        break missingId;
      }

      id = R.id.auto_bright_light;
      LSettingItem autoBrightLight = rootView.findViewById(id);
      if (autoBrightLight == null) {
        break missingId;
      }

      id = R.id.auto_camera;
      LSettingItem autoCamera = rootView.findViewById(id);
      if (autoCamera == null) {
        break missingId;
      }

      id = R.id.auto_date_format;
      LSettingItem autoDateFormat = rootView.findViewById(id);
      if (autoDateFormat == null) {
        break missingId;
      }

      id = R.id.auto_firmware_upgrade;
      LSettingItem autoFirmwareUpgrade = rootView.findViewById(id);
      if (autoFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.auto_heart_guidance;
      LSettingItem autoHeartGuidance = rootView.findViewById(id);
      if (autoHeartGuidance == null) {
        break missingId;
      }

      id = R.id.auto_heart_rate;
      LSettingItem autoHeartRate = rootView.findViewById(id);
      if (autoHeartRate == null) {
        break missingId;
      }

      id = R.id.auto_language_switch;
      LSettingItem autoLanguageSwitch = rootView.findViewById(id);
      if (autoLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.auto_led;
      LSettingItem autoLed = rootView.findViewById(id);
      if (autoLed == null) {
        break missingId;
      }

      id = R.id.auto_palm_gesture;
      LSettingItem autoPalmGesture = rootView.findViewById(id);
      if (autoPalmGesture == null) {
        break missingId;
      }

      id = R.id.auto_recognition_1;
      LSettingItem autoRecognition1 = rootView.findViewById(id);
      if (autoRecognition1 == null) {
        break missingId;
      }

      id = R.id.auto_screen_color;
      LSettingItem autoScreenColor = rootView.findViewById(id);
      if (autoScreenColor == null) {
        break missingId;
      }

      id = R.id.auto_temp_format;
      LSettingItem autoTempFormat = rootView.findViewById(id);
      if (autoTempFormat == null) {
        break missingId;
      }

      id = R.id.auto_time_format;
      LSettingItem autoTimeFormat = rootView.findViewById(id);
      if (autoTimeFormat == null) {
        break missingId;
      }

      id = R.id.auto_unit_switch;
      LSettingItem autoUnitSwitch = rootView.findViewById(id);
      if (autoUnitSwitch == null) {
        break missingId;
      }

      id = R.id.auto_vibration;
      LSettingItem autoVibration = rootView.findViewById(id);
      if (autoVibration == null) {
        break missingId;
      }

      id = R.id.auto_wearing_manager;
      LSettingItem autoWearingManager = rootView.findViewById(id);
      if (autoWearingManager == null) {
        break missingId;
      }

      id = R.id.auto_weather_format;
      LSettingItem autoWeatherFormat = rootView.findViewById(id);
      if (autoWeatherFormat == null) {
        break missingId;
      }

      id = R.id.bracelet_reconnect;
      TextView braceletReconnect = rootView.findViewById(id);
      if (braceletReconnect == null) {
        break missingId;
      }

      id = R.id.bracelet_unbind;
      TextView braceletUnbind = rootView.findViewById(id);
      if (braceletUnbind == null) {
        break missingId;
      }

      // bracelet_unbind_1 is a separate ID from bracelet_unbind above, and both must be present;
      // each gets its own field.
      id = R.id.bracelet_unbind_1;
      TextView braceletUnbind1 = rootView.findViewById(id);
      if (braceletUnbind1 == null) {
        break missingId;
      }

      id = R.id.change_dial;
      SettingItems changeDial = rootView.findViewById(id);
      if (changeDial == null) {
        break missingId;
      }

      id = R.id.connect_fail_bracelet;
      ConstraintLayout connectFailBracelet = rootView.findViewById(id);
      if (connectFailBracelet == null) {
        break missingId;
      }

      id = R.id.connect_fail_error_tip;
      TextView connectFailErrorTip = rootView.findViewById(id);
      if (connectFailErrorTip == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dialog_show;
      ConstraintLayout dialogShow = rootView.findViewById(id);
      if (dialogShow == null) {
        break missingId;
      }

      id = R.id.double_touch_switch;
      LSubSettingItem doubleTouchSwitch = rootView.findViewById(id);
      if (doubleTouchSwitch == null) {
        break missingId;
      }

      id = R.id.head_iv_bracelet;
      // Fetched as a plain View because the nested bind does its own typing; that bind later casts
      // this view to RelativeLayout, so the header's root in the layout must be one.
      View headIvBracelet = rootView.findViewById(id);
      if (headIvBracelet == null) {
        break missingId;
      }
      // The nested bind searches only under headIvBracelet. If one of its children is missing, its
      // NullPointerException names that child's ID and propagates straight out of this method, and
      // the lookups after this point never run.
      DeviceModuleFragmentHeadLayoutBinding binding_headIvBracelet = DeviceModuleFragmentHeadLayoutBinding.bind(headIvBracelet);

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with a ClassCastException even when a later child is also missing.
      ConstraintLayout ivSettingLayout = (ConstraintLayout) rootView;

      id = R.id.li_guide;
      LSettingItem liGuide = rootView.findViewById(id);
      if (liGuide == null) {
        break missingId;
      }

      id = R.id.no_disturb;
      LSettingItem noDisturb = rootView.findViewById(id);
      if (noDisturb == null) {
        break missingId;
      }

      id = R.id.padding_container;
      View paddingContainer = rootView.findViewById(id);
      if (paddingContainer == null) {
        break missingId;
      }

      id = R.id.pre_loading;
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.reconnect_error_tips;
      TextView reconnectErrorTips = rootView.findViewById(id);
      if (reconnectErrorTips == null) {
        break missingId;
      }

      // The constant is written as it appears under R.id, so the layout must use exactly this ID
      // for the lookup to succeed.
      id = R.id.scrollView;
      BounceScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sedentary_reminder;
      SettingItems sedentaryReminder = rootView.findViewById(id);
      if (sedentaryReminder == null) {
        break missingId;
      }

      id = R.id.set_welcome;
      LSettingItem setWelcome = rootView.findViewById(id);
      if (setWelcome == null) {
        break missingId;
      }

      id = R.id.smart_reminder;
      SettingItems smartReminder = rootView.findViewById(id);
      if (smartReminder == null) {
        break missingId;
      }

      id = R.id.standard_hr_switch;
      LSettingItem standardHrSwitch = rootView.findViewById(id);
      if (standardHrSwitch == null) {
        break missingId;
      }

      id = R.id.test_up_tp;
      LSettingItem testUpTp = rootView.findViewById(id);
      if (testUpTp == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every ID in this method resolved and
      // the header bind succeeded.
      id = R.id.wear_recognize;
      LSettingItem wearRecognize = rootView.findViewById(id);
      if (wearRecognize == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as the already-cast
      // ivSettingLayout. The header arrives as its binding, not as the raw view found earlier.
      return new DeviceModuleFragmentIvSettingBinding((ConstraintLayout) rootView, addAlarm,
          addSport, autoAf, autoBlackTime, autoBlood, autoBrightLight, autoCamera, autoDateFormat,
          autoFirmwareUpgrade, autoHeartGuidance, autoHeartRate, autoLanguageSwitch, autoLed,
          autoPalmGesture, autoRecognition1, autoScreenColor, autoTempFormat, autoTimeFormat,
          autoUnitSwitch, autoVibration, autoWearingManager, autoWeatherFormat, braceletReconnect,
          braceletUnbind, braceletUnbind1, changeDial, connectFailBracelet, connectFailErrorTip,
          containerLayout, dialogShow, doubleTouchSwitch, binding_headIvBracelet, ivSettingLayout,
          liGuide, noDisturb, paddingContainer, preLoading, reconnectErrorTips, scrollView,
          sedentaryReminder, setWelcome, smartReminder, standardHrSwitch, testUpTp, toastMsg,
          wearRecognize);
    }
    // Only reached through a break, so id is always a real lookup ID from this method.
    // getResourceName turns it into a name like "<package>:id/toast_msg" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
