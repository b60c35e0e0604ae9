/*
 * Gives typed access to the support-sports layout: two titles, each paired with a RecyclerView.
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves all four
 * children by id before constructing anything, so a binding exists only when every view is
 * present. The root is exposed as a LinearLayout through getRoot; the children are public final
 * fields set once in the private constructor.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityAddSupportSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSportTitle;

  @NonNull
  public final RecyclerView addTopRecycler;

  @NonNull
  public final TextView unAddSportTitle;

  @NonNull
  public final RecyclerView unAddTopRecycler;

  private DeviceModuleActivityAddSupportSportsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSportTitle, @NonNull RecyclerView addTopRecycler,
      @NonNull TextView unAddSportTitle, @NonNull RecyclerView unAddTopRecycler) {
    this.rootView = rootView;
    this.addSportTitle = addSportTitle;
    this.addTopRecycler = addTopRecycler;
    this.unAddSportTitle = unAddSportTitle;
    this.unAddTopRecycler = unAddTopRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAddSupportSportsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAddSupportSportsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that only when asked. This
    // keeps bind receiving the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.device_module_activity_add_support_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAddSupportSportsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both titles are found but
    // add_top_recycler is absent, id is left at R.id.add_top_recycler, and that id is named even
    // if later views are missing too.
    missingId: {
      id = R.id.add_sport_title;
      TextView addSportTitle = rootView.findViewById(id);
      if (addSportTitle == null) {
        break missingId;
      }

      id = R.id.add_top_recycler;
      RecyclerView addTopRecycler = rootView.findViewById(id);
      if (addTopRecycler == null) {
        break missingId;
      }

      id = R.id.un_add_sport_title;
      TextView unAddSportTitle = rootView.findViewById(id);
      if (unAddSportTitle == null) {
        break missingId;
      }

      id = R.id.un_add_top_recycler;
      RecyclerView unAddTopRecycler = rootView.findViewById(id);
      if (unAddTopRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-id path.
      return new DeviceModuleActivityAddSupportSportsBinding((LinearLayout) rootView, addSportTitle,
          addTopRecycler, unAddSportTitle, unAddTopRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
