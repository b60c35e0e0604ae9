/*
 * Binds sport_module_activity_maps without exposing any child views; it keeps only the root, which
 * may be any View type. bind throws a NullPointerException for a null root and otherwise succeeds,
 * since no lookup or cast can fail.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityMapsBinding implements ViewBinding {
  /**
   * Typed as plain View because no cast is applied; getRoot returns exactly what bind received.
   */
  @NonNull
  private final View rootView;

  private SportModuleActivityMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is handled below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMapsBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation, since the constructor just stores the
    // reference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportModuleActivityMapsBinding(rootView);
  }
}
