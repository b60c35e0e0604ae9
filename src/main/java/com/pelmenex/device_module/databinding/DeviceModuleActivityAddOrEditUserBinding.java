/*
 * Binds the add-or-edit user screen layout: a RelativeLayout root holding a delete TextView, a
 * remark EditText and three ItemView rows. inflate builds the tree and calls bind. bind checks
 * five ids in order, then either wraps the views with the root or throws a NullPointerException
 * naming the first id not found.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;

public final class DeviceModuleActivityAddOrEditUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteWeightUser;

  @NonNull
  public final EditText userRemark;

  /**
   * The three ItemView fields share a type, so the constructor's argument order is the only thing
   * that ties each one to its id.
   */
  @NonNull
  public final ItemView wifiScaleUserBirthday;

  @NonNull
  public final ItemView wifiScaleUserGender;

  @NonNull
  public final ItemView wifiScaleUserHeight;

  private DeviceModuleActivityAddOrEditUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteWeightUser, @NonNull EditText userRemark,
      @NonNull ItemView wifiScaleUserBirthday, @NonNull ItemView wifiScaleUserGender,
      @NonNull ItemView wifiScaleUserHeight) {
    this.rootView = rootView;
    this.deleteWeightUser = deleteWeightUser;
    this.userRemark = userRemark;
    this.wifiScaleUserBirthday = wifiScaleUserBirthday;
    this.wifiScaleUserGender = wifiScaleUserGender;
    this.wifiScaleUserHeight = wifiScaleUserHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAddOrEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAddOrEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself, which bind needs
    // for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.device_module_activity_add_or_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAddOrEditUserBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // For example, if user_remark is absent, id holds R.id.user_remark when the break leaves the
      // block, and the message names that entry.
      id = R.id.delete_weight_user;
      TextView deleteWeightUser = rootView.findViewById(id);
      if (deleteWeightUser == null) {
        break missingId;
      }

      id = R.id.user_remark;
      EditText userRemark = rootView.findViewById(id);
      if (userRemark == null) {
        break missingId;
      }

      id = R.id.wifi_scale_user_birthday;
      ItemView wifiScaleUserBirthday = rootView.findViewById(id);
      if (wifiScaleUserBirthday == null) {
        break missingId;
      }

      id = R.id.wifi_scale_user_gender;
      ItemView wifiScaleUserGender = rootView.findViewById(id);
      if (wifiScaleUserGender == null) {
        break missingId;
      }

      id = R.id.wifi_scale_user_height;
      ItemView wifiScaleUserHeight = rootView.findViewById(id);
      if (wifiScaleUserHeight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DeviceModuleActivityAddOrEditUserBinding((RelativeLayout) rootView,
          deleteWeightUser, userRemark, wifiScaleUserBirthday, wifiScaleUserGender,
          wifiScaleUserHeight);
    }
    // getResourceName turns the stored int id back into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
