/*
 * Holds typed references to the root and eight child views of one inflated item layout: two
 * ConstraintLayouts, three TextViews, two ImageViews and an EditText. inflate builds the view tree
 * and passes its root to bind. bind looks up the eight ids in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id. An instance keeps no other state, so it matches
 * exactly one inflated tree.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemEcgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomItemLayout1;

  @NonNull
  public final TextView ecgDataError;

  @NonNull
  public final TextView ecgHeartAvg1;

  @NonNull
  public final TextView ecgTestTime1;

  @NonNull
  public final ImageView ecgUseEditIcon;

  @NonNull
  public final ImageView ecgUseEditNote;

  @NonNull
  public final EditText ecgUseNote;

  @NonNull
  public final ConstraintLayout topLayout1;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SportModuleItemEcgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomItemLayout1, @NonNull TextView ecgDataError,
      @NonNull TextView ecgHeartAvg1, @NonNull TextView ecgTestTime1,
      @NonNull ImageView ecgUseEditIcon, @NonNull ImageView ecgUseEditNote,
      @NonNull EditText ecgUseNote, @NonNull ConstraintLayout topLayout1) {
    this.rootView = rootView;
    this.bottomItemLayout1 = bottomItemLayout1;
    this.ecgDataError = ecgDataError;
    this.ecgHeartAvg1 = ecgHeartAvg1;
    this.ecgTestTime1 = ecgTestTime1;
    this.ecgUseEditIcon = ecgUseEditIcon;
    this.ecgUseEditNote = ecgUseEditNote;
    this.ecgUseNote = ecgUseNote;
    this.topLayout1 = topLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemEcgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemEcgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so inflate returns the item root rather than
    // the parent. The parent only supplies LayoutParams, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.sport_module_item_ecg_layout, parent, false);
    // When true the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemEcgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so only the earliest missing one is reported. For example,
      // with both ecg_data_error and top_layout_1 absent, the message names only ecg_data_error.
      id = R.id.bottom_item_layout_1;
      // findViewById searches the root and its descendants and yields null when no view has the
      // id. A view with the id but of another type fails with ClassCastException on assignment
      // instead.
      ConstraintLayout bottomItemLayout1 = rootView.findViewById(id);
      if (bottomItemLayout1 == null) {
        break missingId;
      }

      id = R.id.ecg_data_error;
      TextView ecgDataError = rootView.findViewById(id);
      if (ecgDataError == null) {
        break missingId;
      }

      id = R.id.ecg_heart_avg_1;
      TextView ecgHeartAvg1 = rootView.findViewById(id);
      if (ecgHeartAvg1 == null) {
        break missingId;
      }

      id = R.id.ecg_test_time_1;
      TextView ecgTestTime1 = rootView.findViewById(id);
      if (ecgTestTime1 == null) {
        break missingId;
      }

      id = R.id.ecg_use_edit_icon;
      ImageView ecgUseEditIcon = rootView.findViewById(id);
      if (ecgUseEditIcon == null) {
        break missingId;
      }

      id = R.id.ecg_use_edit_note;
      ImageView ecgUseEditNote = rootView.findViewById(id);
      if (ecgUseEditNote == null) {
        break missingId;
      }

      id = R.id.ecg_use_note;
      EditText ecgUseNote = rootView.findViewById(id);
      if (ecgUseNote == null) {
        break missingId;
      }

      id = R.id.top_layout_1;
      ConstraintLayout topLayout1 = rootView.findViewById(id);
      if (topLayout1 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new SportModuleItemEcgLayoutBinding((ConstraintLayout) rootView, bottomItemLayout1,
          ecgDataError, ecgHeartAvg1, ecgTestTime1, ecgUseEditIcon, ecgUseEditNote, ecgUseNote,
          topLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
