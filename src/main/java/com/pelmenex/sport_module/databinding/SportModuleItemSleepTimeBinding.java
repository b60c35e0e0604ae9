/*
 * Builds or wraps the sleep time item layout and exposes its ConstraintLayout root, one plain View
 * and eight TextViews as typed fields. inflate creates the tree and delegates to bind, and bind
 * finds each child by id once in a fixed order before calling the private constructor. After that
 * the binding is tied to that one tree, because every field is final. If a child is absent,
 * binding stops at the first missing one and throws a NullPointerException naming its id, and no
 * binding is returned.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * This class implements a {@link ViewBinding} to a view.
 */
@SuppressWarnings("unused")
public final class SportModuleItemSleepTimeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its lookup needs no cast and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View sleepTimeLine;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvProposal;

  @NonNull
  public final TextView tvSleepPercentage;

  @NonNull
  public final TextView tvSleepResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup has returned non-null.
   */
  private SportModuleItemSleepTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sleepTimeLine, @NonNull TextView tvHour, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMin, @NonNull TextView tvMinUnit, @NonNull TextView tvProposal,
      @NonNull TextView tvSleepPercentage, @NonNull TextView tvSleepResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sleepTimeLine = sleepTimeLine;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvProposal = tvProposal;
    this.tvSleepPercentage = tvSleepPercentage;
    this.tvSleepResult = tvSleepResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; passing false keeps the
    // return value as the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_time, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of the checks below decides which id is reported: if tv_min and tv_title are both
    // absent, the message names tv_min, because it is checked first and the block is left there.
    missingId: {
      id = R.id.sleep_time_line;
      // No cast here, unlike the TextView lookups below, which would throw ClassCastException if a
      // view with their id were of another class.
      View sleepTimeLine = rootView.findViewById(id);
      if (sleepTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = (TextView) rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = (TextView) rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_proposal;
      TextView tvProposal = (TextView) rootView.findViewById(id);
      if (tvProposal == null) {
        break missingId;
      }

      id = R.id.tv_sleep_percentage;
      TextView tvSleepPercentage = (TextView) rootView.findViewById(id);
      if (tvSleepPercentage == null) {
        break missingId;
      }

      id = R.id.tv_sleep_result;
      TextView tvSleepResult = (TextView) rootView.findViewById(id);
      if (tvSleepResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class fails on this cast even
      // when every child was found.
      return new SportModuleItemSleepTimeBinding((ConstraintLayout) rootView, sleepTimeLine, tvHour,
          tvHourUnit, tvMin, tvMinUnit, tvProposal, tvSleepPercentage, tvSleepResult, tvTitle);
    }
    // getResourceName turns the id recorded by the last lookup into its "package:type/entry" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
