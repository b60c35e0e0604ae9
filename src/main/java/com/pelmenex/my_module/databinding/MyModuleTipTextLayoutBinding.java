/*
 * Inflates or wraps the my_module_tip_text_layout layout, binding its LinearLayout root, the
 * TextView error_tip and a LinearLayout error_tip_layout. bind resolves error_tip first, then
 * error_tip_layout, and constructs the binding only when both are found.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTip;

  /**
   * This LinearLayout is found by id and is separate from rootView in the constructor;
   * findViewById would also return the root itself if the root carried this id.
   */
  @NonNull
  public final LinearLayout errorTipLayout;

  private MyModuleTipTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTip, @NonNull LinearLayout errorTipLayout) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.errorTipLayout = errorTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_tip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent by the time bind runs, so a
    // missing-id exception leaves it added.
    return bind(root);
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_tip;
      TextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.error_tip_layout;
      LinearLayout errorTipLayout = rootView.findViewById(id);
      if (errorTipLayout == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException even after both ids were found.
      return new MyModuleTipTextLayoutBinding((LinearLayout) rootView, errorTip, errorTipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
