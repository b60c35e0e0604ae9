/*
 * Binds the device_module_activity_weight_data_not_belong_to layout: a RelativeLayout root holding
 * a TextView and a SwipeMenuListView, both required. inflate creates the view tree and hands it to
 * bind, which fills the fields or throws a NullPointerException naming the first id not found.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.iosStyle.SwipeMenuListView;

public final class DeviceModuleActivityWeightDataNotBelongToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noWeightData;

  @NonNull
  public final SwipeMenuListView wifiScaleDataNotBelongTo;

  private DeviceModuleActivityWeightDataNotBelongToBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noWeightData, @NonNull SwipeMenuListView wifiScaleDataNotBelongTo) {
    this.rootView = rootView;
    this.noWeightData = noWeightData;
    this.wifiScaleDataNotBelongTo = wifiScaleDataNotBelongTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityWeightDataNotBelongToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes on the root element are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityWeightDataNotBelongToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_activity_weight_data_not_belong_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityWeightDataNotBelongToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_weight_data;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. A view with this id but of another type makes the assignment throw
      // ClassCastException.
      TextView noWeightData = rootView.findViewById(id);
      if (noWeightData == null) {
        break missingId;
      }

      id = R.id.wifi_scale_data_not_belong_to;
      SwipeMenuListView wifiScaleDataNotBelongTo = rootView.findViewById(id);
      if (wifiScaleDataNotBelongTo == null) {
        break missingId;
      }

      // The fields are final, so a binding keeps these exact views for its whole lifetime.
      return new DeviceModuleActivityWeightDataNotBelongToBinding((RelativeLayout) rootView,
          noWeightData, wifiScaleDataNotBelongTo);
    }
    // Reached only through a break. getResourceName turns the int id back into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
