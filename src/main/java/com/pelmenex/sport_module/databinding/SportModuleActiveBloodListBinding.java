/*
 * Gives typed access to the views of the sport_module_active_blood_list layout: a plain View, an
 * inner ConstraintLayout and four text views for grade, number, time and unit, all below a
 * ConstraintLayout root. A binding comes from inflate, which inflates the layout and calls bind,
 * or from bind on an existing root. bind looks up six ids in order and returns only if all are
 * present; otherwise it throws naming the first missing one.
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

public final class SportModuleActiveBloodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sportModuleBplistView;

  /**
   * The view with this id must be a ConstraintLayout; the assignment from findViewById throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout sportModuleLinearlayout;

  @NonNull
  public final TextView tvBloodGrade;

  @NonNull
  public final TextView tvBloodNum;

  @NonNull
  public final TextView tvBloodTime;

  @NonNull
  public final TextView tvBloodUnit;

  private SportModuleActiveBloodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sportModuleBplistView,
      @NonNull ConstraintLayout sportModuleLinearlayout, @NonNull TextView tvBloodGrade,
      @NonNull TextView tvBloodNum, @NonNull TextView tvBloodTime, @NonNull TextView tvBloodUnit) {
    this.rootView = rootView;
    this.sportModuleBplistView = sportModuleBplistView;
    this.sportModuleLinearlayout = sportModuleLinearlayout;
    this.tvBloodGrade = tvBloodGrade;
    this.tvBloodNum = tvBloodNum;
    this.tvBloodTime = tvBloodTime;
    this.tvBloodUnit = tvBloodUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveBloodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflate with attachToRoot false in every case, then adds the root itself when asked, so
   * the returned binding's root is the inflated layout root; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static SportModuleActiveBloodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_active_blood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveBloodListBinding bind(@NonNull View rootView) {
    // Ids are tried in the order sport_module_bplist_view, sport_module_linearlayout,
    // tv_blood_grade, tv_blood_num, tv_blood_time, tv_blood_unit; e.g. if only tv_blood_time is
    // missing, the first four succeed and the throw names tv_blood_time.
    int id;
    missingId: {
      id = R.id.sport_module_bplist_view;
      View sportModuleBplistView = rootView.findViewById(id);
      if (sportModuleBplistView == null) {
        break missingId;
      }

      id = R.id.sport_module_linearlayout;
      ConstraintLayout sportModuleLinearlayout = rootView.findViewById(id);
      if (sportModuleLinearlayout == null) {
        break missingId;
      }

      id = R.id.tv_blood_grade;
      TextView tvBloodGrade = rootView.findViewById(id);
      if (tvBloodGrade == null) {
        break missingId;
      }

      id = R.id.tv_blood_num;
      TextView tvBloodNum = rootView.findViewById(id);
      if (tvBloodNum == null) {
        break missingId;
      }

      id = R.id.tv_blood_time;
      TextView tvBloodTime = rootView.findViewById(id);
      if (tvBloodTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_unit;
      TextView tvBloodUnit = rootView.findViewById(id);
      if (tvBloodUnit == null) {
        break missingId;
      }

      return new SportModuleActiveBloodListBinding((ConstraintLayout) rootView,
          sportModuleBplistView, sportModuleLinearlayout, tvBloodGrade, tvBloodNum, tvBloodTime,
          tvBloodUnit);
    }
    // Converts the failing id into its resource name so the NullPointerException message points at
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
