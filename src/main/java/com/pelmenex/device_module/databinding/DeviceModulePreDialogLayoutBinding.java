/*
 * Wraps the device_module_pre_dialog_layout view tree, giving direct access to its
 * LottieAnimationView and its TextView under a ConstraintLayout root. Callers either inflate
 * through one of the two inflate methods or pass an existing root to bind. In both cases bind
 * fails fast, with an exception naming the ID, when either child is missing.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;

public final class DeviceModulePreDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView preLoading;

  @NonNull
  public final TextView toastMsg;

  private DeviceModulePreDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView preLoading, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.preLoading = preLoading;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModulePreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent to supply layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModulePreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent is handled by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_pre_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModulePreDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is pre_loading, then toast_msg; the first one missing ends the block and
    // becomes the ID named in the error.
    missingId: {
      id = R.id.pre_loading;
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceModulePreDialogLayoutBinding((ConstraintLayout) rootView, preLoading,
          toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
