/*
 * Binds the blood pressure measurement failure layout to typed views: a text, a failure image and
 * a measure text. inflate creates the tree from R.layout.sport_module_activity_bp_measure_fail and
 * passes the root to bind, which finds the three children by id and stores them with the root
 * ConstraintLayout. A missing child makes bind throw a NullPointerException naming that id.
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

public final class SportModuleActivityBpMeasureFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpText1;

  @NonNull
  public final ImageView imgBpFail;

  @NonNull
  public final TextView tvMeasureBtn;

  private SportModuleActivityBpMeasureFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpText1, @NonNull ImageView imgBpFail, @NonNull TextView tvMeasureBtn) {
    this.rootView = rootView;
    this.bpText1 = bpText1;
    this.imgBpFail = imgBpFail;
    this.tvMeasureBtn = tvMeasureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBpMeasureFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params, then attaches only if attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static SportModuleActivityBpMeasureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bp_measure_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBpMeasureFailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Looks up bp_text_1, img_bp_fail and tv_measure_btn in that order, and the first one missing
    // is the one named. For example, if all three are absent, only bp_text_1 appears in the
    // message.
    missingId: {
      id = R.id.bp_text_1;
      TextView bpText1 = rootView.findViewById(id);
      if (bpText1 == null) {
        break missingId;
      }

      id = R.id.img_bp_fail;
      ImageView imgBpFail = rootView.findViewById(id);
      if (imgBpFail == null) {
        break missingId;
      }

      id = R.id.tv_measure_btn;
      TextView tvMeasureBtn = rootView.findViewById(id);
      if (tvMeasureBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have passed.
      return new SportModuleActivityBpMeasureFailBinding((ConstraintLayout) rootView, bpText1,
          imgBpFail, tvMeasureBtn);
    }
    // id holds the failed lookup, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
