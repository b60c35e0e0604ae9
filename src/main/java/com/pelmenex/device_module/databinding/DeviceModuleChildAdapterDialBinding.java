/*
 * Binds the device_module_child_adapter_dial layout, a ConstraintLayout root that includes another
 * layout under id dial_store_border. Instead of a plain view, that child is exposed as a
 * DeviceModuleDialImageLayoutBinding created by that class's bind, so its views are reached
 * through the nested binding.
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

public final class DeviceModuleChildAdapterDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built from the view found under dial_store_border.
   */
  @NonNull
  public final DeviceModuleDialImageLayoutBinding dialStoreBorder;

  private DeviceModuleChildAdapterDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceModuleDialImageLayoutBinding dialStoreBorder) {
    this.rootView = rootView;
    this.dialStoreBorder = dialStoreBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleChildAdapterDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleChildAdapterDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_child_adapter_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleChildAdapterDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_store_border;
      // Typed as a plain View because it is only handed on to
      // DeviceModuleDialImageLayoutBinding.bind.
      View dialStoreBorder = rootView.findViewById(id);
      if (dialStoreBorder == null) {
        break missingId;
      }
      // The found view is the root of an included layout.
      DeviceModuleDialImageLayoutBinding binding_dialStoreBorder = DeviceModuleDialImageLayoutBinding.bind(dialStoreBorder);

      // Any exception thrown by the nested bind is not caught here and leaves this method before
      // the constructor runs.
      return new DeviceModuleChildAdapterDialBinding((ConstraintLayout) rootView,
          binding_dialStoreBorder);
    }
    // Reached only when dial_store_border itself is absent, the single id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
