/*
 * Binds the device_module_activity_sport_watch_firmware_upgrade layout: inflate builds the tree
 * under a ConstraintLayout root, and bind finds the start Button and the tip TextView by ID, in
 * that order, before storing both, so callers get either every field set or an exception.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivitySportWatchFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView tip;

  private DeviceModuleActivitySportWatchFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startBtn, @NonNull TextView tip) {
    this.rootView = rootView;
    this.startBtn = startBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivitySportWatchFirmwareUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivitySportWatchFirmwareUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; if attachToParent is true the root is added below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_activity_sport_watch_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivitySportWatchFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // start_btn is checked first, so if both views are missing the message names start_btn.
      id = R.id.start_btn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      // The found view is cast to TextView on assignment; a view of an unrelated type with this ID
      // throws ClassCastException.
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new DeviceModuleActivitySportWatchFirmwareUpgradeBinding((ConstraintLayout) rootView,
          startBtn, tip);
    }
    // Reached only through a break; getResourceName turns the failed ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
