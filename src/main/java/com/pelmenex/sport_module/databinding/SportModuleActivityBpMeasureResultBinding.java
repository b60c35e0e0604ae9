/*
 * Gives typed access to the views of the sport_module_activity_bp_measure_result layout. Both
 * inflate overloads build the tree and pass its root to bind. bind searches sixteen ids in a fixed
 * order and returns an instance only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are assigned once in the private
 * constructor and never changed.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBpMeasureResultBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to ConstraintLayout only when building the instance,
   * after all sixteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpHeart;

  @NonNull
  public final TextView bpHeartUnit;

  @NonNull
  public final TextView bpHeartValue;

  @NonNull
  public final TextView bpSo2;

  @NonNull
  public final TextView bpSo2Unit;

  @NonNull
  public final TextView bpSo2Value;

  /**
   * The only Button here; apart from guideline1 and normalLayout, every other field is typed
   * TextView.
   */
  @NonNull
  public final Button btnBloodNext1;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  @NonNull
  public final TextView etBloodHeigh;

  @NonNull
  public final TextView etBloodLow;

  /**
   * The Guideline is looked up like any other view, so removing it from the layout makes bind fail
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final TextView reTestAgain;

  @NonNull
  public final TextView test111;

  /**
   * Private, so instances come only from bind, with all arguments non-null.
   */
  private SportModuleActivityBpMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpHeart, @NonNull TextView bpHeartUnit, @NonNull TextView bpHeartValue,
      @NonNull TextView bpSo2, @NonNull TextView bpSo2Unit, @NonNull TextView bpSo2Value,
      @NonNull Button btnBloodNext1, @NonNull TextView deviceModuleTextview,
      @NonNull TextView deviceModuleTextview3, @NonNull TextView deviceModuleTextview8,
      @NonNull TextView etBloodHeigh, @NonNull TextView etBloodLow, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout normalLayout, @NonNull TextView reTestAgain,
      @NonNull TextView test111) {
    this.rootView = rootView;
    this.bpHeart = bpHeart;
    this.bpHeartUnit = bpHeartUnit;
    this.bpHeartValue = bpHeartValue;
    this.bpSo2 = bpSo2;
    this.bpSo2Unit = bpSo2Unit;
    this.bpSo2Value = bpSo2Value;
    this.btnBloodNext1 = btnBloodNext1;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodHeigh = etBloodHeigh;
    this.etBloodLow = etBloodLow;
    this.guideline1 = guideline1;
    this.normalLayout = normalLayout;
    this.reTestAgain = reTestAgain;
    this.test111 = test111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot to a window or container.
   */
  @NonNull
  public static SportModuleActivityBpMeasureResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the returned root is this layout's top view, not parent.
   * The parent gives layout parameters only, and addView attaches when asked. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static SportModuleActivityBpMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bp_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBpMeasureResultBinding bind(@NonNull View rootView) {
    // Holds the id being searched and is set before each findViewById, so a break leaves it on the
    // failing view. For example, with bp_heart present but bp_heart_unit missing, the error names
    // bp_heart_unit.
    int id;
    // Any null lookup breaks here, skipping the constructor call and falling through to the throw.
    missingId: {
      id = R.id.bp_heart;
      TextView bpHeart = rootView.findViewById(id);
      if (bpHeart == null) {
        break missingId;
      }

      id = R.id.bp_heart_unit;
      TextView bpHeartUnit = rootView.findViewById(id);
      if (bpHeartUnit == null) {
        break missingId;
      }

      id = R.id.bp_heart_value;
      TextView bpHeartValue = rootView.findViewById(id);
      if (bpHeartValue == null) {
        break missingId;
      }

      id = R.id.bp_so2;
      TextView bpSo2 = rootView.findViewById(id);
      if (bpSo2 == null) {
        break missingId;
      }

      id = R.id.bp_so2_unit;
      TextView bpSo2Unit = rootView.findViewById(id);
      if (bpSo2Unit == null) {
        break missingId;
      }

      id = R.id.bp_so2_value;
      TextView bpSo2Value = rootView.findViewById(id);
      if (bpSo2Value == null) {
        break missingId;
      }

      id = R.id.btn_blood_next_1;
      Button btnBloodNext1 = rootView.findViewById(id);
      if (btnBloodNext1 == null) {
        break missingId;
      }

      id = R.id.device_module_textview;
      TextView deviceModuleTextview = rootView.findViewById(id);
      if (deviceModuleTextview == null) {
        break missingId;
      }

      id = R.id.device_module_textview3;
      TextView deviceModuleTextview3 = rootView.findViewById(id);
      if (deviceModuleTextview3 == null) {
        break missingId;
      }

      id = R.id.device_module_textview8;
      TextView deviceModuleTextview8 = rootView.findViewById(id);
      if (deviceModuleTextview8 == null) {
        break missingId;
      }

      id = R.id.et_blood_heigh;
      TextView etBloodHeigh = rootView.findViewById(id);
      if (etBloodHeigh == null) {
        break missingId;
      }

      id = R.id.et_blood_low;
      TextView etBloodLow = rootView.findViewById(id);
      if (etBloodLow == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.re_test_again;
      TextView reTestAgain = rootView.findViewById(id);
      if (reTestAgain == null) {
        break missingId;
      }

      id = R.id.test_111;
      TextView test111 = rootView.findViewById(id);
      if (test111 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new SportModuleActivityBpMeasureResultBinding((ConstraintLayout) rootView, bpHeart,
          bpHeartUnit, bpHeartValue, bpSo2, bpSo2Unit, bpSo2Value, btnBloodNext1,
          deviceModuleTextview, deviceModuleTextview3, deviceModuleTextview8, etBloodHeigh,
          etBloodLow, guideline1, normalLayout, reTestAgain, test111);
    }
    // Converts the numeric id to its resource name so the message identifies the view, ending in
    // something like id/test_111.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
