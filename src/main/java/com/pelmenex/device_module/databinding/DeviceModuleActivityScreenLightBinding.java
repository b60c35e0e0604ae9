/*
 * Binds the device_module_activity_screen_light layout, whose ConstraintLayout root must contain
 * an ItemView with ID time_period; inflate builds the tree and bind checks for that view, throwing
 * instead of returning a binding with a null field.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;

public final class DeviceModuleActivityScreenLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemView timePeriod;

  private DeviceModuleActivityScreenLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView timePeriod) {
    this.rootView = rootView;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_activity_screen_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityScreenLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.time_period;
      ItemView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException.
      return new DeviceModuleActivityScreenLightBinding((ConstraintLayout) rootView, timePeriod);
    }
    // The lookup failed, so id is R.id.time_period and getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
