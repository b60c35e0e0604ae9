/*
 * Gives typed access to the stress-tips item layout: its ConstraintLayout root, a
 * StressGrasientLayout, a LinearLayout and a tips TextView. Either inflate overload creates the
 * tree and then calls bind, which resolves the three children by ID and throws if one is absent,
 * so callers never receive a partly filled holder.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.stress.StressGrasientLayout;

public final class SportModuleItemStressTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StressGrasientLayout stressGrasientLayout;

  @NonNull
  public final LinearLayout stressTypeLayout;

  @NonNull
  public final TextView tvTips;

  private SportModuleItemStressTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StressGrasientLayout stressGrasientLayout,
      @NonNull LinearLayout stressTypeLayout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.stressGrasientLayout = stressGrasientLayout;
    this.stressTypeLayout = stressTypeLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemStressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so it returns the inflated root rather than parent; addView is then
   * called only when attachToParent is true, which keeps the returned binding tied to the item
   * itself.
   */
  @NonNull
  public static SportModuleItemStressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_stress_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemStressTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order stress_grasientLayout, stress_type_layout, tv_tips. The first null
    // breaks out with id still holding that ID, so later views are skipped and only one missing ID
    // is ever reported.
    missingId: {
      id = R.id.stress_grasientLayout;
      StressGrasientLayout stressGrasientLayout = rootView.findViewById(id);
      if (stressGrasientLayout == null) {
        break missingId;
      }

      id = R.id.stress_type_layout;
      LinearLayout stressTypeLayout = rootView.findViewById(id);
      if (stressTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // findViewById returns its generic type by an unchecked cast, so a view of the wrong class
      // at one of these IDs surfaces as ClassCastException at the assignment, not here.
      return new SportModuleItemStressTipsBinding((ConstraintLayout) rootView,
          stressGrasientLayout, stressTypeLayout, tvTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
