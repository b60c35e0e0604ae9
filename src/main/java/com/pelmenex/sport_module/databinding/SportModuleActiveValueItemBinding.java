/*
 * Binds a value item layout with a title and one unit text value to typed references on a
 * RelativeLayout root. Inflating passes the root to bind, which checks title then value and throws
 * on the first one absent, naming its resource; bind can also wrap a view inflated elsewhere.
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

public final class SportModuleActiveValueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WithUnitText value;

  private SportModuleActiveValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull WithUnitText value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; only the check below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_active_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveValueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      return new SportModuleActiveValueItemBinding((RelativeLayout) rootView, title, value);
    }
    // id is title if the title was missing, otherwise value, since the title lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
