/*
 * Binds ecg_detail_unknown, a ConstraintLayout holding five TextViews that include a fail hint and
 * result fields. The inflate overloads create the tree and call bind. bind finds the five children
 * in a fixed order and either builds a binding with all of them or throws a NullPointerException
 * naming the first absent id.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class EcgDetailUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other TextView fields, set once in the constructor from bind and never null
   * afterwards.
   */
  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvNoticeDetail;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvResult;

  private EcgDetailUnknownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFailHint,
      @NonNull TextView tvHeart, @NonNull TextView tvNoticeDetail, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvFailHint = tvFailHint;
    this.tvHeart = tvHeart;
    this.tvNoticeDetail = tvNoticeDetail;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgDetailUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgDetailUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only for layout params during inflation. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ecg_detail_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgDetailUnknownBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Example: a layout lacking tv_heart and tv_result stops at the second step with id equal to
    // R.id.tv_heart, and the three later lookups are skipped.
    missingId: {
      id = R.id.tv_fail_hint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = rootView.findViewById(id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = rootView.findViewById(id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // All arguments after the root are TextViews, so their order must match the parameter list
      // exactly, because the compiler would not catch a swap.
      return new EcgDetailUnknownBinding((ConstraintLayout) rootView, tvFailHint, tvHeart,
          tvNoticeDetail, tvNoticeTitle, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
