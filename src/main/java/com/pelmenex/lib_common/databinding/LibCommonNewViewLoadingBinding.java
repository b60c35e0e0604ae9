/*
 * Binds a loading layout with a ConstraintLayout root to a Lottie animation view and a message
 * TextView. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * each child in a fixed order and either returns a fully populated binding or throws naming the
 * first id not found.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.lib_common.R;

/**
 *
 * Source File: lib_common_new_view_loading.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class LibCommonNewViewLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView preLoading;

  public final TextView toastMsg;

  private LibCommonNewViewLoadingBinding(ConstraintLayout rootView,
      LottieAnimationView preLoading, TextView toastMsg) {
    this.rootView = rootView;
    this.preLoading = preLoading;
    this.toastMsg = toastMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonNewViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonNewViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_common_new_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonNewViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pre_loading;
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException even when both children are found.
      return new LibCommonNewViewLoadingBinding((ConstraintLayout) rootView, preLoading, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
