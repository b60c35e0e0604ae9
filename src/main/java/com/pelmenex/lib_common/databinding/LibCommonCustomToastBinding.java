/*
 * Binds a custom toast layout: a ConstraintLayout root holding one message TextView. bind finds
 * the TextView by ID and exposes the root twice, through getRoot and as toastRootLayout. A missing
 * TextView raises a NullPointerException naming its ID.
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

import com.pelmenex.lib_common.R;

public final class LibCommonCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastMessage;

  /**
   * Same object as rootView, taken from the root in bind. There is no separate view to find.
   */
  @NonNull
  public final ConstraintLayout toastRootLayout;

  private LibCommonCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastMessage, @NonNull ConstraintLayout toastRootLayout) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
    this.toastRootLayout = toastRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The single addView call below
    // is what attaches the toast view.
    View root = inflater.inflate(R.layout.lib_common_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonCustomToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.toast_message;
      TextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      // toast_message is the only view that can be missing. This cast instead fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toastRootLayout = (ConstraintLayout) rootView;

      return new LibCommonCustomToastBinding((ConstraintLayout) rootView, toastMessage,
          toastRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
