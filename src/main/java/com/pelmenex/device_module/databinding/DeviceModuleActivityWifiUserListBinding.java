/*
 * Gives typed access to the device_module_activity_wifi_user_list layout, whose RelativeLayout
 * root contains the TextView addUserWifiScale and the RecyclerView wifiScaleUserList. Construction
 * goes only through bind, reached directly or after inflate, so a binding exists only when both
 * views were found.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityWifiUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addUserWifiScale;

  @NonNull
  public final RecyclerView wifiScaleUserList;

  /**
   * Private, so the non-null promise on the fields rests on the checks in bind.
   */
  private DeviceModuleActivityWifiUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addUserWifiScale, @NonNull RecyclerView wifiScaleUserList) {
    this.rootView = rootView;
    this.addUserWifiScale = addUserWifiScale;
    this.wifiScaleUserList = wifiScaleUserList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityWifiUserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityWifiUserListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached on the next line if
    // asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.device_module_activity_wifi_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityWifiUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_user_wifi_scale;
      TextView addUserWifiScale = rootView.findViewById(id);
      if (addUserWifiScale == null) {
        break missingId;
      }

      // Looked up second, so it is checked only after addUserWifiScale was found. If both are
      // missing, the error names add_user_wifi_scale.
      id = R.id.wifi_scale_user_list;
      RecyclerView wifiScaleUserList = rootView.findViewById(id);
      if (wifiScaleUserList == null) {
        break missingId;
      }

      return new DeviceModuleActivityWifiUserListBinding((RelativeLayout) rootView,
          addUserWifiScale, wifiScaleUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
