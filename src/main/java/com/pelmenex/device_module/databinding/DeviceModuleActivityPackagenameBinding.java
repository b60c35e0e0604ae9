/*
 * Binds the views of the device_module_activity_packagename layout: each inflate method builds the
 * view tree and passes its root to bind, which finds the package list and the progress bar by ID
 * and stores them, with the root, in final fields that getRoot and callers read.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityPackagenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView packageNameList;

  @NonNull
  public final ProgressBar selectPackBar;

  private DeviceModuleActivityPackagenameBinding(@NonNull LinearLayout rootView,
      @NonNull ListView packageNameList, @NonNull ProgressBar selectPackBar) {
    this.rootView = rootView;
    this.packageNameList = packageNameList;
    this.selectPackBar = selectPackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityPackagenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityPackagenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.device_module_activity_packagename, parent, false);
    // True with a null parent fails, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityPackagenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.package_name_list;
      ListView packageNameList = rootView.findViewById(id);
      if (packageNameList == null) {
        break missingId;
      }

      id = R.id.select_pack_bar;
      ProgressBar selectPackBar = rootView.findViewById(id);
      if (selectPackBar == null) {
        break missingId;
      }

      return new DeviceModuleActivityPackagenameBinding((LinearLayout) rootView, packageNameList,
          selectPackBar);
    }
    // Reached only through a break, so id holds the failed lookup: with the list present and
    // select_pack_bar absent, the message names select_pack_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
