/*
 * Binds the device_module_test_fragment layout, a ConstraintLayout root holding one required
 * button. Callers use inflate, which passes the new tree to bind, or call bind on a tree they
 * already have. bind looks up the button by id and returns a holder only if the button is found.
 * Otherwise it throws a NullPointerException that gives the id's resource name.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

@SuppressWarnings("all")
public final class DeviceModuleTestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id device_module_button anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final Button deviceModuleButton;

  private DeviceModuleTestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deviceModuleButton) {
    this.rootView = rootView;
    this.deviceModuleButton = deviceModuleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the layout params for it, and false leaves
    // attaching to the line below.
    View root = inflater.inflate(R.layout.device_module_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleTestFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id the error message can ever name is device_module_button.
      id = R.id.device_module_button;
      Button deviceModuleButton = rootView.findViewById(id);
      if (deviceModuleButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceModuleTestFragmentBinding((ConstraintLayout) rootView, deviceModuleButton);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
