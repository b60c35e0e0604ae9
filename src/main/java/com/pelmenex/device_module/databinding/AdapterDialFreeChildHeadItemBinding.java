/*
 * Binds the dial-free head item layout: a LinearLayout root holding a ConstraintLayout and a plain
 * View, both looked up by id. inflate builds the tree and defers to bind. bind returns a binding
 * only when both ids resolve, and otherwise throws a NullPointerException naming the missing one.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class AdapterDialFreeChildHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dialAddPictureLayout;

  @NonNull
  public final View dialAddUpView;

  private AdapterDialFreeChildHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dialAddPictureLayout, @NonNull View dialAddUpView) {
    this.rootView = rootView;
    this.dialAddPictureLayout = dialAddPictureLayout;
    this.dialAddUpView = dialAddUpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialFreeChildHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialFreeChildHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_dial_free_child_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialFreeChildHeadItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // dial_add_picture_layout is looked up first, so when both views are missing the error names
      // it rather than dial_add_up_view.
      id = R.id.dial_add_picture_layout;
      ConstraintLayout dialAddPictureLayout = rootView.findViewById(id);
      if (dialAddPictureLayout == null) {
        break missingId;
      }

      id = R.id.dial_add_up_view;
      View dialAddUpView = rootView.findViewById(id);
      if (dialAddUpView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though both
      // children were found.
      return new AdapterDialFreeChildHeadItemBinding((LinearLayout) rootView,
          dialAddPictureLayout, dialAddUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
