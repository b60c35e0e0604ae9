/*
 * Binds ecg_fact_draw_view, a RelativeLayout holding an EcgBgView and an EcgDrawView. These are
 * the same ids and types that EcgDrawViewBinding resolves, but without the type label. bind
 * resolves both children and throws if either is absent, and inflate creates the tree and defers
 * to bind.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawView;

public final class EcgFactDrawViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EcgBgView ecgBgView;

  @NonNull
  public final EcgDrawView ecgDrawView;

  private EcgFactDrawViewBinding(@NonNull RelativeLayout rootView, @NonNull EcgBgView ecgBgView,
      @NonNull EcgDrawView ecgDrawView) {
    this.rootView = rootView;
    this.ecgBgView = ecgBgView;
    this.ecgDrawView = ecgDrawView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgFactDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and not attached, so the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgFactDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecg_fact_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgFactDrawViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // ecgBgView is checked first, so when both views are missing the message names only ecgBgView.
    missingId: {
      id = R.id.ecgBgView;
      EcgBgView ecgBgView = rootView.findViewById(id);
      if (ecgBgView == null) {
        break missingId;
      }

      id = R.id.ecgDrawView;
      EcgDrawView ecgDrawView = rootView.findViewById(id);
      if (ecgDrawView == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails for a root of another type, even after both children are
      // found.
      return new EcgFactDrawViewBinding((RelativeLayout) rootView, ecgBgView, ecgDrawView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
