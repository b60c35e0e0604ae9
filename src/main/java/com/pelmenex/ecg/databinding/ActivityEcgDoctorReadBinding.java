/*
 * Binds the activity_ecg_doctor_read layout, a LinearLayout root holding a single WebView, so
 * callers get the web view and the root without their own lookups.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgDoctorReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityEcgDoctorReadBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgDoctorReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDoctorReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so the parent supplies layout params. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_doctor_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDoctorReadBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check takes the place of the labeled block used
    // for layouts with several views.
    int id = R.id.webview;
    WebView webview = rootView.findViewById(id);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This throws ClassCastException if the root is not a LinearLayout.
    return new ActivityEcgDoctorReadBinding((LinearLayout) rootView, webview);
  }
}
