/*
 * Wraps the device_module_layout_device_list layout, whose LinearLayout root holds a TitleBar and
 * a RecyclerView. inflate builds the view tree and hands its root to bind, which resolves both
 * children in order and returns the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.TitleBar;

public final class DeviceModuleLayoutDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar deviceListTitle;

  @NonNull
  public final RecyclerView lvDeviceType;

  private DeviceModuleLayoutDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar deviceListTitle, @NonNull RecyclerView lvDeviceType) {
    this.rootView = rootView;
    this.deviceListTitle = deviceListTitle;
    this.lvDeviceType = lvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleLayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches with addView afterwards, so the parent only shapes
   * layout params; with attachToParent true a null parent fails at addView.
   */
  @NonNull
  public static DeviceModuleLayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_layout_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleLayoutDeviceListBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup jump past the return with id still set; if
    // lv_device_type is missing, getResourceName turns that id into a name such as
    // package:id/lv_device_type.
    int id;
    missingId: {
      id = R.id.device_list_title;
      TitleBar deviceListTitle = rootView.findViewById(id);
      if (deviceListTitle == null) {
        break missingId;
      }

      id = R.id.lv_device_type;
      RecyclerView lvDeviceType = rootView.findViewById(id);
      if (lvDeviceType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new DeviceModuleLayoutDeviceListBinding((LinearLayout) rootView, deviceListTitle,
          lvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
