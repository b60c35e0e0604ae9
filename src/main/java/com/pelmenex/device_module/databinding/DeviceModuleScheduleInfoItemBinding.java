/*
 * Gives typed access to the time and title TextViews of the device_module_schedule_info_item
 * layout, rooted in a RelativeLayout. The inflate methods create the tree, and bind checks both
 * IDs before building the instance.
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

public final class DeviceModuleScheduleInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DeviceModuleScheduleInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent relies on the addView
    // below and on a non-null parent.
    View root = inflater.inflate(R.layout.device_module_schedule_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleScheduleInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // time is looked up before title; the first missing one ends the block and is named in the
    // error.
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new DeviceModuleScheduleInfoItemBinding((RelativeLayout) rootView, time, title);
    }
    // This line turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
