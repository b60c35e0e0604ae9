/*
 * Binds the second blood pressure check layout to typed views. inflate builds the tree from
 * R.layout.sport_module_activity_bp_check_second and calls bind, which looks up nine required
 * children by id and keeps them with the root. It holds the same kinds of views as the first check
 * binding, but its button field is btnBloodOver1 and its upper entry field is etBloodHigh. Any
 * missing view makes bind throw a NullPointerException naming that id instead of returning a
 * binding.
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

import com.pelmenex.device_module.device_blood.LineEditText;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityBpCheckSecondBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the view passed to bind, cast to ConstraintLayout
   * after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpSetting1;

  @NonNull
  public final Button btnBloodOver1;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  @NonNull
  public final LineEditText etBloodHigh;

  @NonNull
  public final LineEditText etBloodLow;

  /**
   * A Guideline is a View, so it must carry the guideline1 id in the layout or binding fails like
   * any other missing child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView test111;

  /**
   * Private, so only bind creates instances, and it does so only after each view has been found.
   */
  private SportModuleActivityBpCheckSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpSetting1, @NonNull Button btnBloodOver1,
      @NonNull TextView deviceModuleTextview, @NonNull TextView deviceModuleTextview3,
      @NonNull TextView deviceModuleTextview8, @NonNull LineEditText etBloodHigh,
      @NonNull LineEditText etBloodLow, @NonNull Guideline guideline1, @NonNull TextView test111) {
    this.rootView = rootView;
    this.bpSetting1 = bpSetting1;
    this.btnBloodOver1 = btnBloodOver1;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodHigh = etBloodHigh;
    this.etBloodLow = etBloodLow;
    this.guideline1 = guideline1;
    this.test111 = test111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static SportModuleActivityBpCheckSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to size the root's layout params, then adds it to parent when
   * attachToParent is true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static SportModuleActivityBpCheckSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's top view, not parent, so bind receives
    // the correct root.
    View root = inflater.inflate(R.layout.sport_module_activity_bp_check_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBpCheckSecondBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, then breaks out on null. For example, if
    // btn_blood_over_1 is missing, the later lookups are skipped and that id is reported.
    missingId: {
      id = R.id.bp_setting_1;
      TextView bpSetting1 = rootView.findViewById(id);
      if (bpSetting1 == null) {
        break missingId;
      }

      id = R.id.btn_blood_over_1;
      Button btnBloodOver1 = rootView.findViewById(id);
      if (btnBloodOver1 == null) {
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

      id = R.id.et_blood_high;
      LineEditText etBloodHigh = rootView.findViewById(id);
      if (etBloodHigh == null) {
        break missingId;
      }

      id = R.id.et_blood_low;
      LineEditText etBloodLow = rootView.findViewById(id);
      if (etBloodLow == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.test_111;
      TextView test111 = rootView.findViewById(id);
      if (test111 == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a wrong root type surfaces as a
      // ClassCastException here.
      return new SportModuleActivityBpCheckSecondBinding((ConstraintLayout) rootView, bpSetting1,
          btnBloodOver1, deviceModuleTextview, deviceModuleTextview3, deviceModuleTextview8,
          etBloodHigh, etBloodLow, guideline1, test111);
    }
    // Resolves the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
