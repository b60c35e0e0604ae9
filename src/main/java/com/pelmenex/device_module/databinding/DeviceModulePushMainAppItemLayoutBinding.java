/*
 * Gives typed access to the one SwitchItme, swtich_item, in the
 * device_module_push_main_app_item_layout resource under a RelativeLayout root. Both inflate paths
 * delegate to bind, which requires that switch to be present.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.SwitchItme;

public final class DeviceModulePushMainAppItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchItme swtichItem;

  private DeviceModulePushMainAppItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchItme swtichItem) {
    this.rootView = rootView;
    this.swtichItem = swtichItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModulePushMainAppItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent there are no container layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModulePushMainAppItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching happens only through addView, which
    // requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.device_module_push_main_app_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModulePushMainAppItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any failure reports swtich_item.
      id = R.id.swtich_item;
      SwitchItme swtichItem = rootView.findViewById(id);
      if (swtichItem == null) {
        break missingId;
      }

      return new DeviceModulePushMainAppItemLayoutBinding((RelativeLayout) rootView, swtichItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
