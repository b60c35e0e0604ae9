/*
 * Typed binding for the device_module_dialog_shake_num layout, whose LinearLayout root holds
 * cancel, confirm, unit and title TextViews and a WheelViewPro. inflate builds the tree and passes
 * it to bind. bind finds each child by id and either returns the filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.wheelView.WheelViewPro;

public final class DeviceModuleDialogShakeNumBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the supplied root to that type; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogUnit;

  @NonNull
  public final WheelViewPro shakeNum;

  @NonNull
  public final TextView title;

  private DeviceModuleDialogShakeNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView dialogUnit,
      @NonNull WheelViewPro shakeNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogUnit = dialogUnit;
    this.shakeNum = shakeNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleDialogShakeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleDialogShakeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own. attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.device_module_dialog_shake_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleDialogShakeNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_unit;
      TextView dialogUnit = rootView.findViewById(id);
      if (dialogUnit == null) {
        break missingId;
      }

      id = R.id.shake_num;
      // findViewById's generic result is cast to WheelViewPro at this assignment, so a view with
      // this id of another type throws ClassCastException.
      WheelViewPro shakeNum = rootView.findViewById(id);
      if (shakeNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout makes the
      // cast fail.
      return new DeviceModuleDialogShakeNumBinding((LinearLayout) rootView, cancel, confirm,
          dialogUnit, shakeNum, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
