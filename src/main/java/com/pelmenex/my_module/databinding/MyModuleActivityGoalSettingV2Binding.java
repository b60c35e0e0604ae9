/*
 * Binds a layout whose root is an androidx NestedScrollView to sixteen required children: a
 * LoginAnimationView, three MySeekBar views from lib_common and twelve TextViews. Both inflate
 * overloads end in bind, which resolves each child by id in field order and either returns an
 * instance with every field set or throws a NullPointerException carrying the resource name of the
 * first child it could not find. Instances keep only these view references and never change them
 * after construction.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.MySeekBar;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.LoginAnimationView;

public final class MyModuleActivityGoalSettingV2Binding implements ViewBinding {
  /**
   * Private with a typed getter, so callers reach the scroll container through getRoot, which
   * meets the ViewBinding contract with a covariant return type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoginAnimationView lottieSave;

  @NonNull
  public final MySeekBar sbCalorie;

  @NonNull
  public final MySeekBar sbSport;

  @NonNull
  public final MySeekBar sbWeight;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieTip;

  @NonNull
  public final TextView tvCalorieUnit;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvGoalSetting;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTip;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Private so every instance passes through bind's null checks; parameters follow the same order
   * as the lookups there.
   */
  private MyModuleActivityGoalSettingV2Binding(@NonNull NestedScrollView rootView,
      @NonNull LoginAnimationView lottieSave, @NonNull MySeekBar sbCalorie,
      @NonNull MySeekBar sbSport, @NonNull MySeekBar sbWeight, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieTip, @NonNull TextView tvCalorieUnit,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvGoalSetting, @NonNull TextView tvSport,
      @NonNull TextView tvStepUnit, @NonNull TextView tvStepValue, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTip, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.lottieSave = lottieSave;
    this.sbCalorie = sbCalorie;
    this.sbSport = sbSport;
    this.sbWeight = sbWeight;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTip = tvCalorieTip;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvCalorieValue = tvCalorieValue;
    this.tvGoalSetting = tvGoalSetting;
    this.tvSport = tvSport;
    this.tvStepUnit = tvStepUnit;
    this.tvStepValue = tvStepValue;
    this.tvWeight = tvWeight;
    this.tvWeightTip = tvWeightTip;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityGoalSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityGoalSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, and a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.my_module_activity_goal_setting_v2, parent, false);
    // The manual attach needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityGoalSettingV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break leaves this block with id still set to the view just looked up, which the code
    // after the block turns into the error message.
    missingId: {
      // For example, if only tv_step_value is missing, the eleven lookups before it succeed, id is
      // set to tv_step_value, and the break skips the remaining four.
      LoginAnimationView lottieSave = rootView.findViewById(id = R.id.lottie_save);
      if (lottieSave == null) {
        break missingId;
      }

      MySeekBar sbCalorie = rootView.findViewById(id = R.id.sb_calorie);
      if (sbCalorie == null) {
        break missingId;
      }

      MySeekBar sbSport = rootView.findViewById(id = R.id.sb_sport);
      if (sbSport == null) {
        break missingId;
      }

      MySeekBar sbWeight = rootView.findViewById(id = R.id.sb_weight);
      if (sbWeight == null) {
        break missingId;
      }

      TextView tvCalorie = rootView.findViewById(id = R.id.tv_calorie);
      if (tvCalorie == null) {
        break missingId;
      }

      TextView tvCalorieTip = rootView.findViewById(id = R.id.tv_calorie_tip);
      if (tvCalorieTip == null) {
        break missingId;
      }

      TextView tvCalorieUnit = rootView.findViewById(id = R.id.tv_calorie_unit);
      if (tvCalorieUnit == null) {
        break missingId;
      }

      TextView tvCalorieValue = rootView.findViewById(id = R.id.tv_calorie_value);
      if (tvCalorieValue == null) {
        break missingId;
      }

      TextView tvGoalSetting = rootView.findViewById(id = R.id.tv_goal_setting);
      if (tvGoalSetting == null) {
        break missingId;
      }

      TextView tvSport = rootView.findViewById(id = R.id.tv_sport);
      if (tvSport == null) {
        break missingId;
      }

      TextView tvStepUnit = rootView.findViewById(id = R.id.tv_step_unit);
      if (tvStepUnit == null) {
        break missingId;
      }

      TextView tvStepValue = rootView.findViewById(id = R.id.tv_step_value);
      if (tvStepValue == null) {
        break missingId;
      }

      TextView tvWeight = rootView.findViewById(id = R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      TextView tvWeightTip = rootView.findViewById(id = R.id.tv_weight_tip);
      if (tvWeightTip == null) {
        break missingId;
      }

      TextView tvWeightUnit = rootView.findViewById(id = R.id.tv_weight_unit);
      if (tvWeightUnit == null) {
        break missingId;
      }

      TextView tvWeightValue = rootView.findViewById(id = R.id.tv_weight_value);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // NestedScrollView, even if every child was found.
      return new MyModuleActivityGoalSettingV2Binding((NestedScrollView) rootView, lottieSave,
          sbCalorie, sbSport, sbWeight, tvCalorie, tvCalorieTip, tvCalorieUnit, tvCalorieValue,
          tvGoalSetting, tvSport, tvStepUnit, tvStepValue, tvWeight, tvWeightTip, tvWeightUnit,
          tvWeightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown explicitly here rather than raised by dereferencing, so
    // the message is the only clue to which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
