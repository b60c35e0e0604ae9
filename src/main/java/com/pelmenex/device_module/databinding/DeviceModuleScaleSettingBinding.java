/*
 * Binds the device_module_scale_setting layout, whose root is a ScrollView, to twelve typed
 * fields: six ItemView rows, three TextViews, an ImageView and two containers. Inflation and
 * binding are split: the inflate overloads only create the tree and optionally attach it. bind
 * alone checks that all twelve views exist before the private constructor stores them in final
 * fields. A tree that matches only in part yields no instance; bind throws instead.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;

public final class DeviceModuleScaleSettingBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ScrollView type, so callers can use it as a ScrollView
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemView autoWeight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView scaleDefaultIcon;

  @NonNull
  public final TextView scaleMacMy;

  @NonNull
  public final TextView scaleNameMy;

  @NonNull
  public final ItemView toConfigWifi;

  @NonNull
  public final ItemView toHelpFaq;

  @NonNull
  public final ItemView toUnarchivedDataSetting;

  @NonNull
  public final ItemView toUnitSwitch;

  @NonNull
  public final ItemView toUserList;

  @NonNull
  public final LinearLayout wifiScaleName;

  @NonNull
  public final TextView wifiScaleUnbind;

  /**
   * This constructor is reached only from bind, after all twelve lookups have succeeded, so no
   * field is ever null.
   */
  private DeviceModuleScaleSettingBinding(@NonNull ScrollView rootView,
      @NonNull ItemView autoWeight, @NonNull RelativeLayout rlTop,
      @NonNull ImageView scaleDefaultIcon, @NonNull TextView scaleMacMy,
      @NonNull TextView scaleNameMy, @NonNull ItemView toConfigWifi,
      @NonNull ItemView toHelpFaq, @NonNull ItemView toUnarchivedDataSetting,
      @NonNull ItemView toUnitSwitch, @NonNull ItemView toUserList,
      @NonNull LinearLayout wifiScaleName, @NonNull TextView wifiScaleUnbind) {
    this.rootView = rootView;
    this.autoWeight = autoWeight;
    this.rlTop = rlTop;
    this.scaleDefaultIcon = scaleDefaultIcon;
    this.scaleMacMy = scaleMacMy;
    this.scaleNameMy = scaleNameMy;
    this.toConfigWifi = toConfigWifi;
    this.toHelpFaq = toHelpFaq;
    this.toUnarchivedDataSetting = toUnarchivedDataSetting;
    this.toUnitSwitch = toUnitSwitch;
    this.toUserList = toUserList;
    this.wifiScaleName = wifiScaleName;
    this.wifiScaleUnbind = wifiScaleUnbind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout parameters could be applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters for the root but leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.device_module_scale_setting, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleScaleSettingBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and a break skips the rest. For example, if the
    // layout lacks to_help_faq, the first six lookups succeed, the seventh breaks, and the
    // exception names to_help_faq; the remaining IDs are never searched.
    missingId: {
      id = R.id.auto_weight;
      ItemView autoWeight = rootView.findViewById(id);
      if (autoWeight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scale_default_icon;
      ImageView scaleDefaultIcon = rootView.findViewById(id);
      if (scaleDefaultIcon == null) {
        break missingId;
      }

      id = R.id.scale_mac_my;
      TextView scaleMacMy = rootView.findViewById(id);
      if (scaleMacMy == null) {
        break missingId;
      }

      id = R.id.scale_name_my;
      TextView scaleNameMy = rootView.findViewById(id);
      if (scaleNameMy == null) {
        break missingId;
      }

      id = R.id.to_config_wifi;
      ItemView toConfigWifi = rootView.findViewById(id);
      if (toConfigWifi == null) {
        break missingId;
      }

      id = R.id.to_help_faq;
      ItemView toHelpFaq = rootView.findViewById(id);
      if (toHelpFaq == null) {
        break missingId;
      }

      id = R.id.to_unarchived_data_setting;
      ItemView toUnarchivedDataSetting = rootView.findViewById(id);
      if (toUnarchivedDataSetting == null) {
        break missingId;
      }

      id = R.id.to_unit_switch;
      ItemView toUnitSwitch = rootView.findViewById(id);
      if (toUnitSwitch == null) {
        break missingId;
      }

      id = R.id.to_user_list;
      ItemView toUserList = rootView.findViewById(id);
      if (toUserList == null) {
        break missingId;
      }

      id = R.id.wifi_scale_name;
      // findViewById's generic result is cast to LinearLayout on assignment, so a view of another
      // type carrying this ID throws ClassCastException rather than reaching the null check.
      LinearLayout wifiScaleName = rootView.findViewById(id);
      if (wifiScaleName == null) {
        break missingId;
      }

      id = R.id.wifi_scale_unbind;
      TextView wifiScaleUnbind = rootView.findViewById(id);
      if (wifiScaleUnbind == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new DeviceModuleScaleSettingBinding((ScrollView) rootView, autoWeight, rlTop,
          scaleDefaultIcon, scaleMacMy, scaleNameMy, toConfigWifi, toHelpFaq,
          toUnarchivedDataSetting, toUnitSwitch, toUserList, wifiScaleName, wifiScaleUnbind);
    }
    // This line is reached only after a break; it names the first missing view's ID in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
