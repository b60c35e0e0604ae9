/*
 * Binds a popup layout whose LinearLayout root contains an ImageView found by id; the root itself
 * is also exposed as llToast.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class PopupWindowBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a child: bind assigns the root itself here, so llToast and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llToast;

  private PopupWindowBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llToast) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llToast = llToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params; addView below does the attaching, so inflate
    // returns the popup's root.
    View root = inflater.inflate(R.layout.popup_window_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBgBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Only iv_close is looked up, so a break always reports that id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llToast gets no id lookup; the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayout llToast = (LinearLayout) rootView;

      return new PopupWindowBgBinding((LinearLayout) rootView, ivClose, llToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
