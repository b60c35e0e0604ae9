/*
 * Binds the blood-pressure list item layout, where all seven children are TextViews under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind requires each
 * child by id and builds the binding once all are found, otherwise it throws naming the first
 * missing one. Fields are public final and set only in the private constructor.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityBloodOldlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceModuleTextview2;

  @NonNull
  public final TextView deviceModuleTextview5;

  @NonNull
  public final TextView deviceModuleTextview6;

  @NonNull
  public final TextView deviceModuleTextview7;

  @NonNull
  public final TextView etBloodOldheigh;

  @NonNull
  public final TextView etBloodOldlow;

  @NonNull
  public final TextView tvBloodName;

  private DeviceModuleActivityBloodOldlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceModuleTextview2, @NonNull TextView deviceModuleTextview5,
      @NonNull TextView deviceModuleTextview6, @NonNull TextView deviceModuleTextview7,
      @NonNull TextView etBloodOldheigh, @NonNull TextView etBloodOldlow,
      @NonNull TextView tvBloodName) {
    this.rootView = rootView;
    this.deviceModuleTextview2 = deviceModuleTextview2;
    this.deviceModuleTextview5 = deviceModuleTextview5;
    this.deviceModuleTextview6 = deviceModuleTextview6;
    this.deviceModuleTextview7 = deviceModuleTextview7;
    this.etBloodOldheigh = etBloodOldheigh;
    this.etBloodOldlow = etBloodOldlow;
    this.tvBloodName = tvBloodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBloodOldlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBloodOldlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent helps the inflater build layout params. Attaching is done by the explicit
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_activity_blood_oldlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBloodOldlistBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The seven ids are checked in order. For example, if device_module_textview6 is missing, the
    // first two pass, id becomes R.id.device_module_textview6, and the break skips the remaining
    // four lookups.
    missingId: {
      id = R.id.device_module_textview2;
      TextView deviceModuleTextview2 = rootView.findViewById(id);
      if (deviceModuleTextview2 == null) {
        break missingId;
      }

      id = R.id.device_module_textview5;
      TextView deviceModuleTextview5 = rootView.findViewById(id);
      if (deviceModuleTextview5 == null) {
        break missingId;
      }

      id = R.id.device_module_textview6;
      TextView deviceModuleTextview6 = rootView.findViewById(id);
      if (deviceModuleTextview6 == null) {
        break missingId;
      }

      id = R.id.device_module_textview7;
      TextView deviceModuleTextview7 = rootView.findViewById(id);
      if (deviceModuleTextview7 == null) {
        break missingId;
      }

      id = R.id.et_blood_oldheigh;
      TextView etBloodOldheigh = rootView.findViewById(id);
      if (etBloodOldheigh == null) {
        break missingId;
      }

      id = R.id.et_blood_oldlow;
      TextView etBloodOldlow = rootView.findViewById(id);
      if (etBloodOldlow == null) {
        break missingId;
      }

      id = R.id.tv_blood_name;
      TextView tvBloodName = rootView.findViewById(id);
      if (tvBloodName == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed. The cast requires a ConstraintLayout
      // root.
      return new DeviceModuleActivityBloodOldlistBinding((ConstraintLayout) rootView,
          deviceModuleTextview2, deviceModuleTextview5, deviceModuleTextview6, deviceModuleTextview7,
          etBloodOldheigh, etBloodOldlow, tvBloodName);
    }
    // Only reached by a break, so id holds the id whose lookup returned null, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
