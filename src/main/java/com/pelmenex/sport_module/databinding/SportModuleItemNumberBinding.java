/*
 * Binds an item layout with a RelativeLayout root, an ImageView and a TextView. inflate builds the
 * tree and calls bind, which looks up two ids and reuses the root itself as rlNumber. bind then
 * returns the wrapper or throws naming the first missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as the root, so getRoot and rlNumber both return it.
   */
  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvNumber;

  private SportModuleItemNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlNumber = rlNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_number, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so it can never trigger the missing-view path.
      // Only the cast can fail, with ClassCastException.
      RelativeLayout rlNumber = (RelativeLayout) rootView;

      // Reassigning id before the lookup makes the error name tv_number rather than iv_delete when
      // only this view is absent.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new SportModuleItemNumberBinding((RelativeLayout) rootView, ivDelete, rlNumber,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
