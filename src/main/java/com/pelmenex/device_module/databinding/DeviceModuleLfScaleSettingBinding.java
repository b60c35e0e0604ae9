/*
 * Binds the scale settings layout: a ConstraintLayout root with seventeen children, namely six
 * ItemView rows, five TextViews, an ImageView, a ProgressBar and two LinearLayout and two
 * RelativeLayout containers. bind looks them up in field order and returns a binding only if every
 * one is found; the first missing ID stops the search and is named in a NullPointerException. Both
 * inflate overloads only build the tree and pass its root to bind, so they share those checks.
 * Callers reach the views through the public final fields, which stay fixed for the binding's
 * lifetime.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;

public final class DeviceModuleLfScaleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six of the fields are ItemView rows: autoWeight and the five to-prefixed fields.
   */
  @NonNull
  public final ItemView autoWeight;

  @NonNull
  public final ProgressBar lfProgressbarWeight;

  @NonNull
  public final TextView lfScaleConnect;

  @NonNull
  public final LinearLayout lfScaleLayout;

  @NonNull
  public final TextView lfScaleMeasure;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView scaleDefaultIcon;

  @NonNull
  public final TextView scaleMacMy;

  @NonNull
  public final TextView scaleNameMy;

  @NonNull
  public final RelativeLayout scaleRelative;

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
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private DeviceModuleLfScaleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView autoWeight, @NonNull ProgressBar lfProgressbarWeight,
      @NonNull TextView lfScaleConnect, @NonNull LinearLayout lfScaleLayout,
      @NonNull TextView lfScaleMeasure, @NonNull RelativeLayout rlTop,
      @NonNull ImageView scaleDefaultIcon, @NonNull TextView scaleMacMy,
      @NonNull TextView scaleNameMy, @NonNull RelativeLayout scaleRelative,
      @NonNull ItemView toConfigWifi, @NonNull ItemView toHelpFaq,
      @NonNull ItemView toUnarchivedDataSetting, @NonNull ItemView toUnitSwitch,
      @NonNull ItemView toUserList, @NonNull LinearLayout wifiScaleName,
      @NonNull TextView wifiScaleUnbind) {
    this.rootView = rootView;
    this.autoWeight = autoWeight;
    this.lfProgressbarWeight = lfProgressbarWeight;
    this.lfScaleConnect = lfScaleConnect;
    this.lfScaleLayout = lfScaleLayout;
    this.lfScaleMeasure = lfScaleMeasure;
    this.rlTop = rlTop;
    this.scaleDefaultIcon = scaleDefaultIcon;
    this.scaleMacMy = scaleMacMy;
    this.scaleNameMy = scaleNameMy;
    this.scaleRelative = scaleRelative;
    this.toConfigWifi = toConfigWifi;
    this.toHelpFaq = toHelpFaq;
    this.toUnarchivedDataSetting = toUnarchivedDataSetting;
    this.toUnitSwitch = toUnitSwitch;
    this.toUserList = toUserList;
    this.wifiScaleName = wifiScaleName;
    this.wifiScaleUnbind = wifiScaleUnbind;
  }

  /**
   * Returns the ConstraintLayout root, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DeviceModuleLfScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false so parent contributes only layout params, then calls
   * addView itself when attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static DeviceModuleLfScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_lf_scale_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleLfScaleSettingBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a check breaks out of the block it still
    // holds the failing ID. For example, with to_help_faq absent, the first eleven lookups
    // succeed, the twelfth breaks, and the message reads Missing required view with ID: followed
    // by a name like package:id/to_help_faq.
    int id;
    missingId: {
      // Lookups run from auto_weight to wifi_scale_unbind; when several IDs are missing, only the
      // earliest in this order is reported.
      id = R.id.auto_weight;
      ItemView autoWeight = rootView.findViewById(id);
      if (autoWeight == null) {
        break missingId;
      }

      id = R.id.lf_progressbar_weight;
      ProgressBar lfProgressbarWeight = rootView.findViewById(id);
      if (lfProgressbarWeight == null) {
        break missingId;
      }

      id = R.id.lf_scale_connect;
      TextView lfScaleConnect = rootView.findViewById(id);
      if (lfScaleConnect == null) {
        break missingId;
      }

      id = R.id.lf_scale_layout;
      LinearLayout lfScaleLayout = rootView.findViewById(id);
      if (lfScaleLayout == null) {
        break missingId;
      }

      id = R.id.lf_scale_measure;
      TextView lfScaleMeasure = rootView.findViewById(id);
      if (lfScaleMeasure == null) {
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

      id = R.id.scale_relative;
      RelativeLayout scaleRelative = rootView.findViewById(id);
      if (scaleRelative == null) {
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
      LinearLayout wifiScaleName = rootView.findViewById(id);
      if (wifiScaleName == null) {
        break missingId;
      }

      id = R.id.wifi_scale_unbind;
      TextView wifiScaleUnbind = rootView.findViewById(id);
      if (wifiScaleUnbind == null) {
        break missingId;
      }

      // Only reached after all seventeen checks pass; casting the root to ConstraintLayout throws
      // ClassCastException if the view passed to bind has another root type.
      return new DeviceModuleLfScaleSettingBinding((ConstraintLayout) rootView, autoWeight,
          lfProgressbarWeight, lfScaleConnect, lfScaleLayout, lfScaleMeasure, rlTop, scaleDefaultIcon,
          scaleMacMy, scaleNameMy, scaleRelative, toConfigWifi, toHelpFaq, toUnarchivedDataSetting,
          toUnitSwitch, toUserList, wifiScaleName, wifiScaleUnbind);
    }
    // getResourceName gives a package:type/entry string for the failed id; if the id has no name
    // it throws Resources.NotFoundException rather than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
