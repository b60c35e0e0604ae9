/*
 * Binds the device_module_camera_fragment layout: a LinearLayout root with three ImageViews and
 * the FrameLayout camera. Creating a binding through either inflate or bind runs the same four
 * lookups. The binding exists only if all of them succeed, so its public fields are never null.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleCameraFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as FrameLayout, so the view with id camera must be one, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final ImageView lensTurnBtn;

  @NonNull
  public final ImageView shutterBtn;

  private DeviceModuleCameraFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout camera, @NonNull ImageView lensTurnBtn,
      @NonNull ImageView shutterBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.camera = camera;
    this.lensTurnBtn = lensTurnBtn;
    this.shutterBtn = shutterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the fragment root. The addView below then
    // attaches that root, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleCameraFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order back_btn, camera, lens_turn_btn, shutter_btn. The first absent
    // one ends the block, and its id is the one reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera;
      FrameLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.lens_turn_btn;
      ImageView lensTurnBtn = rootView.findViewById(id);
      if (lensTurnBtn == null) {
        break missingId;
      }

      id = R.id.shutter_btn;
      ImageView shutterBtn = rootView.findViewById(id);
      if (shutterBtn == null) {
        break missingId;
      }

      return new DeviceModuleCameraFragmentBinding((LinearLayout) rootView, backBtn, camera,
          lensTurnBtn, shutterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
