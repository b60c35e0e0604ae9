/*
 * Wraps a layout with no bound children, so the binding holds only its root ConstraintLayout.
 * inflate creates the view from the layout resource and bind wraps it. bind rejects a null root
 * with a NullPointerException and fails with a ClassCastException when the root is not a
 * ConstraintLayout.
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

public final class MyModuleWxMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyModuleWxMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleWxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleWxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_wx_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleWxMainBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this explicit check is what gives a null root
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyModuleWxMainBinding((ConstraintLayout) rootView);
  }
}
