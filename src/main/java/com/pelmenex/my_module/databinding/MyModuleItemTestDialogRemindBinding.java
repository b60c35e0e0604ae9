/*
 * Exposes the root ConstraintLayout of the my_module_item_test_dialog_remind layout through the
 * ViewBinding interface; the layout's children get no fields. Callers either inflate the layout,
 * attaching it to a parent only on request, or hand an already inflated view to bind. Both routes
 * end in bind, which only checks for null and casts.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleItemTestDialogRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyModuleItemTestDialogRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleItemTestDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleItemTestDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can size layout params from it
    // without adding the view; parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.my_module_item_test_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleItemTestDialogRemindBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException whose message names the argument, before
    // the cast below can run on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyModuleItemTestDialogRemindBinding((ConstraintLayout) rootView);
  }
}
