/*
 * Binds the screen used for the second blood reading and exposes its two LineEditText fields, its
 * next Button and its TextViews as final fields. Several IDs match those of the single-reading
 * setting screen: blood_input_calibration_copy, the device_module_textview ones and test_111. The
 * button and edit-field IDs are its own, and they use a capital T. Inflating always goes through
 * bind, which checks each ID in order and throws on the first one not found. Callers read the
 * fields directly and hand getRoot to the activity or container that shows the screen.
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
import com.pelmenex.device_module.device_blood.LineEditText;

public final class DeviceModuleActivityBloodTwosetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodInputCalibrationCopy;

  @NonNull
  public final Button btnBloodTwonext;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  @NonNull
  public final LineEditText etBloodTwoheigh;

  @NonNull
  public final LineEditText etBloodTwolow;

  @NonNull
  public final TextView test111;

  private DeviceModuleActivityBloodTwosetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodInputCalibrationCopy, @NonNull Button btnBloodTwonext,
      @NonNull TextView deviceModuleTextview, @NonNull TextView deviceModuleTextview3,
      @NonNull TextView deviceModuleTextview8, @NonNull LineEditText etBloodTwoheigh,
      @NonNull LineEditText etBloodTwolow, @NonNull TextView test111) {
    this.rootView = rootView;
    this.bloodInputCalibrationCopy = bloodInputCalibrationCopy;
    this.btnBloodTwonext = btnBloodTwonext;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodTwoheigh = etBloodTwoheigh;
    this.etBloodTwolow = etBloodTwolow;
    this.test111 = test111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBloodTwosetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBloodTwosetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind casts.
    // Passing parent still lets that root take the parent's layout parameters.
    View root = inflater.inflate(R.layout.device_module_activity_blood_twoset, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBloodTwosetBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block is the only path to the error code below; finishing it
    // returns through the constructor.
    missingId: {
      id = R.id.blood_input_calibration_copy;
      TextView bloodInputCalibrationCopy = (TextView) rootView.findViewById(id);
      if (bloodInputCalibrationCopy == null) {
        break missingId;
      }

      // Lookups go in the same order as the constructor arguments, so the first missing one is the
      // one that gets reported.
      id = R.id.btn_blood_Twonext;
      Button btnBloodTwonext = (Button) rootView.findViewById(id);
      if (btnBloodTwonext == null) {
        break missingId;
      }

      id = R.id.device_module_textview;
      TextView deviceModuleTextview = (TextView) rootView.findViewById(id);
      if (deviceModuleTextview == null) {
        break missingId;
      }

      id = R.id.device_module_textview3;
      TextView deviceModuleTextview3 = (TextView) rootView.findViewById(id);
      if (deviceModuleTextview3 == null) {
        break missingId;
      }

      id = R.id.device_module_textview8;
      TextView deviceModuleTextview8 = (TextView) rootView.findViewById(id);
      if (deviceModuleTextview8 == null) {
        break missingId;
      }

      id = R.id.et_blood_Twoheigh;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // LineEditText; that case does not pass through the missing-ID path.
      LineEditText etBloodTwoheigh = (LineEditText) rootView.findViewById(id);
      if (etBloodTwoheigh == null) {
        break missingId;
      }

      id = R.id.et_blood_Twolow;
      LineEditText etBloodTwolow = (LineEditText) rootView.findViewById(id);
      if (etBloodTwolow == null) {
        break missingId;
      }

      id = R.id.test_111;
      TextView test111 = (TextView) rootView.findViewById(id);
      if (test111 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind only accepts a tree whose top view is that
      // type.
      return new DeviceModuleActivityBloodTwosetBinding((ConstraintLayout) rootView,
          bloodInputCalibrationCopy, btnBloodTwonext, deviceModuleTextview, deviceModuleTextview3,
          deviceModuleTextview8, etBloodTwoheigh, etBloodTwolow, test111);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/et_blood_Twolow if that
    // was the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
