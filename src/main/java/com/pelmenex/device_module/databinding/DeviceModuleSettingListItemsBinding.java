/*
 * Binds a list row: a ConstraintLayout root with an ImageView and a TextView. Creation always runs
 * through bind, which checks that both children exist and otherwise throws with the absent one's
 * resource name. A returned binding therefore never holds a null view.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleSettingListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePicLogo;

  @NonNull
  public final TextView itemTitle;

  private DeviceModuleSettingListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePicLogo, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.imagePicLogo = imagePicLogo;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSettingListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent. The caller is responsible for
    // attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSettingListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_setting_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSettingListItemsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Example: image_pic_logo is found but item_title is not. id was last set to R.id.item_title,
    // so getResourceName after the block turns that id into the name in the message.
    missingId: {
      id = R.id.image_pic_logo;
      ImageView imagePicLogo = rootView.findViewById(id);
      if (imagePicLogo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new DeviceModuleSettingListItemsBinding((ConstraintLayout) rootView, imagePicLogo,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
