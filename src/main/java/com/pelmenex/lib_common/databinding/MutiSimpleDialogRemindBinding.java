/*
 * Binds a dialog layout with a ConstraintLayout root that holds a RecyclerView list, cancel and ok
 * buttons, title and text views and a RelativeLayout. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves the six required children in a fixed order and
 * returns a binding only when each is found; otherwise it throws naming the first missing id.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: muti_simple_dialog_remind.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class MutiSimpleDialogRemindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bpCheck;

  public final Button cancelBtn;

  public final Button okBtn;

  public final TextView pickerTitleTv;

  public final RelativeLayout topLayout1;

  public final TextView tvText;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null.
   */
  private MutiSimpleDialogRemindBinding(ConstraintLayout rootView, RecyclerView bpCheck,
      Button cancelBtn, Button okBtn, TextView pickerTitleTv, RelativeLayout topLayout1,
      TextView tvText) {
    this.rootView = rootView;
    this.bpCheck = bpCheck;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
    this.topLayout1 = topLayout1;
    this.tvText = tvText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutiSimpleDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutiSimpleDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through, so root is
    // always the inflated view and never the parent. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.muti_simple_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutiSimpleDialogRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bp_check, cancel_btn, ok_btn, picker_title_tv, top_layout_1, tv_text. If, for
    // example, ok_btn and tv_text are both absent, the break at ok_btn fires first, so only ok_btn
    // is reported.
    missingId: {
      id = R.id.bp_check;
      RecyclerView bpCheck = rootView.findViewById(id);
      if (bpCheck == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        break missingId;
      }

      id = R.id.top_layout_1;
      RelativeLayout topLayout1 = rootView.findViewById(id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MutiSimpleDialogRemindBinding((ConstraintLayout) rootView, bpCheck, cancelBtn,
          okBtn, pickerTitleTv, topLayout1, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
