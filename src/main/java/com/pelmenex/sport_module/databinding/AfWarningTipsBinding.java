/*
 * Gives typed access to the single ImageView in the af_warning_tips layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up that
 * image by id and either returns a binding or throws if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class AfWarningTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAfWarning;

  private AfWarningTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAfWarning) {
    this.rootView = rootView;
    this.ivAfWarning = ivAfWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfWarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfWarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by addView below so
    // the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.af_warning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfWarningTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_af_warning;
      ImageView ivAfWarning = rootView.findViewById(id);
      if (ivAfWarning == null) {
        break missingId;
      }

      return new AfWarningTipsBinding((ConstraintLayout) rootView, ivAfWarning);
    }
    // Only the image lookup can break out of the block, so a thrown message always names the
    // iv_af_warning id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
