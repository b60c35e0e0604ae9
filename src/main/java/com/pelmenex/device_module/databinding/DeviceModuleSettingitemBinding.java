/*
 * Binds a row whose RelativeLayout root holds several ImageViews and TextViews, a check box, a
 * switch, a FrameLayout, a nested RelativeLayout and a plain View. Both inflate overloads end in
 * bind, which looks up eleven children in a fixed order and throws on the first one that is
 * absent. rootLayout is not looked up: bind sets it to the root itself, so rootLayout and getRoot
 * return the same view.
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

public final class DeviceModuleSettingitemBinding implements ViewBinding {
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
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout settingSelect;

  @NonNull
  public final TextView tvLefttext;

  @NonNull
  public final TextView tvRighttext;

  @NonNull
  public final TextView tvToast;

  /**
   * Typed as a plain View, so bind only requires that some view carries the underline id, whatever
   * its class.
   */
  @NonNull
  public final View underline;

  private DeviceModuleSettingitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firmwareTag, @NonNull ImageView ivLefticon, @NonNull ImageView ivRighticon,
      @NonNull AppCompatCheckBox rightcheck, @NonNull FrameLayout rightlayout,
      @NonNull SwitchCompat rightswitch, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout settingSelect, @NonNull TextView tvLefttext,
      @NonNull TextView tvRighttext, @NonNull TextView tvToast, @NonNull View underline) {
    this.rootView = rootView;
    this.firmwareTag = firmwareTag;
    this.ivLefticon = ivLefticon;
    this.ivRighticon = ivRighticon;
    this.rightcheck = rightcheck;
    this.rightlayout = rightlayout;
    this.rightswitch = rightswitch;
    this.rootLayout = rootLayout;
    this.settingSelect = settingSelect;
    this.tvLefttext = tvLefttext;
    this.tvRighttext = tvRighttext;
    this.tvToast = tvToast;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSettingitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSettingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params of the parent's type. The root is
    // attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_settingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSettingitemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out with id holding that lookup's id. For example, a layout lacking
    // both rightcheck and tv_toast reports rightcheck, because it is checked first and the search
    // stops there.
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

      // The root is reused as rootLayout without a lookup, so id is not touched and this step
      // cannot break out. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.setting_select;
      RelativeLayout settingSelect = rootView.findViewById(id);
      if (settingSelect == null) {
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

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both fields
      // refer to the same RelativeLayout.
      return new DeviceModuleSettingitemBinding((RelativeLayout) rootView, firmwareTag, ivLefticon,
          ivRighticon, rightcheck, rightlayout, rightswitch, rootLayout, settingSelect, tvLefttext,
          tvRighttext, tvToast, underline);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
