/*
 * Binds the guide layout to typed references for its tip part, arrows, date title with day and
 * month text, left and right images and a view1 view. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child in a fixed order and stops at the first one
 * missing, reporting its resource name. The guideCl field is the root itself, so guideCl and
 * getRoot return the same ConstraintLayout.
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

public final class SportModuleActiveGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboveTipPart;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ConstraintLayout dateGuideTitle;

  @NonNull
  public final TextView day;

  @NonNull
  public final ConstraintLayout guideCl;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView right;

  @NonNull
  public final View view1;

  private SportModuleActiveGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboveTipPart, @NonNull ImageView arrowIv,
      @NonNull ImageView bottomArrow, @NonNull ConstraintLayout dateGuideTitle,
      @NonNull TextView day, @NonNull ConstraintLayout guideCl, @NonNull ImageView left,
      @NonNull TextView month, @NonNull ImageView right, @NonNull View view1) {
    this.rootView = rootView;
    this.aboveTipPart = aboveTipPart;
    this.arrowIv = arrowIv;
    this.bottomArrow = bottomArrow;
    this.dateGuideTitle = dateGuideTitle;
    this.day = day;
    this.guideCl = guideCl;
    this.left = left;
    this.month = month;
    this.right = right;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for it. Attachment is left to
    // the check below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_active_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.above_tip_part;
      ConstraintLayout aboveTipPart = rootView.findViewById(id);
      if (aboveTipPart == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bottom_arrow;
      ImageView bottomArrow = rootView.findViewById(id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.date_guide_title;
      ConstraintLayout dateGuideTitle = rootView.findViewById(id);
      if (dateGuideTitle == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // guideCl needs no lookup because it is the root view cast. If the root is not a
      // ConstraintLayout it fails with ClassCastException, not the missing-view exception, and it
      // does so before left, month, right and view1 are checked.
      ConstraintLayout guideCl = (ConstraintLayout) rootView;

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The second argument repeats the same cast as guideCl, so both fields refer to one object.
      return new SportModuleActiveGuideLayoutBinding((ConstraintLayout) rootView, aboveTipPart,
          arrowIv, bottomArrow, dateGuideTitle, day, guideCl, left, month, right, view1);
    }
    // After a break, id names the first absent view in lookup order; for example, if both left and
    // view1 are missing, only left is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
