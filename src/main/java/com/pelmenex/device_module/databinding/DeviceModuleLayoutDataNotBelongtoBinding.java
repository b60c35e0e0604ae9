/*
 * Holds typed references to the views of the data_not_belongto layout: a RelativeLayout root and
 * two TextViews. Both inflate methods end in bind, which finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class DeviceModuleLayoutDataNotBelongtoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scaleWeight1;

  @NonNull
  public final TextView weightDate;

  private DeviceModuleLayoutDataNotBelongtoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView scaleWeight1, @NonNull TextView weightDate) {
    this.rootView = rootView;
    this.scaleWeight1 = scaleWeight1;
    this.weightDate = weightDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleLayoutDataNotBelongtoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; addView
   * then attaches when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DeviceModuleLayoutDataNotBelongtoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_layout_data_not_belongto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleLayoutDataNotBelongtoBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view; if
    // weight_date is absent, the message ends with a name like package:id/weight_date.
    int id;
    missingId: {
      id = R.id.scale_weight_1;
      TextView scaleWeight1 = rootView.findViewById(id);
      if (scaleWeight1 == null) {
        break missingId;
      }

      id = R.id.weight_date;
      TextView weightDate = rootView.findViewById(id);
      if (weightDate == null) {
        break missingId;
      }

      return new DeviceModuleLayoutDataNotBelongtoBinding((RelativeLayout) rootView, scaleWeight1,
          weightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
