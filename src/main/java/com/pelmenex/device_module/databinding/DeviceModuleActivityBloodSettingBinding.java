/*
 * Holds typed references to the views of the single-reading blood setting screen: two LineEditText
 * fields, a Button and several TextViews. Every inflate path ends in bind, and callers may also
 * call bind directly on a view they inflated themselves. bind finds the views by ID one after
 * another, in the same order as the fields. It builds the binding only when all of them are
 * present; otherwise it reports the first missing ID by name. getRoot returns the top view, and
 * the caller sets that view as content or adds it to a container.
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

public final class DeviceModuleActivityBloodSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodInputCalibrationCopy;

  @NonNull
  public final Button btnBloodNext1;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  /**
   * Typed as the module's LineEditText, so the view with ID et_blood_heigh must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LineEditText etBloodHeigh;

  @NonNull
  public final LineEditText etBloodLow;

  @NonNull
  public final TextView test111;

  private DeviceModuleActivityBloodSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodInputCalibrationCopy, @NonNull Button btnBloodNext1,
      @NonNull TextView deviceModuleTextview, @NonNull TextView deviceModuleTextview3,
      @NonNull TextView deviceModuleTextview8, @NonNull LineEditText etBloodHeigh,
      @NonNull LineEditText etBloodLow, @NonNull TextView test111) {
    this.rootView = rootView;
    this.bloodInputCalibrationCopy = bloodInputCalibrationCopy;
    this.btnBloodNext1 = btnBloodNext1;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodHeigh = etBloodHeigh;
    this.etBloodLow = etBloodLow;
    this.test111 = test111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBloodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBloodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated top view that bind needs
    // rather than the parent; attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.device_module_activity_blood_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBloodSettingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one that returns null jumps straight past the
    // constructor call. Only the ID that failed is reported, even when later views are missing
    // too.
    missingId: {
      id = R.id.blood_input_calibration_copy;
      TextView bloodInputCalibrationCopy = (TextView) rootView.findViewById(id);
      if (bloodInputCalibrationCopy == null) {
        break missingId;
      }

      id = R.id.btn_blood_next_1;
      Button btnBloodNext1 = (Button) rootView.findViewById(id);
      if (btnBloodNext1 == null) {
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

      id = R.id.et_blood_heigh;
      // findViewById searches rootView and all its descendants, so these fields may sit at any
      // depth under the root.
      LineEditText etBloodHeigh = (LineEditText) rootView.findViewById(id);
      if (etBloodHeigh == null) {
        break missingId;
      }

      id = R.id.et_blood_low;
      LineEditText etBloodLow = (LineEditText) rootView.findViewById(id);
      if (etBloodLow == null) {
        break missingId;
      }

      id = R.id.test_111;
      TextView test111 = (TextView) rootView.findViewById(id);
      if (test111 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type, even after every child was found.
      return new DeviceModuleActivityBloodSettingBinding((ConstraintLayout) rootView,
          bloodInputCalibrationCopy, btnBloodNext1, deviceModuleTextview, deviceModuleTextview3,
          deviceModuleTextview8, etBloodHeigh, etBloodLow, test111);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int in id into a readable name such as package:id/et_blood_low, so
    // the failure names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
