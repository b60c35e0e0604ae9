/*
 * Binds the device_module_phone_schedule_item layout, a ConstraintLayout holding one ImageView and
 * two TextViews, to typed final fields. Both inflate overloads end in bind, which finds the three
 * views by ID and throws if any of them is absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModulePhoneScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bloodItemImg;

  @NonNull
  public final TextView bloodItemText;

  @NonNull
  public final TextView bloodItemTime;

  private DeviceModulePhoneScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bloodItemImg, @NonNull TextView bloodItemText,
      @NonNull TextView bloodItemTime) {
    this.rootView = rootView;
    this.bloodItemImg = bloodItemImg;
    this.bloodItemText = bloodItemText;
    this.bloodItemTime = bloodItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModulePhoneScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its XML layout parameters are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModulePhoneScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply the root's layout parameters, while the
    // attach is left to the explicit addView. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_phone_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModulePhoneScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view just looked up. For example, with
    // blood_item_text absent, the message names that ID and blood_item_time is never searched.
    missingId: {
      id = R.id.blood_item_img;
      ImageView bloodItemImg = rootView.findViewById(id);
      if (bloodItemImg == null) {
        break missingId;
      }

      id = R.id.blood_item_text;
      TextView bloodItemText = rootView.findViewById(id);
      if (bloodItemText == null) {
        break missingId;
      }

      id = R.id.blood_item_time;
      TextView bloodItemTime = rootView.findViewById(id);
      if (bloodItemTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new DeviceModulePhoneScheduleItemBinding((ConstraintLayout) rootView, bloodItemImg,
          bloodItemText, bloodItemTime);
    }
    // This line is reached only through a break; it converts the failing ID to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
