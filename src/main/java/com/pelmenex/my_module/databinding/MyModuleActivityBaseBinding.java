/*
 * Binds the my_module_activity_base layout to typed fields. Its root is a RelativeLayout holding a
 * TitleBar, a LinearLayout and an ErrorTipTextView. Both inflate overloads end in bind, which
 * finds the three children by id in order and throws a NullPointerException naming the first
 * missing one. The public rlRoot field is not looked up: bind sets it to the root itself, so it
 * and getRoot return the same view.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.ErrorTipTextView;
import com.pelmenex.my_module.widget.TitleBar;

public final class MyModuleActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final LinearLayout commonBaseContentLayout;

  @NonNull
  public final ErrorTipTextView errorTipCommon;

  /**
   * The root view itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private MyModuleActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull LinearLayout commonBaseContentLayout,
      @NonNull ErrorTipTextView errorTipCommon, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.commonBaseContentLayout = commonBaseContentLayout;
    this.errorTipCommon = errorTipCommon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView below attaches the root, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // The first missing view in this order is the one reported. A tree lacking both
      // base_title_bar and error_tip_common fails naming base_title_bar.
      id = R.id.base_title_bar;
      TitleBar baseTitleBar = rootView.findViewById(id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.common_base_content_layout;
      LinearLayout commonBaseContentLayout = rootView.findViewById(id);
      if (commonBaseContentLayout == null) {
        break missingId;
      }

      id = R.id.error_tip_common;
      ErrorTipTextView errorTipCommon = rootView.findViewById(id);
      if (errorTipCommon == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before a root of
      // the wrong type; a non-RelativeLayout root then throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new MyModuleActivityBaseBinding((RelativeLayout) rootView, baseTitleBar,
          commonBaseContentLayout, errorTipCommon, rlRoot);
    }
    // Reached only by a break; the message carries the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
