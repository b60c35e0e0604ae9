/*
 * Binds a layout whose top element is itself a TitleBar, so bind does no child lookups. It casts
 * the root and stores the same object both as the root and as topTitleBar.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;

public final class SportModuleItemHomeHeadBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar topTitleBar;

  private SportModuleItemHomeHeadBinding(@NonNull TitleBar rootView,
      @NonNull TitleBar topTitleBar) {
    this.rootView = rootView;
    this.topTitleBar = topTitleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, a null root fails here with the message "rootView" instead
    // of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TitleBar. topTitleBar and getRoot
    // return the same instance.
    TitleBar topTitleBar = (TitleBar) rootView;

    return new SportModuleItemHomeHeadBinding((TitleBar) rootView, topTitleBar);
  }
}
