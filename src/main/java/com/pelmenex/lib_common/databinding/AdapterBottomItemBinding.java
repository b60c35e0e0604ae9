/*
 * Wraps the adapter_bottom_item layout, a ConstraintLayout root holding one text view with ID
 * item, so an adapter can inflate a row and reach that text view directly. inflate passes its
 * result to bind, which checks the lookup and builds the binding.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class AdapterBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item;

  private AdapterBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // One lookup guards this block: if item is missing, control skips the return, and the error
    // names R.id.item.
    missingId: {
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      return new AdapterBottomItemBinding((ConstraintLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
