/*
 * Binds the adapter_spo2_rv_item layout, giving typed access to four text views and a plain View
 * inside a ConstraintLayout root. An instance is built through inflate, which inflates then calls
 * bind, or by calling bind on an inflated root. bind either returns a binding with all five
 * children found or throws naming the first one that is missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class AdapterSpo2RvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSpo2Tile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view;

  private AdapterSpo2RvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPercent, @NonNull TextView tvSpo2Tile, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull View view) {
    this.rootView = rootView;
    this.tvPercent = tvPercent;
    this.tvSpo2Tile = tvSpo2Tile;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpo2RvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams built by that parent
   * without adding it to parent; attachToParent true also adds it and then requires parent to be
   * non-null.
   */
  @NonNull
  public static AdapterSpo2RvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_spo2_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpo2RvItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order tv_Percent, tv_spo2_tile, tv_time, tv_value, view, and the first
    // one that returns null ends the block.
    int id;
    missingId: {
      id = R.id.tv_Percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_spo2_tile;
      TextView tvSpo2Tile = rootView.findViewById(id);
      if (tvSpo2Tile == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new AdapterSpo2RvItemBinding((ConstraintLayout) rootView, tvPercent, tvSpo2Tile, tvTime,
          tvValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
