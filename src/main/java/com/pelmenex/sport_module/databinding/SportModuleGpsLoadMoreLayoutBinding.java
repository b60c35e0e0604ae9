/*
 * Wraps the sport_module_gps_load_more_layout layout: a LinearLayout root with a progress bar and
 * a text view as required children. inflate creates the tree and calls bind. bind throws if either
 * child is missing, and it exposes the root twice: through getRoot and as loadMoreLoadingView.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar gpsLoadingProgress;

  @NonNull
  public final TextView gpsLoadingText;

  /**
   * Not found by id; bind fills it with the root view itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout loadMoreLoadingView;

  private SportModuleGpsLoadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar gpsLoadingProgress, @NonNull TextView gpsLoadingText,
      @NonNull LinearLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.gpsLoadingProgress = gpsLoadingProgress;
    this.gpsLoadingText = gpsLoadingText;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_gps_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gps_loading_progress;
      ProgressBar gpsLoadingProgress = rootView.findViewById(id);
      if (gpsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.gps_loading_text;
      TextView gpsLoadingText = rootView.findViewById(id);
      if (gpsLoadingText == null) {
        break missingId;
      }

      // A cast of the root rather than a search, so this step cannot break to the missing-id path;
      // a non-LinearLayout root throws ClassCastException here instead.
      LinearLayout loadMoreLoadingView = (LinearLayout) rootView;

      return new SportModuleGpsLoadMoreLayoutBinding((LinearLayout) rootView, gpsLoadingProgress,
          gpsLoadingText, loadMoreLoadingView);
    }
    // Only the two looked-up children can reach this line, because the root itself is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
