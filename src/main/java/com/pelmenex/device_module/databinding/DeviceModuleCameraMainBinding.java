/*
 * Binds the device_module_camera_main layout, whose ConstraintLayout root must contain the Button
 * camera_capture_button. inflate creates the tree, and bind returns a binding with both references
 * or throws a NullPointerException naming the id.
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

public final class DeviceModuleCameraMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraCaptureButton;

  private DeviceModuleCameraMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraCaptureButton) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout passed to the constructor, which is the view bind was called with.
    return rootView;
  }

  @NonNull
  public static DeviceModuleCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_camera_main, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating it detached, keeps bind working on the root. parent
      // must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleCameraMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_capture_button;
      Button cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // The cast needs the view bind was given to be a ConstraintLayout.
      return new DeviceModuleCameraMainBinding((ConstraintLayout) rootView, cameraCaptureButton);
    }
    // Runs only when the button lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
