/*
 * Inflates or wraps the my_module_text_with_unit_layout layout, keeping its RelativeLayout root
 * and two TextViews, num_tv and unit_tv. inflate returns whatever bind builds, and bind either
 * returns a binding with both fields set or throws, naming the first id it could not find.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTextWithUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitTv;

  private MyModuleTextWithUnitLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static MyModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_text_with_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTextWithUnitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // Looked up only after num_tv was found; if unit_tv is absent, id holds the unit_tv id when
      // the block exits.
      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      return new MyModuleTextWithUnitLayoutBinding((RelativeLayout) rootView, numTv, unitTv);
    }
    // getResourceName reports the id in package:type/entry form, so the message shows the missing
    // view's resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
