/*
 * Binds a layout whose top view is itself the only exposed view, so the binding checks no
 * children. bind casts the given root once and stores it twice, as rootView and as container.
 * inflate builds the tree detached, attaches it only on request, and then calls bind.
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

public final class DeviceModuleActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private DeviceModuleActivityDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_activity_device_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityDeviceListBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this is the only check; without it a null would fail later
    // at the cast with a less specific error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as container, and the cast throws ClassCastException unless it is a
    // ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new DeviceModuleActivityDeviceListBinding((ConstraintLayout) rootView, container);
  }
}
