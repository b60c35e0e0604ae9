/*
 * Binds the activity_bp_global_setting layout, whose ConstraintLayout root holds three LoopView
 * wheels (bpUnit, dbp, sbp), five TextViews, a Button and a ProgressBar. Callers use either
 * inflate method, and both hand the new root to bind. bind resolves all ten children in a fixed
 * order and stops at the first absent one, so only a complete set reaches the private constructor.
 * Each field then refers directly to a view inside the tree returned by getRoot.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.wheelview.LoopView;
import com.pelmenex.my_module.R;

public final class ActivityBpGlobalSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpToast;

  /**
   * LoopView comes from lib_common; each of the three LoopView IDs must resolve to that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoopView bpUnit;

  @NonNull
  public final Button button;

  @NonNull
  public final LoopView dbp;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LoopView sbp;

  @NonNull
  public final TextView tvChooseBp;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * found.
   */
  private ActivityBpGlobalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpToast, @NonNull LoopView bpUnit, @NonNull Button button,
      @NonNull LoopView dbp, @NonNull TextView divider, @NonNull TextView high,
      @NonNull TextView low, @NonNull ProgressBar progressBar, @NonNull LoopView sbp,
      @NonNull TextView tvChooseBp) {
    this.rootView = rootView;
    this.bpToast = bpToast;
    this.bpUnit = bpUnit;
    this.button = button;
    this.dbp = dbp;
    this.divider = divider;
    this.high = high;
    this.low = low;
    this.progressBar = progressBar;
    this.sbp = sbp;
    this.tvChooseBp = tvChooseBp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpGlobalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, while the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_bp_global_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpGlobalSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // findViewById searches the root and every descendant, so any view in the subtree with the ID
    // passes the check. If divider and sbp are both absent, the checks stop at divider and only
    // divider is named.
    missingId: {
      id = R.id.bp_toast;
      TextView bpToast = rootView.findViewById(id);
      if (bpToast == null) {
        break missingId;
      }

      id = R.id.bp_unit;
      LoopView bpUnit = rootView.findViewById(id);
      if (bpUnit == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dbp;
      LoopView dbp = rootView.findViewById(id);
      if (dbp == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sbp;
      LoopView sbp = rootView.findViewById(id);
      if (sbp == null) {
        break missingId;
      }

      id = R.id.tv_choose_bp;
      TextView tvChooseBp = rootView.findViewById(id);
      if (tvChooseBp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityBpGlobalSettingBinding((ConstraintLayout) rootView, bpToast, bpUnit,
          button, dbp, divider, high, low, progressBar, sbp, tvChooseBp);
    }
    // The name has the form package:type/entry, so a missing tv_choose_bp yields a message ending
    // in id/tv_choose_bp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
