/*
 * Binds the earphone success screen. inflate turns its layout resource into a
 * RelativeLayout-rooted tree, and bind resolves two buttons, an image and two text views by ID
 * into public final fields. bind checks them in the order bt_no, bt_yes, iv_img, tv_complete,
 * tv_complete_tip. It stops at the first one absent and throws a NullPointerException that carries
 * that view's resource name.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityHardwareEarphoneSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteTip;

  private DeviceModuleActivityHardwareEarphoneSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btNo, @NonNull Button btYes, @NonNull ImageView ivImg,
      @NonNull TextView tvComplete, @NonNull TextView tvCompleteTip) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.ivImg = ivImg;
    this.tvComplete = tvComplete;
    this.tvCompleteTip = tvCompleteTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityHardwareEarphoneSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityHardwareEarphoneSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only shapes the root's layout
    // parameters. Adding the root to the parent is done separately when attachToParent is set.
    View root = inflater.inflate(R.layout.device_module_activity_hardware_earphone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityHardwareEarphoneSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup fails it still holds the ID of that
      // view. For example, if bt_yes is absent, the break leaves id equal to R.id.bt_yes and the
      // error names it.
      id = R.id.bt_no;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_tip;
      TextView tvCompleteTip = rootView.findViewById(id);
      if (tvCompleteTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of the
      // wrong type is reported as ClassCastException, not as a missing view.
      return new DeviceModuleActivityHardwareEarphoneSuccessBinding((RelativeLayout) rootView,
          btNo, btYes, ivImg, tvComplete, tvCompleteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
