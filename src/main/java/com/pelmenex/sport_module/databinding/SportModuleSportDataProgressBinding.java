/*
 * Binds the sport_module_sport_data_progress layout: a RelativeLayout root containing a
 * CircleProgressBar, an icon, complete, completeUnit and target texts, and a nested
 * RelativeLayout. Both inflate forms funnel into bind, which looks up the six children by id in
 * order and fails on the first absent one. A returned binding therefore has every field non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.blood.view.CircleProgressBar;

public final class SportModuleSportDataProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires the layout to declare a CircleProgressBar or a subclass for this id.
   */
  @NonNull
  public final CircleProgressBar circleBar;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView completeUnit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView target;

  private SportModuleSportDataProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleBar, @NonNull TextView complete,
      @NonNull TextView completeUnit, @NonNull ImageView icon, @NonNull RelativeLayout rl,
      @NonNull TextView target) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.complete = complete;
    this.completeUnit = completeUnit;
    this.icon = icon;
    this.rl = rl;
    this.target = target;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view is done by addView below
    // when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_sport_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportDataProgressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before every lookup so the error below always reports the view whose check
      // failed, not an earlier one.
      id = R.id.circle_bar;
      CircleProgressBar circleBar = (CircleProgressBar) rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = (TextView) rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.complete_unit;
      TextView completeUnit = (TextView) rootView.findViewById(id);
      if (completeUnit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Looked up by id like the other children, not taken from the root the way getRoot's view
      // is.
      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = (TextView) rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      return new SportModuleSportDataProgressBinding((RelativeLayout) rootView, circleBar, complete,
          completeUnit, icon, rl, target);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
