/*
 * Binds a layout whose root is a CustomScrollView to eighteen required children: three SeekBars,
 * three WithUnitText views, three ImageViews, three LinearLayouts, five TextViews and a Button.
 * Callers get an instance from either inflate overload or from bind on an already inflated view.
 * All routes end in bind, which fills every field or throws, and the instance holds no state
 * beyond these view references.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;
import com.pelmenex.my_module.widget.WithUnitText;

public final class MyModuleActivityGoalSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as CustomScrollView, so getRoot hands callers the scroll container
   * itself rather than a generic View.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView caloriesIv;

  @NonNull
  public final LinearLayout caloriesRl;

  @NonNull
  public final SeekBar caloriesSeekBar;

  @NonNull
  public final WithUnitText caloriesTargetTv;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView curWeightHint;

  @NonNull
  public final ImageView sportIv;

  @NonNull
  public final LinearLayout sportRl;

  @NonNull
  public final TextView sportSuggestTv;

  @NonNull
  public final TextView sportTv;

  @NonNull
  public final SeekBar stepSeekBar;

  @NonNull
  public final WithUnitText stepsTargetTv;

  @NonNull
  public final ImageView weightIv;

  @NonNull
  public final LinearLayout weightRl;

  @NonNull
  public final SeekBar weightSeekBar;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final WithUnitText weightsTargetTv;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null;
   * the argument order matches the order of lookups in bind.
   */
  private MyModuleActivityGoalSettingBinding(@NonNull CustomScrollView rootView,
      @NonNull Button btnNext, @NonNull ImageView caloriesIv, @NonNull LinearLayout caloriesRl,
      @NonNull SeekBar caloriesSeekBar, @NonNull WithUnitText caloriesTargetTv,
      @NonNull TextView caloriesTv, @NonNull TextView curWeightHint, @NonNull ImageView sportIv,
      @NonNull LinearLayout sportRl, @NonNull TextView sportSuggestTv, @NonNull TextView sportTv,
      @NonNull SeekBar stepSeekBar, @NonNull WithUnitText stepsTargetTv, @NonNull ImageView weightIv,
      @NonNull LinearLayout weightRl, @NonNull SeekBar weightSeekBar, @NonNull TextView weightTv,
      @NonNull WithUnitText weightsTargetTv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.caloriesIv = caloriesIv;
    this.caloriesRl = caloriesRl;
    this.caloriesSeekBar = caloriesSeekBar;
    this.caloriesTargetTv = caloriesTargetTv;
    this.caloriesTv = caloriesTv;
    this.curWeightHint = curWeightHint;
    this.sportIv = sportIv;
    this.sportRl = sportRl;
    this.sportSuggestTv = sportSuggestTv;
    this.sportTv = sportTv;
    this.stepSeekBar = stepSeekBar;
    this.stepsTargetTv = stepsTargetTv;
    this.weightIv = weightIv;
    this.weightRl = weightRl;
    this.weightSeekBar = weightSeekBar;
    this.weightTv = weightTv;
    this.weightsTargetTv = weightsTargetTv;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent; the resulting root has no
    // parent-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which is what bind needs to cast; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.my_module_activity_goal_setting, parent, false);
    // Attaching by hand after inflation means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block turns every missing view into a break to the single error path after it,
    // instead of repeating the throw eighteen times.
    missingId: {
      // Lookups follow field order, so with several ids missing only the earliest is reported; for
      // example if calories_rl and weight_tv are both absent, id holds calories_rl at the break
      // and the message names it.
      Button btnNext = rootView.findViewById(id = R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      ImageView caloriesIv = rootView.findViewById(id = R.id.calories_iv);
      if (caloriesIv == null) {
        break missingId;
      }

      LinearLayout caloriesRl = rootView.findViewById(id = R.id.calories_rl);
      if (caloriesRl == null) {
        break missingId;
      }

      SeekBar caloriesSeekBar = rootView.findViewById(id = R.id.calories_seek_bar);
      if (caloriesSeekBar == null) {
        break missingId;
      }

      WithUnitText caloriesTargetTv = rootView.findViewById(id = R.id.calories_target_tv);
      if (caloriesTargetTv == null) {
        break missingId;
      }

      TextView caloriesTv = rootView.findViewById(id = R.id.calories_tv);
      if (caloriesTv == null) {
        break missingId;
      }

      TextView curWeightHint = rootView.findViewById(id = R.id.cur_weight_hint);
      if (curWeightHint == null) {
        break missingId;
      }

      ImageView sportIv = rootView.findViewById(id = R.id.sport_iv);
      if (sportIv == null) {
        break missingId;
      }

      LinearLayout sportRl = rootView.findViewById(id = R.id.sport_rl);
      if (sportRl == null) {
        break missingId;
      }

      TextView sportSuggestTv = rootView.findViewById(id = R.id.sport_suggest_tv);
      if (sportSuggestTv == null) {
        break missingId;
      }

      TextView sportTv = rootView.findViewById(id = R.id.sport_tv);
      if (sportTv == null) {
        break missingId;
      }

      SeekBar stepSeekBar = rootView.findViewById(id = R.id.step_seek_bar);
      if (stepSeekBar == null) {
        break missingId;
      }

      WithUnitText stepsTargetTv = rootView.findViewById(id = R.id.steps_target_tv);
      if (stepsTargetTv == null) {
        break missingId;
      }

      ImageView weightIv = rootView.findViewById(id = R.id.weight_iv);
      if (weightIv == null) {
        break missingId;
      }

      LinearLayout weightRl = rootView.findViewById(id = R.id.weight_rl);
      if (weightRl == null) {
        break missingId;
      }

      SeekBar weightSeekBar = rootView.findViewById(id = R.id.weight_seek_bar);
      if (weightSeekBar == null) {
        break missingId;
      }

      TextView weightTv = rootView.findViewById(id = R.id.weight_tv);
      if (weightTv == null) {
        break missingId;
      }

      WithUnitText weightsTargetTv = rootView.findViewById(id = R.id.weights_target_tv);
      if (weightsTargetTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // bind was handed a view other than a CustomScrollView.
      return new MyModuleActivityGoalSettingBinding((CustomScrollView) rootView, btnNext, caloriesIv,
          caloriesRl, caloriesSeekBar, caloriesTargetTv, caloriesTv, curWeightHint, sportIv, sportRl,
          sportSuggestTv, sportTv, stepSeekBar, stepsTargetTv, weightIv, weightRl, weightSeekBar,
          weightTv, weightsTargetTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message reads as the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
