/*
 * Binds the layout sport_module_activity_wifi_input_acitvity to four typed fields under a
 * ConstraintLayout root: a button, a ClearableEditText and two text views. Both inflate overloads
 * hand the inflated root to bind, which finds each child by ID and fails on the first one that is
 * absent, so any instance that is returned has every field set.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.ClearableEditText;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiInputAcitvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final ClearableEditText cetPwd;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private SportModuleActivityWifiInputAcitvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfig, @NonNull ClearableEditText cetPwd,
      @NonNull TextView errorMessage, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btConfig = btConfig;
    this.cetPwd = cetPwd;
    this.errorMessage = errorMessage;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested; attaching happens separately
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_input_acitvity, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run in the order bt_config, cet_pwd, error_message, tv_wifi_name; the first null
    // lookup leaves id on that view and jumps past the return to the throw.
    missingId: {
      id = R.id.bt_config;
      Button btConfig = rootView.findViewById(id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.cet_pwd;
      ClearableEditText cetPwd = rootView.findViewById(id);
      if (cetPwd == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SportModuleActivityWifiInputAcitvityBinding((ConstraintLayout) rootView,
          btConfig, cetPwd, errorMessage, tvWifiName);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent,
    // e.g. cet_pwd when the password field is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
