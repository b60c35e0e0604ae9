/*
 * Binds the device_module_activity_schedule_infos layout: inflate creates the tree under a
 * RelativeLayout root, then bind finds the single SwipeMenuListView by ID and keeps it, so callers
 * reach the list through listViewSwipeMenu and the root through getRoot.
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
import com.pelmenex.device_module.common.view.iosStyle.SwipeMenuListView;

public final class DeviceModuleActivityScheduleInfosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView listViewSwipeMenu;

  private DeviceModuleActivityScheduleInfosBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView listViewSwipeMenu) {
    this.rootView = rootView;
    this.listViewSwipeMenu = listViewSwipeMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityScheduleInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityScheduleInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the root is added to the parent only by the
    // addView below.
    View root = inflater.inflate(R.layout.device_module_activity_schedule_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityScheduleInfosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView_swipeMenu;
      // The result is assigned straight to the SwipeMenuListView type, so a view with this ID of
      // another type fails with ClassCastException.
      SwipeMenuListView listViewSwipeMenu = rootView.findViewById(id);
      if (listViewSwipeMenu == null) {
        break missingId;
      }

      return new DeviceModuleActivityScheduleInfosBinding((RelativeLayout) rootView,
          listViewSwipeMenu);
    }
    // id is R.id.listView_swipeMenu here, the only ID checked, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
