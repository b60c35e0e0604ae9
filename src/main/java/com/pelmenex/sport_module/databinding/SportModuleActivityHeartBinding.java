/*
 * Binds the sport_module_activity_heart layout, whose root must be a ConstraintLayout, to its two
 * required children: a RecyclerViewPager and a TextView. The inflate overloads create the tree and
 * delegate to bind. bind checks rvp_hearts first and then tv_calendar_show, and the first one
 * missing stops binding with a NullPointerException naming it.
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
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class SportModuleActivityHeartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerViewPager rvpHearts;

  public final TextView tvCalendarShow;

  private SportModuleActivityHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewPager rvpHearts, @NonNull TextView tvCalendarShow) {
    this.rootView = rootView;
    this.rvpHearts = rvpHearts;
    this.tvCalendarShow = tvCalendarShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.sport_module_activity_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityHeartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.rvp_hearts;
      RecyclerViewPager rvpHearts = rootView.findViewById(id);
      if (rvpHearts == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new SportModuleActivityHeartBinding((ConstraintLayout) rootView, rvpHearts,
          tvCalendarShow);
    }
    // For example, a layout without tv_calendar_show yields "Missing required view with ID:
    // <package>:id/tv_calendar_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
