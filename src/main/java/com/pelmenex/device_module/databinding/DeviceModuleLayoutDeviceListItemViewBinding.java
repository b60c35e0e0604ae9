/*
 * Binds the device list item layout: a ConstraintLayout root holding two ImageViews and a
 * TextView. bind looks up the three children in the order image_2_device_list, iv_bg,
 * text_2_device_list and stops at the first absent one, throwing a NullPointerException with its
 * resource name. The root also fills the watchItemLayoutDeviceList field.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleLayoutDeviceListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image2DeviceList;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView text2DeviceList;

  /**
   * Same object as rootView, taken by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout watchItemLayoutDeviceList;

  private DeviceModuleLayoutDeviceListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image2DeviceList, @NonNull ImageView ivBg,
      @NonNull TextView text2DeviceList, @NonNull ConstraintLayout watchItemLayoutDeviceList) {
    this.rootView = rootView;
    this.image2DeviceList = image2DeviceList;
    this.ivBg = ivBg;
    this.text2DeviceList = text2DeviceList;
    this.watchItemLayoutDeviceList = watchItemLayoutDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleLayoutDeviceListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView, not by the inflater, which always receives false; a null
   * parent with attachToParent true fails there.
   */
  @NonNull
  public static DeviceModuleLayoutDeviceListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_layout_device_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleLayoutDeviceListItemViewBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried so the error after the block can name it; e.g. with iv_bg absent,
    // the first lookup succeeds, the second breaks, and the message ends with package:id/iv_bg.
    int id;
    missingId: {
      id = R.id.image_2_device_list;
      ImageView image2DeviceList = rootView.findViewById(id);
      if (image2DeviceList == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.text_2_device_list;
      TextView text2DeviceList = rootView.findViewById(id);
      if (text2DeviceList == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so it can never trigger the missing-ID path; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout watchItemLayoutDeviceList = (ConstraintLayout) rootView;

      return new DeviceModuleLayoutDeviceListItemViewBinding((ConstraintLayout) rootView,
          image2DeviceList, ivBg, text2DeviceList, watchItemLayoutDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
