/*
 * Binds the text-with-unit layout, a RelativeLayout root with two TextViews, num_tv and unit_tv.
 * inflate produces the tree and bind finds both children by id. bind returns the binding, or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleTextWithUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * numTv and unitTv are separate views, so the number and its unit can be set independently.
   */
  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitTv;

  private SportModuleTextWithUnitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_text_with_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // unit_tv is checked only after num_tv is found, so when both are missing the message names
      // num_tv.
      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException for any other root type.
      return new SportModuleTextWithUnitLayoutBinding((RelativeLayout) rootView, numTv, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
