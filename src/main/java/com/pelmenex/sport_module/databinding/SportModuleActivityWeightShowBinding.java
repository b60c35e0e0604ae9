/*
 * Ties the sport_module_activity_weight_show layout to a binding with one required ListView under
 * a ConstraintLayout root. inflate produces the tree, and bind checks for lv_weight before
 * building the immutable holder.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityWeightShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvWeight;

  private SportModuleActivityWeightShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvWeight) {
    this.rootView = rootView;
    this.lvWeight = lvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWeightShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWeightShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; the one-argument overload avoids
    // that by passing false.
    View root = inflater.inflate(R.layout.sport_module_activity_weight_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWeightShowBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit: if lv_weight is missing,
    // control falls to the NullPointerException below; if it is found, the method returns.
    missingId: {
      id = R.id.lv_weight;
      ListView lvWeight = rootView.findViewById(id);
      if (lvWeight == null) {
        break missingId;
      }

      // Casts rootView, so binding a root that is not a ConstraintLayout throws ClassCastException
      // even when lv_weight exists.
      return new SportModuleActivityWeightShowBinding((ConstraintLayout) rootView, lvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
