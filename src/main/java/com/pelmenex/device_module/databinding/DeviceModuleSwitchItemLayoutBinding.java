/*
 * Binds the device_module_switch_item_layout row, whose root is a LinearLayout, to a holder with
 * one field per child. The fields are a container, two texts, a divider, two images and a
 * ShSwitchView taken from the my_module widget package. inflate builds the tree and hands it to
 * bind. bind looks up the seven ids in order and throws a NullPointerException naming the first
 * one missing, so a holder always has all seven views.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.my_module.widget.ShSwitchView;

@SuppressWarnings("all")
public final class DeviceModuleSwitchItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the view it was given, so that view must
   * itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView iconImag;

  @NonNull
  public final ImageView rightImag;

  /**
   * This switch is a custom view from another module, so the layout must declare switch_btn as
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShSwitchView switchBtn;

  @NonNull
  public final TextView titleTv;

  private DeviceModuleSwitchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerRl, @NonNull TextView contentTv, @NonNull View divideLine,
      @NonNull ImageView iconImag, @NonNull ImageView rightImag, @NonNull ShSwitchView switchBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerRl = containerRl;
    this.contentTv = contentTv;
    this.divideLine = divideLine;
    this.iconImag = iconImag;
    this.rightImag = rightImag;
    this.switchBtn = switchBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSwitchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSwitchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view; attaching is
    // done by hand just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_switch_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSwitchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block itself can
    // only end in a return.
    missingId: {
      id = R.id.container_rl;
      RelativeLayout containerRl = rootView.findViewById(id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.icon_imag;
      ImageView iconImag = rootView.findViewById(id);
      if (iconImag == null) {
        break missingId;
      }

      id = R.id.right_imag;
      ImageView rightImag = rootView.findViewById(id);
      if (rightImag == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ShSwitchView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the root element of the layout to be a LinearLayout, and it
      // throws ClassCastException otherwise.
      return new DeviceModuleSwitchItemLayoutBinding((LinearLayout) rootView, containerRl,
          contentTv, divideLine, iconImag, rightImag, switchBtn, titleTv);
    }
    // id is the value from the lookup that failed; for example, a missing divide_line after
    // container_rl and content_tv were found names divide_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
