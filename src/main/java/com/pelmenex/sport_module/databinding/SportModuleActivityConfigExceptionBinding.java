/*
 * Gives typed access to the sport_module_activity_config_exception layout: one Button, one
 * ImageView and six TextViews under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind searches eight ids in a fixed order and returns an instance only when
 * every one is found. The first missing id ends the search with a NullPointerException that names
 * it.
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

public final class SportModuleActivityConfigExceptionBinding implements ViewBinding {
  /**
   * Cast from bind's argument after all eight lookups; another root type throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAgin;

  @NonNull
  public final ImageView ivError;

  /**
   * tvAction and tvAction1 through tvAction4 are five separate views, each found by its own id.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind, with all eight views non-null.
   */
  private SportModuleActivityConfigExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAgin, @NonNull ImageView ivError, @NonNull TextView tvAction,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3,
      @NonNull TextView tvAction4, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btAgin = btAgin;
    this.ivError = ivError;
    this.tvAction = tvAction;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to attach.
   */
  @NonNull
  public static SportModuleActivityConfigExceptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation, so the return value is this layout and not
   * parent. addView attaches it afterwards when asked, and a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static SportModuleActivityConfigExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_config_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityConfigExceptionBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, and a break leaves it on the failing view. For example,
    // with bt_agin through tv_action3 present and tv_action4 absent, the message names tv_action4.
    int id;
    missingId: {
      id = R.id.bt_agin;
      Button btAgin = rootView.findViewById(id);
      if (btAgin == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = rootView.findViewById(id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_action3;
      TextView tvAction3 = rootView.findViewById(id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tv_action4;
      TextView tvAction4 = rootView.findViewById(id);
      if (tvAction4 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new SportModuleActivityConfigExceptionBinding((ConstraintLayout) rootView, btAgin,
          ivError, tvAction, tvAction1, tvAction2, tvAction3, tvAction4, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
