/*
 * Binds the four required views of the sport_module_activity_b_p_meature layout under a
 * ConstraintLayout root: an ImageView, two TextViews and a nested ScrollView. The inflate
 * overloads create the view tree and pass its root to bind. bind checks each id in order and
 * either returns an instance holding all four views or throws NullPointerException naming the
 * first id it did not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBPMeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bpTopImg;

  @NonNull
  public final TextView tipInfo;

  /**
   * A ScrollView held as a child field, separate from the ConstraintLayout root returned by
   * getRoot.
   */
  @NonNull
  public final ScrollView tipView;

  @NonNull
  public final TextView tvMeasure;

  private SportModuleActivityBPMeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bpTopImg, @NonNull TextView tipInfo, @NonNull ScrollView tipView,
      @NonNull TextView tvMeasure) {
    this.rootView = rootView;
    this.bpTopImg = bpTopImg;
    this.tipInfo = tipInfo;
    this.tipView = tipView;
    this.tvMeasure = tvMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBPMeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBPMeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_b_p_meature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBPMeatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id tracks the current lookup, so if bp_top_img is absent the error names it and the other
      // three ids are never searched.
      id = R.id.bp_top_img;
      ImageView bpTopImg = rootView.findViewById(id);
      if (bpTopImg == null) {
        break missingId;
      }

      id = R.id.tip_info;
      TextView tipInfo = rootView.findViewById(id);
      if (tipInfo == null) {
        break missingId;
      }

      // The generic findViewById casts at assignment, so a non-ScrollView with this id throws
      // ClassCastException here.
      id = R.id.tip_view;
      ScrollView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = rootView.findViewById(id);
      if (tvMeasure == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found.
      return new SportModuleActivityBPMeatureBinding((ConstraintLayout) rootView, bpTopImg, tipInfo,
          tipView, tvMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
