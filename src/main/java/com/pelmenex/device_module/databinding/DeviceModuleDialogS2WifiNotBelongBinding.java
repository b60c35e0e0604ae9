/*
 * Typed binding for the device_module_dialog_s2_wifi_not_belong layout: two Buttons, a
 * ConstraintLayout, an ImageView and a TextView under a ConstraintLayout root. Callers get it
 * through inflate, which builds the tree and calls bind, or by calling bind directly on an
 * existing root. bind resolves the five ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialogS2WifiNotBelongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfigError;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final TextView tvTitle1;

  private DeviceModuleDialogS2WifiNotBelongBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfigError, @NonNull Button btOk, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCenterCircle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btConfigError = btConfigError;
    this.btOk = btOk;
    this.clTop = clTop;
    this.ivCenterCircle = ivCenterCircle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleDialogS2WifiNotBelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleDialogS2WifiNotBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout root. With attachToParent true the
    // view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device_module_dialog_s2_wifi_not_belong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleDialogS2WifiNotBelongBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order bt_config_error, bt_ok, cl_top, iv_center_circle, tv_title1. A
    // null at any step breaks out with id left at that step, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.bt_config_error;
      Button btConfigError = rootView.findViewById(id);
      if (btConfigError == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_center_circle;
      ImageView ivCenterCircle = rootView.findViewById(id);
      if (ivCenterCircle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // All five lookups have passed here; the cast requires the root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new DeviceModuleDialogS2WifiNotBelongBinding((ConstraintLayout) rootView,
          btConfigError, btOk, clTop, ivCenterCircle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
