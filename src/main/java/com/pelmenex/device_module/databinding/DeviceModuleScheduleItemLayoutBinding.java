/*
 * Binds a schedule item row: a RelativeLayout root with two TextViews, leftTv and title. Both
 * inflate overloads end in bind. bind finds each child by id once and throws with the missing
 * view's resource name instead of returning a partial binding.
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

public final class DeviceModuleScheduleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView title;

  private DeviceModuleScheduleItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent. Attaching happens below only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.device_module_schedule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleScheduleItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break skips the return and reaches the throw with id still set to the lookup that failed.
    // For example, if left_tv is found but title is not, the message names title.
    missingId: {
      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DeviceModuleScheduleItemLayoutBinding((RelativeLayout) rootView, leftTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
