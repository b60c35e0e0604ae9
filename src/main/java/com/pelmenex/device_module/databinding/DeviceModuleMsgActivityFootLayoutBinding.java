/*
 * Binds the message foot layout, whose RelativeLayout root is exposed both as rootView and as
 * addAppRl and holds one ImageView, add_btn. bind looks up only that image, so add_btn is the only
 * ID it can report as missing.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleMsgActivityFootLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addAppRl;

  @NonNull
  public final ImageView addBtn;

  private DeviceModuleMsgActivityFootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAppRl, @NonNull ImageView addBtn) {
    this.rootView = rootView;
    this.addAppRl = addAppRl;
    this.addBtn = addBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleMsgActivityFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching happens through addView, so
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static DeviceModuleMsgActivityFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_msg_activity_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleMsgActivityFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as addAppRl with no lookup, cast before id is first assigned; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout addAppRl = (RelativeLayout) rootView;

      id = R.id.add_btn;
      ImageView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      return new DeviceModuleMsgActivityFootLayoutBinding((RelativeLayout) rootView, addAppRl,
          addBtn);
    }
    // id can only hold R.id.add_btn here, since it is the single lookup; the message then ends
    // with a name like package:id/add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
