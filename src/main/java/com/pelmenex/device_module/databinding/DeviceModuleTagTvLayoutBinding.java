/*
 * Binds the device_module_tag_tv_layout, whose whole tree is one TextView, so the holder keeps
 * only that root and bind looks up no ids.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

@SuppressWarnings("all")
public final class DeviceModuleTagTvLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DeviceModuleTagTvLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleTagTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleTagTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_tag_tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleTagTvLayoutBinding bind(@NonNull View rootView) {
    // With no ids to check, the only failures here are this explicit null test and the cast below.
    // The cast throws ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceModuleTagTvLayoutBinding((TextView) rootView);
  }
}
