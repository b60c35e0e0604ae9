/*
 * Binds the activity_fb_web_view layout, a ConstraintLayout root containing a ProgressBar and a
 * WebView. inflate builds the tree and optionally attaches it. bind then looks up both children,
 * fails on the first absent one, and returns a holder whose fields point into that tree.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class ActivityFbWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar webviewProgress;

  @NonNull
  public final WebView wvWebview;

  private ActivityFbWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar webviewProgress, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.webviewProgress = webviewProgress;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fb_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // The ProgressBar is checked before the WebView, so if both are absent the message names
      // webview_progress.
      id = R.id.webview_progress;
      ProgressBar webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails with ClassCastException unless the root
      // is a ConstraintLayout.
      return new ActivityFbWebViewBinding((ConstraintLayout) rootView, webviewProgress, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
