/*
 * Binds a list-item layout whose LinearLayout root holds an ImageView and a TextView, keeping both
 * as public fields. inflate builds the view tree and bind resolves the two children by id, so a
 * holder exists only when both are present.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleWifiScaleUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiScaleUserIcon;

  @NonNull
  public final TextView wifiScaleUserName;

  private DeviceModuleWifiScaleUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wifiScaleUserIcon, @NonNull TextView wifiScaleUserName) {
    this.rootView = rootView;
    this.wifiScaleUserIcon = wifiScaleUserIcon;
    this.wifiScaleUserName = wifiScaleUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleWifiScaleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleWifiScaleUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when a parent is given; the
    // parent then only decides which layout params the root receives.
    View root = inflater.inflate(R.layout.device_module_wifi_scale_user_item, parent, false);
    // Callers that pass true must pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleWifiScaleUserItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup, so on break it names the child just searched;
    // getResourceName turns it into a package:id/name string for the exception message.
    missingId: {
      id = R.id.wifi_scale_user_icon;
      ImageView wifiScaleUserIcon = rootView.findViewById(id);
      if (wifiScaleUserIcon == null) {
        break missingId;
      }

      id = R.id.wifi_scale_user_name;
      TextView wifiScaleUserName = rootView.findViewById(id);
      if (wifiScaleUserName == null) {
        break missingId;
      }

      return new DeviceModuleWifiScaleUserItemBinding((LinearLayout) rootView, wifiScaleUserIcon,
          wifiScaleUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
