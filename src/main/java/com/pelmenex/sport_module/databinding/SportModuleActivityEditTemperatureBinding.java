/*
 * Wraps the ConstraintLayout root of sport_module_activity_edit_temperature. This binding exposes
 * no child views, so it holds only the root. inflate creates the tree and hands it to bind, which
 * checks the root for null and casts it.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityEditTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportModuleActivityEditTemperatureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEditTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEditTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_edit_temperature, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEditTemperatureBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null test is the only NullPointerException bind raises
    // itself, and it names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new SportModuleActivityEditTemperatureBinding((ConstraintLayout) rootView);
  }
}
