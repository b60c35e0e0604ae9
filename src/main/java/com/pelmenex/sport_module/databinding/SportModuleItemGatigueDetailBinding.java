/*
 * Binds an item layout with two TextViews under a ConstraintLayout root. inflate creates the tree
 * and calls bind, which resolves both ids in order and builds the instance through the private
 * constructor only when both exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemGatigueDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private SportModuleItemGatigueDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemGatigueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemGatigueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct LayoutParams while keeping the
    // returned view the item root that bind casts.
    View root = inflater.inflate(R.layout.sport_module_item_gatigue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemGatigueDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing only tv_time appears in the error message.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new SportModuleItemGatigueDetailBinding((ConstraintLayout) rootView, tvTime, tvValue);
    }
    // Reached only through a break, so id holds the last value assigned, which is the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
