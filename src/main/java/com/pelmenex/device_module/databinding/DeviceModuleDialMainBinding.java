/*
 * Gives typed access to the views of the device_module_dial_main layout: a ProgressBar, a
 * RecyclerView and three TextViews under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind resolves each of the five children by id in a fixed order and either
 * returns a binding holding them all or throws a NullPointerException naming the first id that was
 * absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dialMainProgress;

  @NonNull
  public final RecyclerView dialMainRecycler;

  @NonNull
  public final TextView dialMainRefreshBtn;

  @NonNull
  public final TextView dialMainTv1;

  @NonNull
  public final TextView dialMainTv2;

  private DeviceModuleDialMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dialMainProgress, @NonNull RecyclerView dialMainRecycler,
      @NonNull TextView dialMainRefreshBtn, @NonNull TextView dialMainTv1,
      @NonNull TextView dialMainTv2) {
    this.rootView = rootView;
    this.dialMainProgress = dialMainProgress;
    this.dialMainRecycler = dialMainRecycler;
    this.dialMainRefreshBtn = dialMainRefreshBtn;
    this.dialMainTv1 = dialMainTv1;
    this.dialMainTv2 = dialMainTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleDialMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleDialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the value passed to bind is the
    // inflated root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_dial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleDialMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id. For example, if
    // only dial_main_tv2 is absent, the first four lookups succeed and the thrown message names
    // dial_main_tv2.
    missingId: {
      id = R.id.dial_main_progress;
      ProgressBar dialMainProgress = rootView.findViewById(id);
      if (dialMainProgress == null) {
        break missingId;
      }

      id = R.id.dial_main_recycler;
      RecyclerView dialMainRecycler = rootView.findViewById(id);
      if (dialMainRecycler == null) {
        break missingId;
      }

      id = R.id.dial_main_refresh_btn;
      TextView dialMainRefreshBtn = rootView.findViewById(id);
      if (dialMainRefreshBtn == null) {
        break missingId;
      }

      id = R.id.dial_main_tv1;
      TextView dialMainTv1 = rootView.findViewById(id);
      if (dialMainTv1 == null) {
        break missingId;
      }

      id = R.id.dial_main_tv2;
      TextView dialMainTv2 = rootView.findViewById(id);
      if (dialMainTv2 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind must receive a ConstraintLayout
      // root or a ClassCastException follows.
      return new DeviceModuleDialMainBinding((ConstraintLayout) rootView, dialMainProgress,
          dialMainRecycler, dialMainRefreshBtn, dialMainTv1, dialMainTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
