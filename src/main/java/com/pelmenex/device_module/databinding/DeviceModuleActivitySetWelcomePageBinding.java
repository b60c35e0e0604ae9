/*
 * Binds the device_module_activity_set_welcome_page layout, holding its ConstraintLayout root and
 * the one required LSettingItem with ID set_welcome; inflate builds the view tree and bind finds
 * that item or throws.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.LSettingItem;

public final class DeviceModuleActivitySetWelcomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LSettingItem setWelcome;

  private DeviceModuleActivitySetWelcomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LSettingItem setWelcome) {
    this.rootView = rootView;
    this.setWelcome = setWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivitySetWelcomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivitySetWelcomePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.device_module_activity_set_welcome_page, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivitySetWelcomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.set_welcome;
      LSettingItem setWelcome = rootView.findViewById(id);
      if (setWelcome == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DeviceModuleActivitySetWelcomePageBinding((ConstraintLayout) rootView, setWelcome);
    }
    // Only set_welcome is checked, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
