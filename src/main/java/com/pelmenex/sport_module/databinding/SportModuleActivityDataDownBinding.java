/*
 * Binds the sport_module_activity_data_down layout, whose one required child is looked up by id
 * beneath a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind
 * returns an instance when import_progressbar is found and otherwise throws a NullPointerException
 * naming that id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.common.view.HorizontalProgressBar;
import com.pelmenex.sport_module.R;

/**
 * Holds the single progress bar of the sport_module_activity_data_down layout. Its type comes from
 * the com.pelmenex.device_module package, so the layout must declare that exact class.
 */
public final class SportModuleActivityDataDownBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProgressBar importProgressbar;

  private SportModuleActivityDataDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgressBar importProgressbar) {
    this.rootView = rootView;
    this.importProgressbar = importProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller.
   */
  @NonNull
  public static SportModuleActivityDataDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned root is this layout's top view. addView attaches it
   * afterwards when asked, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static SportModuleActivityDataDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_data_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityDataDownBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports import_progressbar.
    int id;
    missingId: {
      id = R.id.import_progressbar;
      HorizontalProgressBar importProgressbar = rootView.findViewById(id);
      if (importProgressbar == null) {
        break missingId;
      }

      return new SportModuleActivityDataDownBinding((ConstraintLayout) rootView, importProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
