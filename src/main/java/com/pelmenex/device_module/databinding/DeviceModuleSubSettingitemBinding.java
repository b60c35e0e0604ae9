/*
 * Holds direct references to the views of the device_module_sub_settingitem row layout, so callers
 * reach each child without searching for it again. Callers either inflate the layout, and inflate
 * passes the new tree to bind, or pass a tree they already have straight to bind. bind looks up
 * ten ids in a fixed order and stops at the first one that is absent. It reports that id in a
 * NullPointerException, and it calls the constructor only when every lookup succeeds.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

@SuppressWarnings("all")
public final class DeviceModuleSubSettingitemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as rootLayout below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firmwareTag;

  @NonNull
  public final ImageView ivLefticon;

  @NonNull
  public final ImageView ivRighticon;

  @NonNull
  public final AppCompatCheckBox rightcheck;

  @NonNull
  public final FrameLayout rightlayout;

  @NonNull
  public final SwitchCompat rightswitch;

  /**
   * This field is not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvLeftsubtext;

  @NonNull
  public final TextView tvLefttext;

  @NonNull
  public final TextView tvRighttext;

  @NonNull
  public final View underline;

  private DeviceModuleSubSettingitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firmwareTag, @NonNull ImageView ivLefticon,
      @NonNull ImageView ivRighticon, @NonNull AppCompatCheckBox rightcheck,
      @NonNull FrameLayout rightlayout, @NonNull SwitchCompat rightswitch,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvLeftsubtext,
      @NonNull TextView tvLefttext, @NonNull TextView tvRighttext, @NonNull View underline) {
    this.rootView = rootView;
    this.firmwareTag = firmwareTag;
    this.ivLefticon = ivLefticon;
    this.ivRighticon = ivRighticon;
    this.rightcheck = rightcheck;
    this.rightlayout = rightlayout;
    this.rightswitch = rightswitch;
    this.rootLayout = rootLayout;
    this.tvLeftsubtext = tvLeftsubtext;
    this.tvLefttext = tvLefttext;
    this.tvRighttext = tvRighttext;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSubSettingitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSubSettingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, and false stops
    // the inflater from attaching the view. Attaching happens just below, and only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_sub_settingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout without a required id fails here at inflation
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSubSettingitemBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still holds the id that was not found, which
    // the error message then names.
    int id;
    missingId: {
      id = R.id.firmware_tag;
      ImageView firmwareTag = rootView.findViewById(id);
      if (firmwareTag == null) {
        break missingId;
      }

      id = R.id.iv_lefticon;
      ImageView ivLefticon = rootView.findViewById(id);
      if (ivLefticon == null) {
        break missingId;
      }

      id = R.id.iv_righticon;
      ImageView ivRighticon = rootView.findViewById(id);
      if (ivRighticon == null) {
        break missingId;
      }

      id = R.id.rightcheck;
      AppCompatCheckBox rightcheck = rootView.findViewById(id);
      if (rightcheck == null) {
        break missingId;
      }

      id = R.id.rightlayout;
      FrameLayout rightlayout = rootView.findViewById(id);
      if (rightlayout == null) {
        break missingId;
      }

      id = R.id.rightswitch;
      SwitchCompat rightswitch = rootView.findViewById(id);
      if (rightswitch == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so no lookup is needed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_leftsubtext;
      TextView tvLeftsubtext = rootView.findViewById(id);
      if (tvLeftsubtext == null) {
        break missingId;
      }

      id = R.id.tv_lefttext;
      TextView tvLefttext = rootView.findViewById(id);
      if (tvLefttext == null) {
        break missingId;
      }

      id = R.id.tv_righttext;
      TextView tvRighttext = rootView.findViewById(id);
      if (tvRighttext == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      return new DeviceModuleSubSettingitemBinding((RelativeLayout) rootView, firmwareTag,
          ivLefticon, ivRighticon, rightcheck, rightlayout, rightswitch, rootLayout, tvLeftsubtext,
          tvLefttext, tvRighttext, underline);
    }
    // Example: if firmware_tag and iv_lefticon are found but iv_righticon is not, id still holds
    // R.id.iv_righticon, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
