/*
 * Collects the views of the sport_module_activity_mood layout: a charting-library BarChart, five
 * icon ImageViews, a RecyclerView list and a TextView, all under a LinearLayout root. The inflate
 * overloads build the tree and then call bind. bind looks up the eight ids in declaration order
 * and stops at the first missing one with a NullPointerException naming it. A successful bind
 * produces an immutable holder whose getRoot is the LinearLayout.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityMoodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BarChart barChart;

  /**
   * The five icons are independent fields; each needs its own iv_iconN id in the layout.
   */
  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final ImageView ivIcon3;

  public final ImageView ivIcon4;

  public final ImageView ivIcon5;

  public final RecyclerView moodList;

  public final TextView tvCalendarShow;

  private SportModuleActivityMoodBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull RecyclerView moodList, @NonNull TextView tvCalendarShow) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.moodList = moodList;
    this.tvCalendarShow = tvCalendarShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params; addView below attaches
    // it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is barChart, iv_icon1 to iv_icon5, moodList, tv_calendar_show. After a break,
    // id always equals the first of these that returned null.
    missingId: {
      id = R.id.barChart;
      // If the view at barChart is not a BarChart, the generic findViewById assignment throws a
      // ClassCastException instead of breaking out.
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.moodList;
      RecyclerView moodList = rootView.findViewById(id);
      if (moodList == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children exist; another root type
      // throws a ClassCastException here.
      return new SportModuleActivityMoodBinding((LinearLayout) rootView, barChart, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivIcon5, moodList, tvCalendarShow);
    }
    // For example, a layout missing iv_icon3 yields "Missing required view with ID:
    // <package>:id/iv_icon3", even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
