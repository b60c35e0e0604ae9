/*
 * Binds a dialog layout whose ConstraintLayout root holds one LottieAnimationView, exposed as
 * airbnbAnimation. Both inflate overloads go through bind, so a layout that lacks that view fails
 * when the binding is created rather than at first use.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;

public final class DeviceModuleSearchConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView airbnbAnimation;

  private DeviceModuleSearchConnectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView airbnbAnimation) {
    this.rootView = rootView;
    this.airbnbAnimation = airbnbAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSearchConnectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    // The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSearchConnectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_search_connect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSearchConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With only one required view, the single break always reports R.id.airbnb_animation when it
    // fires.
    missingId: {
      id = R.id.airbnb_animation;
      LottieAnimationView airbnbAnimation = rootView.findViewById(id);
      if (airbnbAnimation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises ClassCastException
      // here instead of the missing-view error.
      return new DeviceModuleSearchConnectDialogLayoutBinding((ConstraintLayout) rootView,
          airbnbAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
