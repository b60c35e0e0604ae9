/*
 * Binds common_custom_bottom_dialog, a ConstraintLayout root with two buttons, an edit text, a
 * close icon, a RecyclerView and five text views. inflate loads the layout and passes the root to
 * bind, which checks ten child IDs in a fixed order and throws on the first missing one. The root
 * is held twice, privately as rootView_ for getRoot and publicly as rootView; both are the same
 * object, so callers can use either.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class CommonCustomBottomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the underscore separates it from the public rootView field, which refers
   * to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonSkip;

  /**
   * etInput is an EditText, while tvInput and tvInputSize are plain text views; the types used in
   * bind must match the views in the layout.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled with the root passed to bind rather than a looked-up child, so no ID check guards it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputSize;

  @NonNull
  public final TextView tvTitle;

  private CommonCustomBottomDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button button, @NonNull Button buttonSkip, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvInput, @NonNull TextView tvInputSize, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.button = button;
    this.buttonSkip = buttonSkip;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvInput = tvInput;
    this.tvInputSize = tvInputSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_custom_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is button, button_skip, et_input, iv_close, recyclerView, then the five tv_ views;
    // for example, with et_input and tv_desc both absent, the error names et_input.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast sits between the recyclerView and tv_desc lookups, so a wrong root type
      // fails before the text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_input_size;
      TextView tvInputSize = rootView.findViewById(id);
      if (tvInputSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice: first as the getRoot value, then through rootLayout for the public
      // field.
      return new CommonCustomBottomDialogBinding((ConstraintLayout) rootView, button, buttonSkip,
          etInput, ivClose, recyclerView, rootLayout, tvDesc, tvDetail, tvInput, tvInputSize,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
