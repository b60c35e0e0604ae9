/*
 * Wraps the layout sport_module_activity_wifi_s2_configing, which has a ConstraintLayout root and
 * a single required TextView, tvShowStatus. Inflating and binding go through bind, which fails
 * with an exception that names tv_show_status if that view cannot be found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiS2ConfigingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowStatus;

  /**
   * Private; bind is the only caller, and it calls this only after tvShowStatus is found.
   */
  private SportModuleActivityWifiS2ConfigingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShowStatus) {
    this.rootView = rootView;
    this.tvShowStatus = tvShowStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the value handed to bind equal to the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_s2_configing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // With only one lookup, the only way out of this block without returning is a missing
    // tv_show_status.
    missingId: {
      id = R.id.tv_show_status;
      TextView tvShowStatus = rootView.findViewById(id);
      if (tvShowStatus == null) {
        break missingId;
      }

      return new SportModuleActivityWifiS2ConfigingBinding((ConstraintLayout) rootView,
          tvShowStatus);
    }
    // Here id can only be R.id.tv_show_status, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
