/*
 * Gives typed access to the single TextView in the device_module_profile_wheelview_itme_layout
 * resource, whose root is a RelativeLayout. The inflate methods build the tree and hand it to
 * bind, which checks the one required ID before creating the instance.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleProfileWheelviewItmeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wheelviewItem;

  private DeviceModuleProfileWheelviewItmeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wheelviewItem) {
    this.rootView = rootView;
    this.wheelviewItem = wheelviewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleProfileWheelviewItmeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleProfileWheelviewItmeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached by the addView below
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_profile_wheelview_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleProfileWheelviewItmeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheelview_item;
      TextView wheelviewItem = rootView.findViewById(id);
      // If wheelview_item is missing, the code breaks out with id still holding its value, and the
      // code after the block throws an exception naming it.
      if (wheelviewItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DeviceModuleProfileWheelviewItmeLayoutBinding((RelativeLayout) rootView,
          wheelviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
