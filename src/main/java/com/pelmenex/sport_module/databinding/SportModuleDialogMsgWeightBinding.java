/*
 * Binds the sport_module_dialog_msg_weight layout, a ConstraintLayout root holding one image and
 * two text views, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the three children in a fixed order and either returns a binding with every
 * field set or throws for the first child it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogMsgWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private: only bind calls it, after each argument has been checked for null.
   */
  private SportModuleDialogMsgWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgTop, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivMsgTop = ivMsgTop;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogMsgWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached but carries LayoutParams of parent's
   * type. With true, it is also appended as parent's last child.
   */
  @NonNull
  public static SportModuleDialogMsgWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_dialog_msg_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogMsgWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run iv_msg_top, tv_title, tv_value. When two views are absent, only the first in
    // this order is reported.
    missingId: {
      id = R.id.iv_msg_top;
      ImageView ivMsgTop = rootView.findViewById(id);
      if (ivMsgTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // and also lacks a child reports the missing child, not a ClassCastException.
      return new SportModuleDialogMsgWeightBinding((ConstraintLayout) rootView, ivMsgTop, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
