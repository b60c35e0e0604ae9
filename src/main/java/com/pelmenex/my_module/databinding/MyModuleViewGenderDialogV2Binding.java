/*
 * Wraps the second gender dialog layout, a ConstraintLayout root containing a single included
 * block. bind finds that block by id and wraps it in a LibCommonLayoutGenderBinding. The nested
 * binding is what callers reach through layoutGender.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.databinding.LibCommonLayoutGenderBinding;
import com.pelmenex.my_module.R;

public final class MyModuleViewGenderDialogV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibCommonLayoutGenderBinding layoutGender;

  private MyModuleViewGenderDialogV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LibCommonLayoutGenderBinding layoutGender) {
    this.rootView = rootView;
    this.layoutGender = layoutGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewGenderDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewGenderDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_module_view_gender_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewGenderDialogV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block is found as a plain View, so this binding only checks that the id exists.
    missingId: {
      id = R.id.layout_gender;
      View layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }
      // The nested binding's bind receives the view found here, so the views inside the included
      // block are resolved there, not here.
      LibCommonLayoutGenderBinding binding_layoutGender = LibCommonLayoutGenderBinding.bind(layoutGender);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new MyModuleViewGenderDialogV2Binding((ConstraintLayout) rootView, binding_layoutGender
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
