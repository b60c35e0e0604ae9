/*
 * Binds the sport_module_activity_sleep_error_feed_back layout, a ConstraintLayout with a
 * RecyclerView, three TextViews and a plain View, to final fields. Control runs from either
 * inflate overload into bind, which must find all five ids before the private constructor runs.
 * Any gap ends in a NullPointerException naming the id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivitySleepErrorFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvNumber;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWakeTime;

  @NonNull
  public final View vTop;

  private SportModuleActivitySleepErrorFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvNumber, @NonNull TextView tvSleepTime, @NonNull TextView tvTime,
      @NonNull TextView tvWakeTime, @NonNull View vTop) {
    this.rootView = rootView;
    this.rlvNumber = rlvNumber;
    this.tvSleepTime = tvSleepTime;
    this.tvTime = tvTime;
    this.tvWakeTime = tvWakeTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root. The one-argument overload passes
    // a null parent, so the root then gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.sport_module_activity_sleep_error_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so with both tv_time and v_top absent, only tv_time
    // is reported.
    missingId: {
      id = R.id.rlv_number;
      RecyclerView rlvNumber = rootView.findViewById(id);
      if (rlvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = rootView.findViewById(id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wake_time;
      TextView tvWakeTime = rootView.findViewById(id);
      if (tvWakeTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Typed as View, so any view class with this id is accepted; only absence fails.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets the @NonNull
      // fields hold.
      return new SportModuleActivitySleepErrorFeedBackBinding((ConstraintLayout) rootView, rlvNumber,
          tvSleepTime, tvTime, tvWakeTime, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
