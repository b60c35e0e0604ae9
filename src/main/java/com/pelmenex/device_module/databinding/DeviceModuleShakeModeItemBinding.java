/*
 * Binds a list item whose LinearLayout root holds an ImageView and a TextView, exposed as
 * bloodItemImg and bloodItemText. Both inflate overloads pass the new root to bind. bind finds the
 * two children by id and either returns a complete binding or throws, naming the absent view.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleShakeModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bloodItemImg;

  @NonNull
  public final TextView bloodItemText;

  private DeviceModuleShakeModeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bloodItemImg, @NonNull TextView bloodItemText) {
    this.rootView = rootView;
    this.bloodItemImg = bloodItemImg;
    this.bloodItemText = bloodItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleShakeModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container-derived layout params and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleShakeModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches the root when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_module_shake_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleShakeModeItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If the image is absent, the text is never searched, and the message names blood_item_img
    // because id was last set to that.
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

      return new DeviceModuleShakeModeItemBinding((LinearLayout) rootView, bloodItemImg,
          bloodItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
