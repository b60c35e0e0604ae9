/*
 * Binds common_custom_refresh_view, a ConstraintLayout root holding one LottieAnimationView with
 * ID lottieView. inflate creates the tree and passes the root to bind, which returns the binding
 * only when that view is found.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.lib_common.R;

public final class CommonCustomRefreshViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private CommonCustomRefreshViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params; the flag below decides whether the root
    // is added to it.
    View root = inflater.inflate(R.layout.common_custom_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomRefreshViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and the child a LottieAnimationView; a mismatch in
      // either throws ClassCastException.
      return new CommonCustomRefreshViewBinding((ConstraintLayout) rootView, lottieView);
    }
    // This line is reached only when lottieView is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
