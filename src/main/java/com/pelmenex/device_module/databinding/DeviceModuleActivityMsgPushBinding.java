/*
 * Binds the message push screen. inflate builds its LinearLayout-rooted layout, and bind resolves
 * a SwipeMenuListView and a ProgressBar by ID into public final fields. The list is looked up
 * first and the progress bar second. Whichever lookup first returns null ends binding with a
 * NullPointerException naming that ID.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.iosStyle.SwipeMenuListView;

public final class DeviceModuleActivityMsgPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView listViewSwipeMenu;

  @NonNull
  public final ProgressBar pushProgressBar;

  private DeviceModuleActivityMsgPushBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listViewSwipeMenu,
      @NonNull ProgressBar pushProgressBar) {
    this.rootView = rootView;
    this.listViewSwipeMenu = listViewSwipeMenu;
    this.pushProgressBar = pushProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityMsgPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityMsgPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation. Here the parent only provides layout parameters, and
    // addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_activity_msg_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityMsgPushBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.listView_swipeMenu;
      SwipeMenuListView listViewSwipeMenu = rootView.findViewById(id);
      if (listViewSwipeMenu == null) {
        break missingId;
      }

      // Reached only if the list view was found, so a layout missing both views reports
      // listView_swipeMenu.
      id = R.id.push_progress_bar;
      ProgressBar pushProgressBar = rootView.findViewById(id);
      if (pushProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is applied only after both
      // lookups succeed.
      return new DeviceModuleActivityMsgPushBinding((LinearLayout) rootView, listViewSwipeMenu,
          pushProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
