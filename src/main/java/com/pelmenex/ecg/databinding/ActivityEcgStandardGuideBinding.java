/*
 * Wraps a layout whose ConstraintLayout root holds one required LinearLayout. inflate builds the
 * tree and calls bind, which throws if that child is absent, so linerAddStandard is always set on
 * a returned instance.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgStandardGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linerAddStandard;

  private ActivityEcgStandardGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linerAddStandard) {
    this.rootView = rootView;
    this.linerAddStandard = linerAddStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgStandardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgStandardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. attachToParent set to true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_ecg_standard_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgStandardGuideBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. The check throws directly, and a
    // view with this id but a different class fails with ClassCastException instead.
    int id = R.id.liner_add_standard;
    LinearLayout linerAddStandard = rootView.findViewById(id);
    if (linerAddStandard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, even though the child
    // lookup succeeded.
    return new ActivityEcgStandardGuideBinding((ConstraintLayout) rootView, linerAddStandard);
  }
}
