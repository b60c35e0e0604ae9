/*
 * Binds the base activity layout: a title bar and a content LinearLayout inside a RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind looks up the two children by id and
 * reuses the root itself for rlRoot. A missing child produces a NullPointerException naming its
 * resource.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.TitleBar;

public final class DeviceModuleActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final LinearLayout commonBaseContentLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  private DeviceModuleActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull LinearLayout commonBaseContentLayout,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.commonBaseContentLayout = commonBaseContentLayout;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Adding to the parent
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.device_module_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Only two children are looked up. If base_title_bar is present but common_base_content_layout
    // is not, id is left on the latter and its name is reported.
    missingId: {
      id = R.id.base_title_bar;
      TitleBar baseTitleBar = rootView.findViewById(id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.common_base_content_layout;
      LinearLayout commonBaseContentLayout = rootView.findViewById(id);
      if (commonBaseContentLayout == null) {
        break missingId;
      }

      // No lookup is needed here because rlRoot is the root view. It cannot be missing and always
      // equals what getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new DeviceModuleActivityBaseBinding((RelativeLayout) rootView, baseTitleBar,
          commonBaseContentLayout, rlRoot);
    }
    // Reached only after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
