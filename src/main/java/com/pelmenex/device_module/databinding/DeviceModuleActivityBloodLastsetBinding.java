/*
 * Binds the blood-pressure setup layout to typed fields for a button, four text views, two
 * LineEditText inputs and a Guideline. inflate builds the tree from the layout resource and passes
 * the root to bind. bind resolves all eight children in a fixed order and constructs the binding
 * only when none is null. Otherwise it throws a NullPointerException with the first missing view's
 * resource name. The ConstraintLayout root is reachable through getRoot.
 */
package com.pelmenex.device_module.databinding;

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

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_blood.LineEditText;

public final class DeviceModuleActivityBloodLastsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBloodFinish;

  @NonNull
  public final TextView deviceModuleTextview;

  @NonNull
  public final TextView deviceModuleTextview3;

  @NonNull
  public final TextView deviceModuleTextview8;

  @NonNull
  public final LineEditText etBloodLastheigh;

  @NonNull
  public final LineEditText etBloodLastlow;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView test111;

  private DeviceModuleActivityBloodLastsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBloodFinish, @NonNull TextView deviceModuleTextview,
      @NonNull TextView deviceModuleTextview3, @NonNull TextView deviceModuleTextview8,
      @NonNull LineEditText etBloodLastheigh, @NonNull LineEditText etBloodLastlow,
      @NonNull Guideline guideline1, @NonNull TextView test111) {
    this.rootView = rootView;
    this.btnBloodFinish = btnBloodFinish;
    this.deviceModuleTextview = deviceModuleTextview;
    this.deviceModuleTextview3 = deviceModuleTextview3;
    this.deviceModuleTextview8 = deviceModuleTextview8;
    this.etBloodLastheigh = etBloodLastheigh;
    this.etBloodLastlow = etBloodLastlow;
    this.guideline1 = guideline1;
    this.test111 = test111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBloodLastsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container-derived layout
    // params and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBloodLastsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but never attaches the root. addView below
    // does that on request and throws if parent is null.
    View root = inflater.inflate(R.layout.device_module_activity_blood_lastset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBloodLastsetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Eight lookups run top to bottom and stop at the first null. If all pass except
    // et_blood_lastlow, id holds R.id.et_blood_lastlow, and guideline1 and test_111 are never
    // looked up in that call.
    missingId: {
      id = R.id.btn_blood_finish;
      Button btnBloodFinish = rootView.findViewById(id);
      if (btnBloodFinish == null) {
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

      id = R.id.et_blood_lastheigh;
      LineEditText etBloodLastheigh = rootView.findViewById(id);
      if (etBloodLastheigh == null) {
        break missingId;
      }

      id = R.id.et_blood_lastlow;
      LineEditText etBloodLastlow = rootView.findViewById(id);
      if (etBloodLastlow == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The Guideline is a View in the tree, so it is found by id like the other children and
      // counts as required.
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.test_111;
      TextView test111 = rootView.findViewById(id);
      if (test111 == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DeviceModuleActivityBloodLastsetBinding((ConstraintLayout) rootView,
          btnBloodFinish, deviceModuleTextview, deviceModuleTextview3, deviceModuleTextview8,
          etBloodLastheigh, etBloodLastlow, guideline1, test111);
    }
    // The reported name comes from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
