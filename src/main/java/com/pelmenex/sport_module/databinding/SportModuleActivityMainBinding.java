/*
 * Binds sport_module_activity_main, whose only exposed view is the root FrameLayout itself,
 * published as container. bind makes no child lookups, so it fails only on a null root or a root
 * of another type.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityMainBinding implements ViewBinding {
  /**
   * Refers to the same FrameLayout as container; getRoot and container return one object.
   */
  private final FrameLayout rootView;

  public final FrameLayout container;

  private SportModuleActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMainBinding bind(@NonNull View rootView) {
    // Explicit check, since nothing else in this method calls into rootView and would otherwise
    // raise the error with a clear name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new SportModuleActivityMainBinding((FrameLayout) rootView, container);
  }
}
