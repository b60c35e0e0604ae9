/*
 * Binds the dial store child item layout: a ConstraintLayout root with a name TextView and an
 * included layout wrapped in a nested DeviceModuleDialImageLayoutBinding. bind resolves the
 * include, binds it, then resolves the name. Only when every step succeeds does it build this
 * binding; a missing view ends in a NullPointerException naming its id.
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

public final class AdapterDialStoreChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include found under dial_store_border; reach its inner views through
   * its fields.
   */
  @NonNull
  public final DeviceModuleDialImageLayoutBinding dialStoreBorder;

  @NonNull
  public final TextView name;

  private AdapterDialStoreChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceModuleDialImageLayoutBinding dialStoreBorder, @NonNull TextView name) {
    this.rootView = rootView;
    this.dialStoreBorder = dialStoreBorder;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialStoreChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialStoreChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dial_store_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialStoreChildItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dial_store_border;
      View dialStoreBorder = rootView.findViewById(id);
      if (dialStoreBorder == null) {
        break missingId;
      }
      // The nested bind happens before the name lookup, so it runs even if name turns out to be
      // missing.
      DeviceModuleDialImageLayoutBinding binddialStoreBorder = DeviceModuleDialImageLayoutBinding.bind(dialStoreBorder);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterDialStoreChildItemBinding((ConstraintLayout) rootView, binddialStoreBorder,
          name);
    }
    // Only two breaks lead here, so id is either dial_store_border or name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
