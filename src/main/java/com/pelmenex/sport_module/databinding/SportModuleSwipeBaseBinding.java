/*
 * Wraps the swipe base layout, whose root must be a SwipeBackLayout, in a binding that exposes
 * only that root. inflate creates the tree, and bind checks it for null and casts it. Any other
 * root type throws ClassCastException.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SwipeBackLayout;

public final class SportModuleSwipeBaseBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  private SportModuleSwipeBaseBinding(@NonNull SwipeBackLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSwipeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSwipeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params are taken from parent here. The view is added to parent in the next step,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_swipe_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSwipeBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportModuleSwipeBaseBinding((SwipeBackLayout) rootView);
  }
}
