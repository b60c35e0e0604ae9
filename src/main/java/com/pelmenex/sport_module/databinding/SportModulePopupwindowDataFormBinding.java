/*
 * Binds the sport_module_popupwindow_data_form layout, whose root is itself a TextView with no
 * children to look up. bind needs no ID search, and both the root and tvValue refer to the one
 * view passed in.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModulePopupwindowDataFormBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private SportModulePopupwindowDataFormBinding(@NonNull TextView rootView,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_popupwindow_data_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no lookup here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvValue is the same object as the root. The cast throws ClassCastException if the passed
    // view is not a TextView.
    TextView tvValue = (TextView) rootView;

    return new SportModulePopupwindowDataFormBinding((TextView) rootView, tvValue);
  }
}
