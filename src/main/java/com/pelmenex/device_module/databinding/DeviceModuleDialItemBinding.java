/*
 * Gives typed access to the views of the device_module_dial_item layout. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each required child by id, throws a
 * NullPointerException naming the first one not found, and otherwise hands all the views to the
 * private constructor. The object only keeps the references fixed at construction.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dialInstallLayout;

  @NonNull
  public final View dialInstallPro;

  @NonNull
  public final TextView dialInstallTxt;

  @NonNull
  public final ImageView dialItemImg;

  @NonNull
  public final ImageView dialItemImgIcon;

  @NonNull
  public final ImageView dialItemSetImg;

  @NonNull
  public final TextView dialItemTypeTitle;

  @NonNull
  public final TextView dialItemTypeTv;

  @NonNull
  public final View reViewBg;

  /**
   * Private, so instances only come from bind after every view has passed its null check.
   */
  private DeviceModuleDialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dialInstallLayout, @NonNull View dialInstallPro,
      @NonNull TextView dialInstallTxt, @NonNull ImageView dialItemImg,
      @NonNull ImageView dialItemImgIcon, @NonNull ImageView dialItemSetImg,
      @NonNull TextView dialItemTypeTitle, @NonNull TextView dialItemTypeTv,
      @NonNull View reViewBg) {
    this.rootView = rootView;
    this.dialInstallLayout = dialInstallLayout;
    this.dialInstallPro = dialInstallPro;
    this.dialInstallTxt = dialInstallTxt;
    this.dialItemImg = dialItemImg;
    this.dialItemImgIcon = dialItemImgIcon;
    this.dialItemSetImg = dialItemSetImg;
    this.dialItemTypeTitle = dialItemTypeTitle;
    this.dialItemTypeTv = dialItemTypeTv;
    this.reViewBg = reViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own view and not the
    // parent. Passing parent still lets the inflater give the root layout params that match that
    // container. When attachToParent is true a non-null parent is required, or parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.device_module_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleDialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out on the first null leaves id
    // naming the missing view. For example, if dial_install_layout is found but dial_install_pro
    // is not, the block exits with id equal to R.id.dial_install_pro and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.dial_install_layout;
      RelativeLayout dialInstallLayout = rootView.findViewById(id);
      if (dialInstallLayout == null) {
        break missingId;
      }

      id = R.id.dial_install_pro;
      View dialInstallPro = rootView.findViewById(id);
      if (dialInstallPro == null) {
        break missingId;
      }

      id = R.id.dial_install_txt;
      TextView dialInstallTxt = rootView.findViewById(id);
      if (dialInstallTxt == null) {
        break missingId;
      }

      id = R.id.dial_item_img;
      ImageView dialItemImg = rootView.findViewById(id);
      if (dialItemImg == null) {
        break missingId;
      }

      id = R.id.dial_item_img_icon;
      ImageView dialItemImgIcon = rootView.findViewById(id);
      if (dialItemImgIcon == null) {
        break missingId;
      }

      id = R.id.dial_item_set_img;
      ImageView dialItemSetImg = rootView.findViewById(id);
      if (dialItemSetImg == null) {
        break missingId;
      }

      id = R.id.dial_item_type_title;
      TextView dialItemTypeTitle = rootView.findViewById(id);
      if (dialItemTypeTitle == null) {
        break missingId;
      }

      id = R.id.dial_item_type_tv;
      TextView dialItemTypeTv = rootView.findViewById(id);
      if (dialItemTypeTv == null) {
        break missingId;
      }

      id = R.id.re_view_bg;
      View reViewBg = rootView.findViewById(id);
      if (reViewBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DeviceModuleDialItemBinding((ConstraintLayout) rootView, dialInstallLayout,
          dialInstallPro, dialInstallTxt, dialItemImg, dialItemImgIcon, dialItemSetImg,
          dialItemTypeTitle, dialItemTypeTv, reViewBg);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
