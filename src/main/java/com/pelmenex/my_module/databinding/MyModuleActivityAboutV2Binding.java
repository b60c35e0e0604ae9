/*
 * Binds my_module_activity_about_v2, a LinearLayout root holding an ImageView, three TextViews and
 * a plain View. inflate produces the tree and delegates to bind. bind looks up all five children
 * in sequence, throws on the first missing ID, and otherwise builds a holder whose final fields
 * point at those views.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityAboutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Typed only as View, so any widget class carrying the v_dot ID satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View vDot;

  private MyModuleActivityAboutV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvCheckUpdate, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersionNumber, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvPrivacy = tvPrivacy;
    this.tvVersionNumber = tvVersionNumber;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.my_module_activity_about_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAboutV2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all descendants. If tv_privacy and v_dot are both
      // absent, the checks stop at tv_privacy and only that name is reported.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = rootView.findViewById(id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails unless the layout root is a
      // LinearLayout.
      return new MyModuleActivityAboutV2Binding((LinearLayout) rootView, ivLogo, tvCheckUpdate,
          tvPrivacy, tvVersionNumber, vDot);
    }
    // The resource name has the form package:type/entry, so a missing iv_logo gives a message
    // ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
