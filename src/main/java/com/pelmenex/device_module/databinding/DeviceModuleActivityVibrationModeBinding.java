/*
 * Binds the device_module_activity_vibration_mode layout: inflate builds the tree with a
 * LinearLayout root, and bind looks up the ListView bloodRecycler and the TextView modeTextTitle
 * by ID, keeping them with the root in final fields that callers read directly.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityVibrationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bloodRecycler;

  @NonNull
  public final TextView modeTextTitle;

  private DeviceModuleActivityVibrationModeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bloodRecycler, @NonNull TextView modeTextTitle) {
    this.rootView = rootView;
    this.bloodRecycler = bloodRecycler;
    this.modeTextTitle = modeTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityVibrationModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityVibrationModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the root is added only by the addView below.
    View root = inflater.inflate(R.layout.device_module_activity_vibration_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityVibrationModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // blood_recycler is searched before mode_text_title, which decides which ID the error
      // reports when both are absent.
      id = R.id.blood_recycler;
      ListView bloodRecycler = rootView.findViewById(id);
      if (bloodRecycler == null) {
        break missingId;
      }

      id = R.id.mode_text_title;
      TextView modeTextTitle = rootView.findViewById(id);
      if (modeTextTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DeviceModuleActivityVibrationModeBinding((LinearLayout) rootView, bloodRecycler,
          modeTextTitle);
    }
    // id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
