/*
 * Binds the dial store layout, whose only required view is its RecyclerView. inflate builds the
 * layout and passes its root to bind. bind throws a NullPointerException naming the id if
 * recycler_view is absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmenex.device_module.R;

/** Holds the views of activity_dial_store. */
public final class ActivityDialStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: instances come only from bind, after the list has been found.
   */
  private ActivityDialStoreBinding(LinearLayout rootView_, RecyclerView recyclerView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dial_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialStoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, and so reaches the throw below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityDialStoreBinding((LinearLayout) rootView, recyclerView);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
