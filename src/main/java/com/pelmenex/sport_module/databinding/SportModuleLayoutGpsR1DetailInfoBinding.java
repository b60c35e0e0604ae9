/*
 * Wraps a detail-info layout whose RelativeLayout root holds two custom text views, a WithUnitText
 * and a MyTextView. Both inflate overloads end in bind. bind resolves the two children by ID,
 * calorie_tv first and then tv_times, and reports the first one that is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleLayoutGpsR1DetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WithUnitText calorieTv;

  @NonNull
  public final MyTextView tvTimes;

  private SportModuleLayoutGpsR1DetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WithUnitText calorieTv, @NonNull MyTextView tvTimes) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes the inflater return the layout's own root; parent is
   * used only for layout params unless attachToParent asks for addView.
   */
  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_gps_r1_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried before each break. If calorie_tv is missing, tv_times is never
    // searched, and the exception names calorie_tv only.
    missingId: {
      id = R.id.calorie_tv;
      // findViewById casts to the declared type without checking it, so a plain TextView at
      // calorie_tv throws ClassCastException on this assignment rather than reaching the
      // missing-ID path.
      WithUnitText calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.tv_times;
      MyTextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout or the cast throws.
      return new SportModuleLayoutGpsR1DetailInfoBinding((RelativeLayout) rootView, calorieTv,
          tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
