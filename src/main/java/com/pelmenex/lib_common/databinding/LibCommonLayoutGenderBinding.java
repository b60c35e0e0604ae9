/*
 * Holds typed references to the two check boxes of the gender layout under a ConstraintLayout
 * root, so callers avoid repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which resolves each required child by id and throws if one is absent. A binding
 * object therefore exists only with every field filled.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: lib_common_layout_gender.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class LibCommonLayoutGenderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbFemale;

  public final CheckBox cbMale;

  private LibCommonLayoutGenderBinding(ConstraintLayout rootView, CheckBox cbFemale,
      CheckBox cbMale) {
    this.rootView = rootView;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonLayoutGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonLayoutGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // is done explicitly below, so attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lib_common_layout_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonLayoutGenderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names exactly the first missing view in
    // the message below.
    missingId: {
      id = R.id.cb_female;
      CheckBox cbFemale = rootView.findViewById(id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox cbMale = rootView.findViewById(id);
      if (cbMale == null) {
        break missingId;
      }

      return new LibCommonLayoutGenderBinding((ConstraintLayout) rootView, cbFemale, cbMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
