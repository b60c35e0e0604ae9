/*
 * Binds the dial-free set item layout, whose ConstraintLayout root holds a single Button. bind
 * looks the button up by id, then either wraps it with the root or throws naming the missing id.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class AdapterDialFreeSetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialFreeSetBtn;

  private AdapterDialFreeSetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialFreeSetBtn) {
    this.rootView = rootView;
    this.dialFreeSetBtn = dialFreeSetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialFreeSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialFreeSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the inflated layout root as the returned
    // view, while still letting the parent supply its layout params.
    View root = inflater.inflate(R.layout.adapter_dial_free_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialFreeSetItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    // With a single lookup, the only break comes from dial_free_set_btn, so that is the only id
    // the error can name.
    missingId: {
      id = R.id.dial_free_set_btn;
      Button dialFreeSetBtn = rootView.findViewById(id);
      if (dialFreeSetBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AdapterDialFreeSetItemBinding((ConstraintLayout) rootView, dialFreeSetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
