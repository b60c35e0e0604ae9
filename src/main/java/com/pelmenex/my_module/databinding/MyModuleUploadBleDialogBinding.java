/*
 * Inflates or wraps the my_module_upload_ble_dialog layout and binds only its ConstraintLayout
 * root, with no child views looked up by id. inflate creates the view, optionally adds it to
 * parent, then passes it to bind, which wraps it.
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

public final class MyModuleUploadBleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyModuleUploadBleDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleUploadBleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleUploadBleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_upload_ble_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleUploadBleDialogBinding bind(@NonNull View rootView) {
    // With no ids to look up, there is no labeled block; this explicit null check gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
    return new MyModuleUploadBleDialogBinding((ConstraintLayout) rootView);
  }
}
