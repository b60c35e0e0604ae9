/*
 * Wraps the stress-detail item layout in one object that holds typed references to its root and
 * four required children. Both inflate overloads build the view tree and then call bind. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, so a
 * returned instance never has a null field.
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

public final class SportModuleItemStressDetailBinding implements ViewBinding {
  /**
   * The layout's top view, stored as a ConstraintLayout because bind casts the root to that type;
   * getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View stressColorView;

  @NonNull
  public final TextView stressTypeView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private SportModuleItemStressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View stressColorView, @NonNull TextView stressTypeView, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.stressColorView = stressColorView;
    this.stressTypeView = stressTypeView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemStressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout's own root, while parent
   * still supplies layout params during inflation; the view is then added to parent only when
   * asked, so the binding always wraps the item root and never the parent.
   */
  @NonNull
  public static SportModuleItemStressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_stress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemStressDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the last ID
    // tried. For example, if tv_time is absent, id was just set to R.id.tv_time, the break leaves
    // it there, tv_value is never searched, and the exception names tv_time.
    missingId: {
      id = R.id.stress_color_view;
      View stressColorView = rootView.findViewById(id);
      if (stressColorView == null) {
        break missingId;
      }

      id = R.id.stress_type_view;
      TextView stressTypeView = rootView.findViewById(id);
      if (stressTypeView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new SportModuleItemStressDetailBinding((ConstraintLayout) rootView, stressColorView,
          stressTypeView, tvTime, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
