/*
 * Binds the blood pressure measure adjust layout, whose only required child is the
 * bp_measure_bottom button. inflate creates the tree and passes it to bind, which looks the button
 * up and wraps it together with the root ConstraintLayout. If the button is missing, bind throws a
 * NullPointerException naming its id rather than returning a binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBpMeasureAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bpMeasureBottom;

  private SportModuleActivityBpMeasureAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bpMeasureBottom) {
    this.rootView = rootView;
    this.bpMeasureBottom = bpMeasureBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBpMeasureAdjustBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated for parent's layout params but attached only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static SportModuleActivityBpMeasureAdjustBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bp_measure_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBpMeasureAdjustBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There is a single lookup here, so the block either returns a binding or breaks with id set
    // to bp_measure_bottom.
    missingId: {
      id = R.id.bp_measure_bottom;
      Button bpMeasureBottom = rootView.findViewById(id);
      if (bpMeasureBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SportModuleActivityBpMeasureAdjustBinding((ConstraintLayout) rootView,
          bpMeasureBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
