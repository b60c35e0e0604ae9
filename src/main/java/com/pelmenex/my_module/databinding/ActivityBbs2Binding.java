/*
 * Binds the activity_bbs2 layout, whose LinearLayout root holds a WebView and a ProgressBar. The
 * inflate methods build the tree and pass its root to bind, which resolves the two children by ID
 * before constructing the holder.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class ActivityBbs2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView bbsWebView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so llMain and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressbar2;

  private ActivityBbs2Binding(@NonNull LinearLayout rootView, @NonNull WebView bbsWebView,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressbar2) {
    this.rootView = rootView;
    this.bbsWebView = bbsWebView;
    this.llMain = llMain;
    this.progressbar2 = progressbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, not the parent; if attaching
    // is requested, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bbs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbs2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.bbs_web_view;
      WebView bbsWebView = rootView.findViewById(id);
      if (bbsWebView == null) {
        break missingId;
      }

      // Needs no null check because the root is the view passed in; the cast fails if the layout
      // root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      // Checked after bbs_web_view, so when both are absent only bbs_web_view is named in the
      // exception.
      id = R.id.progressbar_2;
      ProgressBar progressbar2 = rootView.findViewById(id);
      if (progressbar2 == null) {
        break missingId;
      }

      return new ActivityBbs2Binding((LinearLayout) rootView, bbsWebView, llMain, progressbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
