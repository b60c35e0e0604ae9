/*
 * Binds the common_curstom_blur_dialog layout: three buttons, a status text and a title text
 * inside a ConstraintLayout root. inflate creates the views and passes the root to bind, which
 * checks each child by ID and returns the binding or throws on the first gap. The root is held
 * twice, privately as rootView_ for getRoot and publicly as rootView, and both point to the same
 * object.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class CommonCurstomBlurDialogBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSingle;

  /**
   * This is not a child lookup: bind stores the root view itself here, so rootView and getRoot()
   * are the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CommonCurstomBlurDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull Button btnSingle,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSingle = btnSingle;
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonCurstomBlurDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCurstomBlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_curstom_blur_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCurstomBlurDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = rootView.findViewById(id);
      if (btnSingle == null) {
        break missingId;
      }

      // This cast runs before the tv_status and tv_title lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if those children are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the getRoot value and once as rootLayout for the public
      // field.
      return new CommonCurstomBlurDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          btnSingle, rootLayout, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
