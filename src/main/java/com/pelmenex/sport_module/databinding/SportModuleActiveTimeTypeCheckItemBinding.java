/*
 * Binds the time type check item layout, whose root is a CheckbleItemContainer, to a typed
 * reference for its single text view. Inflating passes the root to bind, which finds the text by
 * id and throws, naming the id, if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.checkbar.CheckbleItemContainer;

public final class SportModuleActiveTimeTypeCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckbleItemContainer rootView;

  @NonNull
  public final TextView timeTypeText;

  private SportModuleActiveTimeTypeCheckItemBinding(@NonNull CheckbleItemContainer rootView,
      @NonNull TextView timeTypeText) {
    this.rootView = rootView;
    this.timeTypeText = timeTypeText;
  }

  @Override
  @NonNull
  public CheckbleItemContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens only below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sport_module_active_time_type_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.time_type_text;
      TextView timeTypeText = rootView.findViewById(id);
      if (timeTypeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CheckbleItemContainer.
      return new SportModuleActiveTimeTypeCheckItemBinding((CheckbleItemContainer) rootView,
          timeTypeText);
    }
    // With only one lookup, id here is always time_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
