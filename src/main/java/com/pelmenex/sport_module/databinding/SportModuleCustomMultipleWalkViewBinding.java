/*
 * Holds typed references to the views of the layout sport_module_custom_multiple_walk_view: one
 * MultipleCircleView and four WalkNumbersView children under a ConstraintLayout root. Inflation
 * and binding both end in bind, which checks the five children in a fixed order. It returns an
 * instance only when all five are found and otherwise throws an exception naming the first one
 * that is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.androidtest.sport.MultipleCircleView;
import com.example.androidtest.sport.WalkNumbersView;
import com.pelmenex.sport_module.R;

public final class SportModuleCustomMultipleWalkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleCircleView mcvProgress;

  @NonNull
  public final WalkNumbersView wvCalc;

  @NonNull
  public final WalkNumbersView wvOther;

  @NonNull
  public final WalkNumbersView wvStand;

  @NonNull
  public final WalkNumbersView wvWalk;

  /**
   * Private; bind calls this only after all five lookups have succeeded.
   */
  private SportModuleCustomMultipleWalkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleCircleView mcvProgress, @NonNull WalkNumbersView wvCalc,
      @NonNull WalkNumbersView wvOther, @NonNull WalkNumbersView wvStand,
      @NonNull WalkNumbersView wvWalk) {
    this.rootView = rootView;
    this.mcvProgress = mcvProgress;
    this.wvCalc = wvCalc;
    this.wvOther = wvOther;
    this.wvStand = wvStand;
    this.wvWalk = wvWalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleCustomMultipleWalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleCustomMultipleWalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.sport_module_custom_multiple_walk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleCustomMultipleWalkViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order is mcv_progress, wv_calc, wv_other, wv_stand, wv_walk. For example, with wv_other and
    // wv_walk both absent, the block breaks at wv_other and wv_walk is never looked up.
    missingId: {
      id = R.id.mcv_progress;
      MultipleCircleView mcvProgress = rootView.findViewById(id);
      if (mcvProgress == null) {
        break missingId;
      }

      id = R.id.wv_calc;
      WalkNumbersView wvCalc = rootView.findViewById(id);
      if (wvCalc == null) {
        break missingId;
      }

      id = R.id.wv_other;
      WalkNumbersView wvOther = rootView.findViewById(id);
      if (wvOther == null) {
        break missingId;
      }

      id = R.id.wv_stand;
      WalkNumbersView wvStand = rootView.findViewById(id);
      if (wvStand == null) {
        break missingId;
      }

      id = R.id.wv_walk;
      WalkNumbersView wvWalk = rootView.findViewById(id);
      if (wvWalk == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new SportModuleCustomMultipleWalkViewBinding((ConstraintLayout) rootView, mcvProgress,
          wvCalc, wvOther, wvStand, wvWalk);
    }
    // The exception message carries the resource name of the ID that failed the lookup, not its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
