/*
 * Binds the views of the my_module_activity_link layout to typed final fields, either by inflating
 * that layout or by wrapping a root view that already exists. Both inflate overloads end in bind.
 * bind looks up each required child by id and builds an instance only when every lookup succeeds,
 * so a constructed binding never holds a null view. getRoot returns the LinearLayout that the
 * lookups started from.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.NewSelectinfoView;

public final class MyModuleActivityLinkBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to LinearLayout, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chinaLayout;

  @NonNull
  public final NewSelectinfoView googlefitLink;

  @NonNull
  public final LinearLayout overseasLayout;

  @NonNull
  public final NewSelectinfoView qqLink;

  @NonNull
  public final NewSelectinfoView stravaLink;

  @NonNull
  public final NewSelectinfoView wxLink;

  private MyModuleActivityLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chinaLayout, @NonNull NewSelectinfoView googlefitLink,
      @NonNull LinearLayout overseasLayout, @NonNull NewSelectinfoView qqLink,
      @NonNull NewSelectinfoView stravaLink, @NonNull NewSelectinfoView wxLink) {
    this.rootView = rootView;
    this.chinaLayout = chinaLayout;
    this.googlefitLink = googlefitLink;
    this.overseasLayout = overseasLayout;
    this.qqLink = qqLink;
    this.stravaLink = stravaLink;
    this.wxLink = wxLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // the view bind needs. A parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.my_module_activity_link, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.china_layout;
      LinearLayout chinaLayout = (LinearLayout) rootView.findViewById(id);
      if (chinaLayout == null) {
        break missingId;
      }

      id = R.id.googlefit_link;
      NewSelectinfoView googlefitLink = (NewSelectinfoView) rootView.findViewById(id);
      if (googlefitLink == null) {
        break missingId;
      }

      id = R.id.overseas_layout;
      LinearLayout overseasLayout = (LinearLayout) rootView.findViewById(id);
      if (overseasLayout == null) {
        break missingId;
      }

      id = R.id.qq_link;
      NewSelectinfoView qqLink = (NewSelectinfoView) rootView.findViewById(id);
      if (qqLink == null) {
        break missingId;
      }

      id = R.id.strava_link;
      NewSelectinfoView stravaLink = (NewSelectinfoView) rootView.findViewById(id);
      if (stravaLink == null) {
        break missingId;
      }

      id = R.id.wx_link;
      NewSelectinfoView wxLink = (NewSelectinfoView) rootView.findViewById(id);
      if (wxLink == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every @NonNull field of the new binding
      // holds a view.
      return new MyModuleActivityLinkBinding((LinearLayout) rootView, chinaLayout, googlefitLink,
          overseasLayout, qqLink, stravaLink, wxLink);
    }
    // Example: if every lookup before qq_link succeeds and qq_link is absent, id still holds
    // R.id.qq_link. The message then ends with its full resource name, in the form
    // package:id/qq_link, and the later lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
