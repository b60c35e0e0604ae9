/*
 * Binds a value item layout with a title and two unit text values, value and value2, to typed
 * references on a RelativeLayout root. Inflating passes the root to bind, which checks title,
 * value and value2 in that order and throws on the first one absent, naming its resource.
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
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleActiveValueItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WithUnitText value;

  @NonNull
  public final WithUnitText value2;

  private SportModuleActiveValueItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull WithUnitText value, @NonNull WithUnitText value2) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sport_module_active_value_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Uses the same title and value ids as the single value item binding, so both find views
      // under these ids; only value2 is extra here.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      WithUnitText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value2;
      WithUnitText value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SportModuleActiveValueItem2Binding((RelativeLayout) rootView, title, value,
          value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
