/*
 * Binds the main screen layout: a RelativeLayout root with a FrameLayout content area, a divider
 * View, a LinearLayout bar group and three TabBarImageBtn views. The inflate overloads produce the
 * tree and delegate to bind. bind resolves the six child IDs in order and builds the instance only
 * when all are present; the first missing ID ends the search with a NullPointerException.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.TabBarImageBtn;

/**
 * 首页
 */
public final class MyModuleActivityProfileMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 数据
   */
  @NonNull
  public final TabBarImageBtn bottomData;

  /**
   * 设备
   */
  @NonNull
  public final TabBarImageBtn bottomDevice;

  /**
   * my
   */
  @NonNull
  public final TabBarImageBtn bottomMy;

  @NonNull
  public final LinearLayout buttomBarGroup;

  @NonNull
  public final FrameLayout contentArea;

  /**
   * 分界线
   */
  @NonNull
  public final View line;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private MyModuleActivityProfileMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabBarImageBtn bottomData, @NonNull TabBarImageBtn bottomDevice,
      @NonNull TabBarImageBtn bottomMy, @NonNull LinearLayout buttomBarGroup,
      @NonNull FrameLayout contentArea, @NonNull View line) {
    this.rootView = rootView;
    this.bottomData = bottomData;
    this.bottomDevice = bottomDevice;
    this.bottomMy = bottomMy;
    this.buttomBarGroup = buttomBarGroup;
    this.contentArea = contentArea;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with false so layout parameters match parent while attaching stays under the
    // control of the flag below.
    View root = inflater.inflate(R.layout.my_module_activity_profile_main, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityProfileMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Tracking id before each lookup lets the shared throw after the block report exactly which
    // view was absent.
    missingId: {
      id = R.id.bottom_data;
      TabBarImageBtn bottomData = rootView.findViewById(id);
      if (bottomData == null) {
        break missingId;
      }

      id = R.id.bottom_device;
      TabBarImageBtn bottomDevice = rootView.findViewById(id);
      if (bottomDevice == null) {
        break missingId;
      }

      id = R.id.bottom_my;
      TabBarImageBtn bottomMy = rootView.findViewById(id);
      if (bottomMy == null) {
        break missingId;
      }

      id = R.id.buttom_bar_group;
      LinearLayout buttomBarGroup = rootView.findViewById(id);
      if (buttomBarGroup == null) {
        break missingId;
      }

      id = R.id.content_area;
      FrameLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so a view of any class under R.id.line satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type fails here with
      // ClassCastException.
      return new MyModuleActivityProfileMainBinding((RelativeLayout) rootView, bottomData,
          bottomDevice, bottomMy, buttomBarGroup, contentArea, line);
    }
    // The reported name comes from the ID that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
