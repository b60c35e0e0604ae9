/*
 * Binds the views of the my_module_activity_app_setting layout to typed fields. A caller either
 * inflates the layout through an inflate overload, which ends in bind, or passes an already
 * inflated root straight to bind. bind looks up eleven required children by id in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * Otherwise it builds an instance whose public final fields hold each child and whose getRoot
 * returns the root cast to CustomScrollView. Each instance refers only to the views of the one
 * tree it was bound from.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;
import com.pelmenex.my_module.widget.SelectinfoView;

public final class MyModuleActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final SelectinfoView aboutApp;

  @NonNull
  public final SelectinfoView appVersion;

  @NonNull
  public final SelectinfoView backgroundPermissionSetting;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final SelectinfoView changePasswordPro;

  @NonNull
  public final LinearLayout chgPwdSpliter;

  @NonNull
  public final SelectinfoView dfuHelper;

  @NonNull
  public final SelectinfoView temperatureSwitch;

  @NonNull
  public final SelectinfoView unitMeasurement;

  @NonNull
  public final LinearLayout unitSpliter;

  @NonNull
  public final SelectinfoView uploadBle;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null;
   * the constructor only stores the references it is given.
   */
  private MyModuleActivityAppSettingBinding(@NonNull CustomScrollView rootView,
      @NonNull SelectinfoView aboutApp, @NonNull SelectinfoView appVersion,
      @NonNull SelectinfoView backgroundPermissionSetting, @NonNull Button btnSignOut,
      @NonNull SelectinfoView changePasswordPro, @NonNull LinearLayout chgPwdSpliter,
      @NonNull SelectinfoView dfuHelper, @NonNull SelectinfoView temperatureSwitch,
      @NonNull SelectinfoView unitMeasurement, @NonNull LinearLayout unitSpliter,
      @NonNull SelectinfoView uploadBle) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.appVersion = appVersion;
    this.backgroundPermissionSetting = backgroundPermissionSetting;
    this.btnSignOut = btnSignOut;
    this.changePasswordPro = changePasswordPro;
    this.chgPwdSpliter = chgPwdSpliter;
    this.dfuHelper = dfuHelper;
    this.temperatureSwitch = temperatureSwitch;
    this.unitMeasurement = unitMeasurement;
    this.unitSpliter = unitSpliter;
    this.uploadBle = uploadBle;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does the attaching
    // instead; passing the parent still lets the inflater build the root's layout params from it.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.my_module_activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAppSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported. For example, if about_app is found but app_version is not, id still
      // holds R.id.app_version at the break and the message names app_version.
      id = R.id.about_app;
      SelectinfoView aboutApp = rootView.findViewById(id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.app_version;
      SelectinfoView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.background_permission_setting;
      SelectinfoView backgroundPermissionSetting = rootView.findViewById(id);
      if (backgroundPermissionSetting == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      Button btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.change_password_pro;
      SelectinfoView changePasswordPro = rootView.findViewById(id);
      if (changePasswordPro == null) {
        break missingId;
      }

      id = R.id.chg_pwd_spliter;
      LinearLayout chgPwdSpliter = rootView.findViewById(id);
      if (chgPwdSpliter == null) {
        break missingId;
      }

      id = R.id.dfu_helper;
      SelectinfoView dfuHelper = rootView.findViewById(id);
      if (dfuHelper == null) {
        break missingId;
      }

      id = R.id.temperature_switch;
      SelectinfoView temperatureSwitch = rootView.findViewById(id);
      if (temperatureSwitch == null) {
        break missingId;
      }

      id = R.id.unit_measurement;
      SelectinfoView unitMeasurement = rootView.findViewById(id);
      if (unitMeasurement == null) {
        break missingId;
      }

      id = R.id.unit_spliter;
      LinearLayout unitSpliter = rootView.findViewById(id);
      if (unitSpliter == null) {
        break missingId;
      }

      id = R.id.upload_ble;
      SelectinfoView uploadBle = rootView.findViewById(id);
      if (uploadBle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CustomScrollView, even after all
      // eleven children were found.
      return new MyModuleActivityAppSettingBinding((CustomScrollView) rootView, aboutApp,
          appVersion, backgroundPermissionSetting, btnSignOut, changePasswordPro, chgPwdSpliter,
          dfuHelper, temperatureSwitch, unitMeasurement, unitSpliter, uploadBle);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message and throws Resources.NotFoundException if no
    // resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
