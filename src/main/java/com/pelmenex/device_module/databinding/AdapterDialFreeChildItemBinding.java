/*
 * Binds the dial-free child item layout: a ConstraintLayout root with a name TextView and an
 * included sub-layout wrapped in its own DeviceModuleDialImageLayoutBinding. bind finds the
 * include by id, binds it through that class, then finds the name view. The resulting nested
 * binding is exposed as a field, beside the TextView.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class AdapterDialFreeChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a View; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final DeviceModuleDialImageLayoutBinding dialFreeHeadImgItem;

  @NonNull
  public final TextView name;

  private AdapterDialFreeChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceModuleDialImageLayoutBinding dialFreeHeadImgItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.dialFreeHeadImgItem = dialFreeHeadImgItem;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialFreeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialFreeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dial_free_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialFreeChildItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dial_free_head_img_item;
      View dialFreeHeadImgItem = rootView.findViewById(id);
      if (dialFreeHeadImgItem == null) {
        break missingId;
      }
      // Called before id moves to R.id.name, so it runs even when the name view later turns out to
      // be missing.
      DeviceModuleDialImageLayoutBinding binddialFreeHeadImgItem = DeviceModuleDialImageLayoutBinding.bind(dialFreeHeadImgItem);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterDialFreeChildItemBinding((ConstraintLayout) rootView, binddialFreeHeadImgItem,
          name);
    }
    // Reached only through one of the two breaks, so id is either dial_free_head_img_item or name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
