/*
 * Wraps one inflated item layout and exposes its root RelativeLayout and its single TextView as
 * typed fields. Callers either go through inflate, which hands the new view to bind, or pass an
 * existing view straight to bind. bind resolves the child by id and throws a NullPointerException
 * naming the id when it is absent.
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

public final class MyModuleWheelviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wheelviewItem;

  private MyModuleWheelviewItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wheelviewItem) {
    this.rootView = rootView;
    this.wheelviewItem = wheelviewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached. Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_wheelview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheelview_item;
      TextView wheelviewItem = rootView.findViewById(id);
      if (wheelviewItem == null) {
        break missingId;
      }

      return new MyModuleWheelviewItemLayoutBinding((RelativeLayout) rootView, wheelviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
