/*
 * Binds the device_module_alarm_item_layout layout, a RelativeLayout root with one required
 * SwitchItme child. bind either returns a binding holding both or throws. inflate only creates the
 * views and then delegates to bind.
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
import com.pelmenex.device_module.device_alarm_schedule.view.widgets.SwitchItme;

public final class DeviceModuleAlarmItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the spelling of its layout id, swtich_item.
   */
  @NonNull
  public final SwitchItme swtichItem;

  private DeviceModuleAlarmItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DeviceModuleAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_alarm_item_layout, parent, false);
    // Attaching by hand after inflating keeps the returned view as the item root. With
    // attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleAlarmItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block breaks only when swtich_item is absent, so the error always
    // names it.
    missingId: {
      id = R.id.swtich_item;
      SwitchItme swtichItem = rootView.findViewById(id);
      if (swtichItem == null) {
        break missingId;
      }

      return new DeviceModuleAlarmItemLayoutBinding((RelativeLayout) rootView, swtichItem);
    }
    // The id is resolved through the resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
