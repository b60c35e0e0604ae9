/*
 * Holds the single WangWheelView gender picker of a layout rooted in a LinearLayout. inflate
 * builds the tree and calls bind. bind finds the picker or throws, naming its id.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleViewGenderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WangWheelView pickerGender;

  private MyModuleViewGenderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WangWheelView pickerGender) {
    this.rootView = rootView;
    this.pickerGender = pickerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_gender_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block used for several lookups.
    int id = R.id.picker_gender;
    WangWheelView pickerGender = rootView.findViewById(id);
    if (pickerGender == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new MyModuleViewGenderPickerBinding((LinearLayout) rootView, pickerGender);
  }
}
