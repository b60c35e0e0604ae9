/*
 * Binds adapter_empty_view, a layout whose root LinearLayout is the only view the binding keeps.
 * With no children to resolve, bind just checks and casts the root, and inflate builds the tree
 * and defers to it.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class AdapterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave the field null. Instead it
    // fails with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new AdapterEmptyViewBinding((LinearLayout) rootView);
  }
}
