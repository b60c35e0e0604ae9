/*
 * Binds a reminder dialog layout: a ConstraintLayout root with cancel and OK buttons, an inner
 * ConstraintLayout and LinearLayout, a top ImageView and two plain View lines. bind looks up all
 * seven children by ID, taking none from the root. A missing child ends binding with a
 * NullPointerException naming its ID. inflate produces the tree that bind walks.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class LibCommonDialogRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  /**
   * Obtained through findViewById rather than from the root, so bind fails if no view carries
   * R.id.cl_main.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Declared as plain View, so a view of any class under R.id.v_line satisfies the lookup. The
   * same holds for vLine1.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private LibCommonDialogRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btOk, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivTop, @NonNull LinearLayout llMain, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clMain = clMain;
    this.ivTop = ivTop;
    this.llMain = llMain;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_common_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonDialogRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // The seven checks run in field order from bt_cancel to v_line1. If bt_ok and iv_top are both
    // absent, id is R.id.bt_ok when the break fires, and only that name is reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new LibCommonDialogRemindBinding((ConstraintLayout) rootView, btCancel, btOk, clMain,
          ivTop, llMain, vLine, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
