/*
 * Binds the dial store base item layout, a ConstraintLayout root with a RecyclerView and a name
 * TextView. inflate builds the tree, may add it to a parent, then calls bind. bind resolves each
 * id in order, and either wraps the views or throws naming the first missing id.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class AdapterDialStoreBaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerChildView;

  @NonNull
  public final TextView tvName;

  private AdapterDialStoreBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerChildView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerChildView = recyclerChildView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialStoreBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialStoreBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dial_store_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialStoreBaseItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // recyclerChildView is checked before tv_name, so it is the one named if both are missing.
      id = R.id.recyclerChildView;
      RecyclerView recyclerChildView = rootView.findViewById(id);
      if (recyclerChildView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterDialStoreBaseItemBinding((ConstraintLayout) rootView, recyclerChildView,
          tvName);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
