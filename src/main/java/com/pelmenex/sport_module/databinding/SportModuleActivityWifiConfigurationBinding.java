/*
 * Holds typed references to the views of the layout sport_module_activity_wifi_configuration: its
 * ConstraintLayout root, one button, three images and three text views. Both inflate methods end
 * in bind, which is also the entry point for a view tree that already exists. bind looks up every
 * child by ID and either builds the object or throws, and the constructor is private, so an
 * instance always has all seven children non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvConfigError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after each child has passed its null check.
   */
  private SportModuleActivityWifiConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfig, @NonNull ImageView ivCenterCircle, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull TextView tvCenterStatus,
      @NonNull TextView tvConfigError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfig = btConfig;
    this.ivCenterCircle = ivCenterCircle;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.tvCenterStatus = tvCenterStatus;
    this.tvConfigError = tvConfigError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters here; attaching
    // is left to addView below, and bind then sees the same root in both cases.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_configuration, parent, false);
    // Attaching needs a real parent: with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. Lookups run in this order, so if several views are absent only the first is
    // reported, starting with bt_config.
    missingId: {
      id = R.id.bt_config;
      Button btConfig = rootView.findViewById(id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.iv_center_circle;
      ImageView ivCenterCircle = rootView.findViewById(id);
      if (ivCenterCircle == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_center_status;
      TextView tvCenterStatus = rootView.findViewById(id);
      if (tvCenterStatus == null) {
        break missingId;
      }

      id = R.id.tv_config_error;
      TextView tvConfigError = rootView.findViewById(id);
      if (tvConfigError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SportModuleActivityWifiConfigurationBinding((ConstraintLayout) rootView, btConfig,
          ivCenterCircle, ivStatus1, ivStatus2, tvCenterStatus, tvConfigError, tvTitle);
    }
    // For example, if only tv_config_error is absent, id still holds R.id.tv_config_error at this
    // point, and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
