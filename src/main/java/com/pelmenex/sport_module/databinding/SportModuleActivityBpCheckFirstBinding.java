/*
 * Binds the first blood pressure check layout to typed views. inflate creates the tree from
 * R.layout.sport_module_activity_bp_check_first and passes the root to bind, which finds nine
 * required children by id and stores them with the root in a new instance. A missing view stops
 * binding with a NullPointerException that names its id, so every public field of a returned
 * binding is non-null.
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

public final class SportModuleActivityBpCheckFirstBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind casts the given view to ConstraintLayout only
   * after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpSetting1;

  @NonNull
  public final Button btnBloodNext1;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  @NonNull
  public final LineEditText etBloodHeigh;

  @NonNull
  public final LineEditText etBloodLow;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and null-checked like the
   * visible widgets.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView test111;

  /**
   * Private, so only bind calls it, after checking each view for null; it only assigns fields.
   */
  private SportModuleActivityBpCheckFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpSetting1, @NonNull Button btnBloodNext1,
      @NonNull TextView deviceModuleTextview, @NonNull TextView deviceModuleTextview3,
      @NonNull TextView deviceModuleTextview8, @NonNull LineEditText etBloodHeigh,
      @NonNull LineEditText etBloodLow, @NonNull Guideline guideline1, @NonNull TextView test111) {
    this.rootView = rootView;
    this.bpSetting1 = bpSetting1;
    this.btnBloodNext1 = btnBloodNext1;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodHeigh = etBloodHeigh;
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
   * Inflates with no parent, so the root's layout params are not tailored to any container.
   */
  @NonNull
  public static SportModuleActivityBpCheckFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent so its layout params fit that container, but the inflater
   * does not attach it. It is added below only if attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static SportModuleActivityBpCheckFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.sport_module_activity_bp_check_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBpCheckFirstBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_blood_low and
    // test_111 are both absent, only et_blood_low is reported.
    missingId: {
      id = R.id.bp_setting_1;
      TextView bpSetting1 = rootView.findViewById(id);
      if (bpSetting1 == null) {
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
      LineEditText etBloodHeigh = rootView.findViewById(id);
      if (etBloodHeigh == null) {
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

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only once all nine ids were found.
      return new SportModuleActivityBpCheckFirstBinding((ConstraintLayout) rootView, bpSetting1,
          btnBloodNext1, deviceModuleTextview, deviceModuleTextview3, deviceModuleTextview8,
          etBloodHeigh, etBloodLow, guideline1, test111);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
