/*
 * Gives typed access to the single child of the device_module_framgent_foot_layout layout, a
 * TextView under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks
 * up that one view and either builds the binding or throws NullPointerException naming the missing
 * ID.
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

public final class DeviceModuleFramgentFootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView braceletUnbind;

  private DeviceModuleFramgentFootLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView braceletUnbind) {
    this.rootView = rootView;
    this.braceletUnbind = braceletUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleFramgentFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFramgentFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_framgent_foot_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFramgentFootLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of using a labeled block.
    int id = R.id.bracelet_unbind;
        TextView braceletUnbind = rootView.findViewById(id);
        if (braceletUnbind == null) {
      // Turns the numeric ID into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DeviceModuleFramgentFootLayoutBinding((LinearLayout) rootView, braceletUnbind);
  }
}
