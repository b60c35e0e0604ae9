/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView. bind checks only that one id,
 * so a failure message can only name the rv_charts resource.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: lib_common_view_fatigue2.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class LibCommonViewFatigue2Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvCharts;

  private LibCommonViewFatigue2Binding(FrameLayout rootView, RecyclerView rvCharts) {
    this.rootView = rootView;
    this.rvCharts = rvCharts;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonViewFatigue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonViewFatigue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with a parent for layout parameters but never auto-attached. If
    // attachToParent is true the view is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.lib_common_view_fatigue2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonViewFatigue2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_charts;
      RecyclerView rvCharts = rootView.findViewById(id);
      if (rvCharts == null) {
        break missingId;
      }

      return new LibCommonViewFatigue2Binding((FrameLayout) rootView, rvCharts);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only after the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
