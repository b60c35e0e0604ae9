/*
 * Binds the sport_module_data_head_view layout, whose only looked-up child is the
 * MultipleSportView under mulWalkView. inflate creates the tree and calls bind, which resolves
 * that single id and either returns the binding or throws with the id's resource name.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.androidtest.sport.MultipleSportView;
import com.pelmenex.sport_module.R;

public final class SportModuleDataHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleSportView mulWalkView;

  private SportModuleDataHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleSportView mulWalkView) {
    this.rootView = rootView;
    this.mulWalkView = mulWalkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDataHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDataHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_head_view, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the inflate call above only uses it for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDataHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mulWalkView;
      MultipleSportView mulWalkView = rootView.findViewById(id);
      if (mulWalkView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires a ConstraintLayout at the root of the
      // given view.
      return new SportModuleDataHeadViewBinding((ConstraintLayout) rootView, mulWalkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
