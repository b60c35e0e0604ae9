/*
 * Binds the firmware upgrade screen. inflate builds its ConstraintLayout-rooted layout, and bind
 * resolves nine views by ID: a Lottie animation view, the module's own ProgressBar and
 * UpdateTextView, a RelativeLayout, a start button and several text views. The ProgressBar here is
 * the class from device_firmware_upgrade.view, not android.widget.ProgressBar. bind checks the
 * views in a fixed order, and the first one missing stops binding with a NullPointerException
 * naming its resource. A returned binding therefore always has all nine fields set.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_firmware_upgrade.view.ProgressBar;
import com.pelmenex.device_module.device_firmware_upgrade.view.UpdateTextView;

public final class DeviceModuleActivityNewHardwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LottieAnimationView imgAnimationFirmware;

  /**
   * Not android.widget.ProgressBar; the import resolves to the firmware upgrade package's class.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final Button startUpgrade;

  @NonNull
  public final UpdateTextView tvStep;

  @NonNull
  public final TextView tvTipDec;

  @NonNull
  public final TextView tvTipTitle;

  private DeviceModuleActivityNewHardwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull LottieAnimationView imgAnimationFirmware,
      @NonNull ProgressBar progress, @NonNull TextView progressText,
      @NonNull RelativeLayout startLayout, @NonNull Button startUpgrade,
      @NonNull UpdateTextView tvStep, @NonNull TextView tvTipDec, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.imgAnimationFirmware = imgAnimationFirmware;
    this.progress = progress;
    this.progressText = progressText;
    this.startLayout = startLayout;
    this.startUpgrade = startUpgrade;
    this.tvStep = tvStep;
    this.tvTipDec = tvTipDec;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityNewHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityNewHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only lends layout parameters, and
    // addView does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_activity_new_hardware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityNewHardwareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the order error_message, img_animation_firmware, progress, progress_text,
      // start_layout, start_upgrade, tv_step, tv_tip_dec, tv_tip_title, and id holds the one being
      // tried.
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.img_animation_firmware;
      LottieAnimationView imgAnimationFirmware = rootView.findViewById(id);
      if (imgAnimationFirmware == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // start_upgrade is looked up from the root, not from startLayout, so it is found wherever it
      // sits beneath the root.
      id = R.id.start_upgrade;
      Button startUpgrade = rootView.findViewById(id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_step;
      UpdateTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tip_dec;
      TextView tvTipDec = rootView.findViewById(id);
      if (tvTipDec == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then requires the layout root to be a
      // ConstraintLayout.
      return new DeviceModuleActivityNewHardwareBinding((ConstraintLayout) rootView, errorMessage,
          imgAnimationFirmware, progress, progressText, startLayout, startUpgrade, tvStep,
          tvTipDec, tvTipTitle);
    }
    // For example, if tv_step is absent, the earlier six views are found, id is left at
    // R.id.tv_step, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
