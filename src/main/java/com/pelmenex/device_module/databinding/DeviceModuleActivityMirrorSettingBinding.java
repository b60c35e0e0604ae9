/*
 * Binds the mirror setting screen, whose layout is a FrameLayout root exposed both by getRoot()
 * and by the container field. inflate builds the tree from its layout resource and hands it to
 * bind. bind only null-checks and casts the root, as there are no child views to look up.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityMirrorSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private DeviceModuleActivityMirrorSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityMirrorSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityMirrorSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, if any, provides layout parameters, and addView attaches
    // the root afterwards when requested.
    View root = inflater.inflate(R.layout.device_module_activity_mirror_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityMirrorSettingBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since casting null succeeds and would otherwise let it
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new DeviceModuleActivityMirrorSettingBinding((FrameLayout) rootView, container);
  }
}
