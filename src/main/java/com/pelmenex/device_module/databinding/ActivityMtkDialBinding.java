/*
 * Binds the MTK dial page layout: a list, a refresh button and a progress bar under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, which finds the three
 * views in order. The first one missing stops the lookup with a NullPointerException naming its
 * id. The root is also exposed as a public field next to getRoot.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmenex.device_module.R;

/** Holds the views of activity_mtk_dial; rootView is the root too. */
public final class ActivityMtkDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView dialMainRefreshBtn;

  @NonNull
  public final ProgressBar dialMainProgress;

  /**
   * It is set from the same object as rootView_ in the constructor, so it and getRoot() never
   * differ.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityMtkDialBinding(ConstraintLayout rootView_, RecyclerView recyclerView, TextView dialMainRefreshBtn, ProgressBar dialMainProgress) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.dialMainRefreshBtn = dialMainRefreshBtn;
    this.dialMainProgress = dialMainProgress;
    // Fills the public rootView from the root parameter, not from a looked-up view, so the layout
    // needs no view with that id.
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMtkDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtkDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mtk_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtkDialBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order recycler_view, dial_main_refresh_btn, dial_main_progress.
    // Only the first one absent is reported, even if more are missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dial_main_refresh_btn;
      TextView dialMainRefreshBtn = rootView.findViewById(id);
      if (dialMainRefreshBtn == null) {
        break missingId;
      }

      id = R.id.dial_main_progress;
      ProgressBar dialMainProgress = rootView.findViewById(id);
      if (dialMainProgress == null) {
        break missingId;
      }

      // This is reached only when all three views were found. The cast requires a ConstraintLayout
      // root.
      return new ActivityMtkDialBinding((ConstraintLayout) rootView, recyclerView, dialMainRefreshBtn, dialMainProgress);
    }
    // The id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
