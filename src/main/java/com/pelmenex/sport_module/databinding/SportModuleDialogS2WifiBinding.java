/*
 * Binds the sport_module_dialog_s2_wifi layout, which has a ConstraintLayout root, to typed fields
 * for two buttons, a nested ConstraintLayout, an image and two text views. Callers inflate through
 * either overload, and both pass the new root to bind. bind searches for the six children by ID in
 * order and returns a binding only when all are present; otherwise it throws with the first
 * missing ID.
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

public final class SportModuleDialogS2WifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfigError;

  @NonNull
  public final Button btOk;

  /**
   * A ConstraintLayout found by R.id.cl_top. Since findViewById checks the view itself first, this
   * is a separate view from the root unless the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private SportModuleDialogS2WifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfigError, @NonNull Button btOk, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCenterCircle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btConfigError = btConfigError;
    this.btOk = btOk;
    this.clTop = clTop;
    this.ivCenterCircle = ivCenterCircle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogS2WifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is this layout's root. Attaching,
   * when requested, is a separate addView call, which needs a non-null parent.
   */
  @NonNull
  public static SportModuleDialogS2WifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_dialog_s2_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogS2WifiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run bt_config_error, bt_ok, cl_top, iv_center_circle, tv_title1, tv_title2. id
    // always holds the last ID tried, so the thrown message points at the first absent view.
    missingId: {
      id = R.id.bt_config_error;
      Button btConfigError = rootView.findViewById(id);
      if (btConfigError == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // findViewById is generic, so a view with this ID that is not a ConstraintLayout fails with
      // ClassCastException on this assignment rather than reaching the missing-view message.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_center_circle;
      ImageView ivCenterCircle = rootView.findViewById(id);
      if (ivCenterCircle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new SportModuleDialogS2WifiBinding((ConstraintLayout) rootView, btConfigError, btOk,
          clTop, ivCenterCircle, tvTitle1, tvTitle2);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
